/*
 * Loads a splash ad into the container supplied by the base class and reports the outcome through
 * setFetchStatus: false on an error, true once the ad is shown. A dismiss or a click finishes the
 * activity.
 */
package com.lt.plugin.bm;

import android.view.ViewGroup;

import com.lt.plugin.SplashActivityBase;
import com.mob.adsdk.AdSdk;

public class SplashActivity extends SplashActivityBase implements AdSdk.SplashAdListener {

    @Override
    public void fetchSplash(ViewGroup container, String splashAdId, int timeout) {
        AdSdk.getInstance().loadSplashAd(this, splashAdId, container, timeout, this);
    }

    @Override
    public void onError(String mId, int code, String msg) {
        setFetchStatus(false);
    }

    @Override
    public void onAdLoad(String mId) {

    }

    @Override
    public void onAdShow(String mId) {
        setFetchStatus(true);
    }

    @Override
    public void onAdDismiss(String mId) {
        finish();
    }

    @Override
    public void onAdClick(String mId) {
        finish();
    }

}
