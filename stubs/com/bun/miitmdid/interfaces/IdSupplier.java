// Stand-in for the device OAID service's supplier (not available here): only the member this app
// calls.
package com.bun.miitmdid.interfaces;

/**
 * Gives the device identifiers found by an OAID lookup.
 */
public interface IdSupplier {
    String getOAID();
}
