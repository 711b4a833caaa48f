/*
 * Holds integer IDs of four custom attributes that the styleable arrays reference.
 */
package com.lt.app;

public final class R$attr {
    public static final int freezesAnimation = 2130903506;
    public static final int gifSource = 2130903509;
    public static final int isOpaque = 2130903561;
    public static final int loopCount = 2130903844;
}
