/*
 * Application entry: onCreate reads config.json from the assets into an LtConfig held by the
 * single instance, then registers and starts the plugins. The static getters getLT, isTrail and
 * inX read that instance, so they work only after onCreate has run.
 */
package com.lt.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lt.plugin.bm.Bm;
import com.lt.plugin.uapp.UApp;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import app.plugin.bridge.FileUtils;
import app.plugin.bridge.PluginRegistry;
import core.app.base.model.LtConfig;
import core.app.helper.web.CrashHandler;

/**
 * The application: loads the bundled config, installs the crash handler and starts the plugins
 * this build holds.
 */
public class App extends Application {

    public interface ConfigCallback {
        void onLoaded(LtConfig lt);
    }

    public static final String CONFIG_ASSET = "config.json";

    public static App instance;

    public LtConfig lt;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        lt = loadConfig();
        CrashHandler.getInstance().install();
        // Plugins are registered before init, which only starts those already in the map.
        PluginRegistry.register("bm", new Bm());
        PluginRegistry.register("uapp", new UApp());
        PluginRegistry.init(this);
    }

    public LtConfig loadConfig() {
        try (InputStream in = getAssets().open(CONFIG_ASSET)) {
            // The whole asset is read in one read sized by available(); Math.max keeps a -1 from
            // read out of the String length.
            byte[] bytes = new byte[in.available()];
            int read = in.read(bytes);
            // fromJson answers null instead of throwing for malformed content, so lt can be null,
            // while a missing asset throws.
            return FileUtils.fromJson(new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8), LtConfig.class);
        } catch (Exception e) {
            throw new IllegalStateException("no " + CONFIG_ASSET + " in the assets", e);
        }
    }

    public static App getInstance() {
        return instance;
    }

    public static LtConfig getLT() {
        return instance.lt;
    }

    public static void getLT(ConfigCallback callback) {
        callback.onLoaded(getLT());
    }

    public static boolean isTrail() {
        return getLT().trial;
    }

    /**
     * Whether the item id is bought for this app; an item that needs the full version is never
     * bought in a trial build.
     */
    public static boolean inX(int id, boolean full) {
        LtConfig lt = getLT();
        // Example: with x holding 3 and 5 and trial true, inX(3, false) is true, inX(3, true) is
        // false and inX(4, false) is false; a null x gives false for every id.
        return lt.x != null && lt.x.contains(id) && !(full && lt.trial);
    }

    public SharedPreferences getSharedPreferences() {
        // This no-argument form always opens the private preferences file named app.
        return getSharedPreferences("app", MODE_PRIVATE);
    }

    /**
     * What the crash log tells of the app.
     */
    public Map<String, Object> info() {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("package", getPackageName());
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            info.put("versionName", pi.versionName);
            info.put("versionCode", pi.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info, only a version of unknown is recorded, with no name or code.
            info.put("version", "unknown");
        }
        info.put("url", lt.url);
        info.put("trial", lt.trial);
        return info;
    }
}
