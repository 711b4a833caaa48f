// Stand-in for the device OAID service's listener (not available here): only the member this app
// implements.
package com.bun.miitmdid.interfaces;

/**
 * Receives the outcome of an OAID lookup.
 */
public interface IIdentifierListener {
    /**
     * @param isSupport whether the device supports OAID
     * @param supplier  gives the identifiers; may be null
     */
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
