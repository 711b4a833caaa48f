/*
 * Receives the identifier SDK's OAID support result, stores the OAID in OaidHolder and passes it
 * to an optional callback.
 */
package com.lt.plugins.comm_sdk.oaidsdk;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import app.plugin.bridge.ResultCallback;
import sdk.plugin.device.id.oaid.OaidHolder;

public class OaidIdentifierListener implements IIdentifierListener {

    public final ResultCallback callback;

    public OaidIdentifierListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        // An unsupported device or missing supplier stores an empty string, and a null OAID is
        // also replaced by an empty string before the callback.
        OaidHolder.setOaid((isSupport && (supplier != null)) ? supplier.getOAID() : "");
        if (OaidHolder.getOaid() == null) OaidHolder.setOaid("");
        if (callback != null) {
            callback.accept(OaidHolder.getOaid());
        }
    }

}
