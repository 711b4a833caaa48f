/*
 * Holds the integer resource ID of one XML resource, named nsc.
 */
package com.lt.app;

public final class R$xml {
    public static final int nsc = 2131951627;
}
