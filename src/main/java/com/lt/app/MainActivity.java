/*
 * Root web screen that keeps a static handle to the live instance, shows the R.string.trail notice
 * when App.isTrail() is true, and closes itself through finish(true) when a new intent carries the
 * K_EXIT flag set to true.
 */
package com.lt.app;

import android.content.Intent;
import android.os.Bundle;

import com.ymingygou190.R;

import core.app.base.FileHandler;

public class MainActivity extends WebActivity {

    public static final String K_EXIT = "_exit";

    public static MainActivity Instance = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so code run during the base setup already sees this instance.
        Instance = this;
        super.onCreate(savedInstanceState);
        if (App.isTrail()) {
            FileHandler.showMessage(this, null, getString(R.string.trail), null);
        }
    }

    @Override
    public void onDestroy() {
        Instance = null;
        super.onDestroy();
    }

    @Override
    public boolean isRoot() {
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (intent != null && intent.getBooleanExtra(K_EXIT, false)) {
            finish(true);
        } else {
            super.onNewIntent(intent);
        }
    }
}
