/*
 * Connects the Umeng analytics SDK to the plugin host: preInit configures it from string
 * resources, initAnalytics completes setup, and two bridge methods expose device identifiers and
 * custom event logging. Both bridge methods answer through PluginRegistry using the given
 * listener.
 */
package com.lt.plugin.uapp;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lt.plugin.ActivityBase;
import com.lt.plugin.IUApp;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import app.plugin.bridge.PluginRegistry;
import app.plugin.bridge.ResultListener;
import sdk.stats.UmengHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * 友盟统计初始化
 */
public class UApp implements IUApp {

    @Override
    public void preInit(Application application) {
        // The app key and channel come from the p_u_appkey and p_u_channel string resources.
        UMConfigure.preInit(application, application.getString(com.ucommon.R.string.p_u_appkey), application.getString(com.ucommon.R.string.p_u_channel));
    }

    @Override
    public void initAnalytics(Context context) {
        UmengHelper.init(context);
        // Turns off the SDK's own uncaught-exception collection and records pages automatically.
        MobclickAgent.setCatchUncaughtExceptions(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public void getDeviceInfo(JSONObject args, ActivityBase activity, ResultListener listener) {
        Map<String, String> map = new HashMap<>(2);
        // With a null activity, or if a lookup throws, the map is reported with the entries added
        // so far, possibly none.
        if (activity != null) try {
            map.put("device_id", DeviceConfig.getDeviceIdForGeneral(activity));
            map.put("mac", DeviceConfig.getMac(activity));
        } catch (Exception e) {
            Log.d("YM/友盟", "获取失败");
            e.printStackTrace();
        }
        PluginRegistry.reportMap(map, listener);
    }


    public void onEvent(JSONObject args, ActivityBase activity, ResultListener listener) {
        String name = args.optString("name");
        if (TextUtils.isEmpty(name)) {
            PluginRegistry.reportError(1, "缺少 name 参数", listener);
            return;
        }
        JSONObject m = args.optJSONObject("data");
        // A missing or empty data object logs the event without attributes.
        if (m == null || m.length() == 0) {
            MobclickAgent.onEvent(activity, name);
        } else {
            Map<String, String> map = new HashMap<>(m.length());
            Iterator<String> itr = m.keys();
            while (itr.hasNext()) {
                String key = itr.next();
                // optString turns numbers, booleans and nested values into strings, so {"n":5}
                // becomes n="5".
                String value = m.optString(key, "");
                map.put(key, value);
            }
            MobclickAgent.onEvent(activity, name, map);
        }
        // Success carries an empty string once the event is handed to the SDK.
        PluginRegistry.reportSuccess("", listener);
    }

}
