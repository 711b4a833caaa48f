/*
 * Hosts a horizontal video ad fragment and reports only its errors to the current plugin: onCreate
 * binds the plugin if it is a CallbackPlugin, reads the ad id from the k_extra intent extra and
 * commits the fragment synchronously into R.id.container.
 */
package com.lt.plugin.bm;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lt.plugin.GeneralActivityBase;
import com.lt.plugin.IPluginApplicationInit;
import com.mob.adsdk.AdSdk;

import app.plugin.bridge.CallbackPlugin;
import app.plugin.bridge.PluginRegistry;

public class HVideoActivity extends GeneralActivityBase implements AdSdk.HorizontalVideoListener {
    public static final String E_Event = "HVideo";
    public CallbackPlugin event;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IPluginApplicationInit current = PluginRegistry.getCurrent();
        event = current instanceof CallbackPlugin ? (CallbackPlugin) current : null;
        String id = getIntent().getStringExtra("k_extra");
        Fragment fragment = AdSdk.getInstance().getHorizontalVideoFragment(HVideoActivity.this, id, HVideoActivity.this);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                .commitNowAllowingStateLoss();
    }

    @Override
    public void onError(String id, int code, String msg) {
        if (event != null) {
            // The payload omits the id, e.g. code 3, msg "x" gives "code:3 x"; nothing is sent
            // when event is null.
            event.sendCallback(E_Event, "onError", "code:" + code + " " + msg);
        }
    }
}
