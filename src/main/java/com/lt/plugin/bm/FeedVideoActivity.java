/*
 * Hosts a full-screen draw-video ad fragment and forwards its playback events to the current
 * plugin as callbacks. onCreate resolves the plugin, reads the ad id from the intent and installs
 * the fragment, which then calls this activity's listener methods. Each listener sends a callback
 * under the FeedVideo event name and picks the callback name from contentType.
 */
package com.lt.plugin.bm;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lt.plugin.GeneralFullscreenActivityBase;
import com.lt.plugin.IPluginApplicationInit;
import com.mob.adsdk.AdSdk;

import app.plugin.bridge.CallbackPlugin;
import app.plugin.bridge.PluginRegistry;

public class FeedVideoActivity extends GeneralFullscreenActivityBase implements AdSdk.DrawVideoListener {
    public static final String E_Event = "FeedVideo";
    /**
     * Null when the registered plugin is not a CallbackPlugin; every listener checks it first, so
     * events are then dropped silently.
     */
    public CallbackPlugin event;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IPluginApplicationInit current = PluginRegistry.getCurrent();
        event = current instanceof CallbackPlugin ? (CallbackPlugin) current : null;
        String id = getIntent().getStringExtra("k_extra");
        Fragment fragment = AdSdk.getInstance().getDrawVideoFragment(FeedVideoActivity.this, id, FeedVideoActivity.this);
        // A synchronous commit attaches the fragment before onCreate returns; allowing state loss
        // avoids an exception if state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNowAllowingStateLoss();
    }

    @Override
    public boolean inX(int id, boolean full) {
        // Returns false for every id.
        return false;
    }

    @Override
    public void onError(String id, int code, String msg) {
        if (event != null) {
            // Example: id "a1", code 3, msg "timeout" sends "id:a1 code:3 timeout".
            event.sendCallback(E_Event, "onError", "id:" + id + " code:" + code + " " + msg);
        }
    }

    @Override
    public void onVideoComplete(String id, int contentType) {
        if (event != null) {
            // contentType 1 selects the plain name and any other value the Ad-prefixed one, so 2
            // sends onAdComplete; the other video listeners below follow the same rule.
            event.sendCallback(E_Event, contentType == 1 ? "onComplete" : "onAdComplete", id);
        }
    }

    @Override
    public void onVideoError(String id, int contentType, int errorCode) {
        if (event != null) {
            // errorCode is not sent; the payload is only the id.
            event.sendCallback(E_Event, contentType == 1 ? "onVideoError" : "onAdVideoError", id);
        }
    }

    @Override
    public void onVideoShow(String id, int contentType) {
        if (event != null) {
            event.sendCallback(E_Event, contentType == 1 ? "onShow" : "onAdShow", id);
        }
    }

    @Override
    public void onVideoPause(String id, int contentType) {
        if (event != null) {
            event.sendCallback(E_Event, contentType == 1 ? "onPause" : "onAdPause", id);
        }
    }


    @Override
    public void onVideoResume(String id, int contentType) {
        if (event != null) {
            event.sendCallback(E_Event, contentType == 1 ? "onResume" : "onAdResume", id);
        }
    }

    @Override
    public void onVideoStart(String id, int contentType) {
        if (event != null) {
            event.sendCallback(E_Event, contentType == 1 ? "onStart" : "onAdStart", id);
        }
    }
}
