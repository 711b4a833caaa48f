/*
 * Bridges ad calls to the AdSdk library. Each @Keep entry takes a JSON map and an ActivityBase and
 * parses the map into a config model. Every ad entry first passes checkInit, then starts an ad
 * activity, opens an SDK web page, or loads an ad through a show method. On the normal path each
 * entry reports code 0 to the ResultListener, while ad events reach sendCallback tagged with an ad
 * type and an event name. The shared ready flag is set only by initSdk, which runs from init2 with
 * a saved or resource app id, or from config; test opens the splash activity once ready.
 */
package com.lt.plugin.bm;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import com.lt.plugin.ActivityBase;
import com.lt.plugin.SplashActivityBase;
import com.lt.plugin.bm_sdk.BmBase;
import com.mob.adsdk.AdConfig;
import com.mob.adsdk.AdSdk;

import app.plugin.bridge.ActivityCheck;
import app.plugin.bridge.FileUtils;
import app.plugin.bridge.PluginRegistry;
import app.plugin.bridge.ResultListener;
import app.plugin.bridge.ads.model.BannerAdConfig;
import app.plugin.bridge.ads.model.CpaConfig;
import app.plugin.bridge.ads.model.InterstitialAdConfig;
import app.plugin.bridge.ads.model.RewardVideoConfig;
import app.plugin.bridge.ads.model.VideoAdConfig;
import app.plugin.bridge.sdk.model.AppConfig;
import app.plugin.bridge.sdk.model.UserConfig;

import org.json.JSONObject;

public class Bm extends BmBase implements ActivityCheck {
    /**
     * Set only by initSdk, after the SDK init call; checkInit and test refuse to act while it is
     * false.
     */
    public boolean ready = false;

    /**
     * Banner广告
     *
     * @param data     应该是一个map，可以传递{@link BannerAdConfig}
     * @param ctx      ActivityBase
     * @param callback 返回调用结果。广告事件通过 sendCallback 返回
     */
    @Keep
    public void bannerAd(JSONObject data, final ActivityBase ctx, ResultListener callback){
        // If not initialised, checkInit has already shown a toast and reported code 1.
        if (!checkInit(ctx, callback)) return;
        // data is passed through its JSON text into the config model; a null model ends the call
        // before any result is reported.
        final BannerAdConfig config = FileUtils.fromJson(data.toString(), BannerAdConfig.class);
        if (config == null) return;
        // Removes only the view with id 222 that showBannerAd adds, and destroys its banner.
        // onAdClose is sent only if that view was present, but 0 is reported either way.
        if (config.remove) {
            ViewGroup container = ctx.getWebViewContainer();
            if (container != null) {
                View nativeAdView = container.findViewById(222);
                if (nativeAdView != null) {
                    if (nativeAdView.getTag() instanceof AdSdk.BannerAd) ((AdSdk.BannerAd) nativeAdView.getTag()).destroy();
                    container.removeView(nativeAdView);
                    sendCallback("BannerAd", "onAdClose", "");
                }
            }
            PluginRegistry.reportResult(0, "", callback);
            return;
        }
        // Otherwise the banner is loaded, or reloaded, into the host view with id 222.
        showBannerAd(ctx, config, callback);
    }

    /**
     * 配置广告 app_id，并保存到本地。
     *
     * @param data     应该是一个map，可以传递 {"app_id": value};
     * @param ctx      ActivityBase
     * @param callback 返回调用结果
     */
    @Keep
    public void config(JSONObject data, final ActivityBase ctx, ResultListener callback){
        AppConfig config = FileUtils.fromJson(data.toString(), AppConfig.class);
        // When init is still needed, the app id is saved only if initSdk accepted it, meaning
        // app_id was non-empty. Otherwise it is saved, if data parsed, without re-initialising.
        // init2 reads this saved value.
        if (PluginRegistry.needsInit(ctx)) {
            if (initSdk(ctx.getApplicationContext(), config)) {
                getPreferences(ctx).edit().putString("bm_appid",config.app_id).apply();
            }
        } else if (null != config) {
            getPreferences(ctx).edit().putString("bm_appid",config.app_id).apply();
        }
        // Code 0 is reported whether or not the app id was saved.
        PluginRegistry.reportResult(0, "", callback);
    }

    @SuppressWarnings("ConstantConditions")
    /**
     * 成效广告
     *
     * @param data     应该是一个map，可以传递{@link CpaConfig}
     * @param ctx      ActivityBase
     * @param callback 可能回调
     */
    @Keep
    public void cpa(JSONObject data, ActivityBase ctx, ResultListener callback){
        if (!checkInit(ctx, callback)) return;
        CpaConfig config = FileUtils.fromJson(data.toString(), CpaConfig.class);
        if (config == null) return;
        // The config travels as extras: the dark-theme flag, the title, and the url under k_extra.
        Intent intent = new Intent(ctx, CpaActivity.class);
        intent.putExtra("k_dark_theme", config.isDarkTheme());
        intent.putExtra("k_title", config.title);
        intent.putExtra("k_extra", config.url);
        ctx.startActivity(intent);
        // Code 0 is reported once the activity is started, not when it closes.
        PluginRegistry.reportResult(0, "", callback);
    }

    @SuppressWarnings("ConstantConditions")
    /**
     * 信息流视频
     *
     * @param data     应该是一个map，可以传递{@link VideoAdConfig}
     * @param ctx      ActivityBase
     * @param callback 可能回调
     */
    @Keep
    public void feedVideo(JSONObject data, ActivityBase ctx, ResultListener callback){
        if (!checkInit(ctx, callback)) return;
        VideoAdConfig config = FileUtils.fromJson(data.toString(), VideoAdConfig.class);
        if (config == null) return;
        // Only the unit id is passed, under k_extra.
        Intent intent = new Intent(ctx, FeedVideoActivity.class);
        intent.putExtra("k_extra", config.unit_id);
        ctx.startActivity(intent);
        PluginRegistry.reportResult(0, "", callback);
    }

    @SuppressWarnings("ConstantConditions")
    /**
     * 视频内容页
     *
     * @param data     应该是一个map，可以传递{@link VideoAdConfig}
     * @param ctx      ActivityBase
     * @param callback 可能回调
     */
    @Keep
    public void hVideo(JSONObject data, ActivityBase ctx, ResultListener callback){
        if (!checkInit(ctx, callback)) return;
        VideoAdConfig config = FileUtils.fromJson(data.toString(), VideoAdConfig.class);
        if (config == null) return;
        // Unlike feedVideo, this also passes the dark-theme flag and title, with the unit id under
        // k_extra.
        Intent intent = new Intent(ctx, HVideoActivity.class);
        intent.putExtra("k_dark_theme", config.isDarkTheme());
        intent.putExtra("k_title", config.title);
        intent.putExtra("k_extra", config.unit_id);
        ctx.startActivity(intent);
        PluginRegistry.reportResult(0, "", callback);
    }

    @SuppressWarnings("ConstantConditions")
    /**
     * 互动广告
     *
     * @param data     应该是一个map，可以传递{@link VideoAdConfig}
     * @param ctx      ActivityBase
     * @param callback 可能回调
     */
    @Keep
    public void interactive(JSONObject data, ActivityBase ctx, ResultListener callback){
        if (!checkInit(ctx, callback)) return;
        VideoAdConfig config = FileUtils.fromJson(data.toString(), VideoAdConfig.class);
        if (config == null) return;
        // Only errors are forwarded, as text such as "id:r1 code:3 msg".
        AdSdk.getInstance().startWebActivity(ctx, config.unit_id, new AdSdk.WebListener() {
            @Override
            public void onError(String error_id, int code, String msg) {
                sendCallback("Interactive", "onError", "id:" + error_id + " code:" + code + " " + msg);
            }
        });
        // Reported right after the start request; a later error arrives only through sendCallback.
        PluginRegistry.reportResult(0, "", callback);
    }

    @SuppressWarnings("ConstantConditions")
    /**
     * 插屏广告
     *
     * @param data     应该是一个map。可以传递{@link InterstitialAdConfig}
     * @param ctx      ActivityBase
     * @param callback 可能回调
     */
    @Keep
    public void interstitialAd(JSONObject data, ActivityBase ctx, ResultListener callback){
        if (!checkInit(ctx, callback)) return;
        InterstitialAdConfig config = FileUtils.fromJson(data.toString(), InterstitialAdConfig.class);
        if (config == null) return;
        // showInterstitialAd reports code 0 itself, and events come through sendCallback.
        showInterstitialAd(ctx, config, callback);
    }

    @SuppressWarnings("ConstantConditions")
    /**
     * 激励视频
     *
     * @param data     应该是一个map。可以传递{@link RewardVideoConfig}
     * @param ctx      ActivityBase
     * @param callback 返回调用结果。广告事件通过 sendCallback 返回
     */
    @Keep
    public void rewardVideoAd(JSONObject data, ActivityBase ctx, ResultListener callback){
        if (!checkInit(ctx, callback)) return;
        RewardVideoConfig config = FileUtils.fromJson(data.toString(), RewardVideoConfig.class);
        if (config == null) return;
        // showRewardVideoAd reports code 0 itself, and events come through sendCallback.
        showRewardVideoAd(ctx, config, callback);
    }

    @SuppressWarnings("ConstantConditions")
    /**
     * 设置用户uid
     * @param data    {@link UserConfig}
     * @param ctx     ActivityBase
     * @param callback    返回调用结果
     */
    @Keep
    public void setUserId(JSONObject data, ActivityBase ctx, ResultListener callback){
        // No init check here: the user id goes straight to the SDK instance.
        UserConfig config = FileUtils.fromJson(data.toString(), UserConfig.class);
        if (config == null) return;
        // An empty string is passed on to the SDK as null.
        if (TextUtils.isEmpty(config.user_id)) config.user_id = null;
        AdSdk.getInstance().setUserId(config.user_id);
        PluginRegistry.reportResult(0, "", callback);
    }

    public final boolean initSdk(Context context, AppConfig config) {
        // Rejects a null context, a null config or an empty app id by returning false, and leaves
        // ready unchanged.
        if (context == null||config == null|| TextUtils.isEmpty(config.app_id)) return false;
        AdConfig build = new AdConfig();
        // The SDK config is built with debug on and multi-process off.
        build.setDebug(true);
        build.setMultiProcess(false);
        build.setAppId(config.app_id);
        // The user id is set only when it is non-empty.
        if (!TextUtils.isEmpty(config.user_id)) {
            build.setUserId(config.user_id);
        }
        // init is called with a null listener and ready is set straight after, so ready records
        // that init was requested, not a reported completion.
        AdSdk.getInstance().init(context, build, null);
        ready = true;
        return true;
    }

    public final boolean checkInit(Context context, ResultListener callback) {
        // The toast and the code-1 result carry the same message.
        if (!ready) {
            FileUtils.showToast(context,"没有初始化配置广告");
            PluginRegistry.reportResult(1, "没有初始化配置广告", callback);
            return false;
        }
        return true;
    }


    @Override
    public void init2(Application context) {
        AppConfig config = new AppConfig();
        // The app id saved by config takes priority; an empty or missing value falls back to the
        // p_bm_appid string resource.
        config.app_id = getPreferences(context).getString("bm_appid",null);
        if (TextUtils.isEmpty(config.app_id)) config.app_id = context.getString(R.string.p_bm_appid);
        // If both are empty, initSdk returns false without setting ready.
        initSdk(context, config);
    }

    public final void showBannerAd(ActivityBase ctx, BannerAdConfig config, ResultListener callback) {
        final ViewGroup container = ctx.getWebViewContainer();
        // Without a web view container, the call returns before reporting any result.
        if (container == null) return;
        final FrameLayout rootView;
        FrameLayout.LayoutParams layoutParams = null;
        // Id 222 marks the single banner host view in the container, shared with the remove path
        // in bannerAd.
        View nativeAdView = container.findViewById(222);
        // 复用已存在的广告容器，否则新建
        if (nativeAdView == null) {
            // For a first banner, a fresh host is inflated, given id 222, sized wrap-content and
            // centred horizontally.
            rootView = (FrameLayout) View.inflate(ctx, R.layout.bm_native_ad, null);
            rootView.setId(222);
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            // The view is detached here and re-added in onAdLoad with its existing params, so a
            // new top value takes effect. The banner loaded into it before is destroyed.
            if (nativeAdView.getTag() instanceof AdSdk.BannerAd) ((AdSdk.BannerAd) nativeAdView.getTag()).destroy();
            container.removeView(nativeAdView);
            rootView = (FrameLayout) nativeAdView;
            layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        }
        // Negative top values are clamped to 0 before dp conversion: top -20 gives margin 0, while
        // top 40 gives dp2px(ctx, 40).
        layoutParams.topMargin = FileUtils.dp2px(ctx, Math.max(config.top, 0));
        // A final copy is needed so the anonymous listener can use it.
        final FrameLayout.LayoutParams finalLayoutParams = layoutParams;
        AdSdk.getInstance().loadBannerAd(ctx, config.unit_id, rootView, config.width, config.height,
                new AdSdk.BannerAdListener() {
                    // The banner delivered by onAdLoad, kept so onAdClose can destroy it.
                    public AdSdk.BannerAd loadedAd = null;

                    @Override
                    public void onAdClick(String req_id) {
                        sendCallback("BannerAd", "onAdClick", req_id);
                    }

                    @Override
                    public void onAdClose(String req_id) {
                        // Close destroys this listener's banner and detaches the host view.
                        if (loadedAd != null) {
                            loadedAd.destroy();
                            loadedAd = null;
                        }
                        container.removeView(rootView);
                        sendCallback("BannerAd", "onAdClose", req_id);

                    }

                    @Override
                    public synchronized void onAdLoad(String req_id, AdSdk.BannerAd ad) {
                        loadedAd = ad;
                        // The view holds its banner, so a later remove or reuse can destroy it.
                        rootView.setTag(ad);
                        // The host is added only if no view with id 222 is attached, so it is
                        // never added twice.
                        if (container.findViewById(222) == null) {
                            container.addView(rootView, finalLayoutParams);
                        }
                        sendCallback("BannerAd", "onAdLoad", req_id);

                    }

                    @Override
                    public void onAdShow(String req_id) {
                        sendCallback("BannerAd", "onAdShow", req_id);
                    }

                    @Override
                    public void onError(String req_id, int code, String message) {
                        // Errors are flattened to text, for example "r1: code 3, msg".
                        sendCallback("BannerAd", "onError", req_id + ": code " + code + ", " + message);
                    }
                });
        // Code 0 only confirms the load request; load, show, click, close and error events follow
        // through sendCallback.
        PluginRegistry.reportResult(0, "", callback);
    }


    public final void showInterstitialAd(final ActivityBase ctx, InterstitialAdConfig config, ResultListener callback) {
        // Each listener event is forwarded as InterstitialAd with its event name and request id.
        AdSdk.getInstance().loadInterstitialAd(ctx, config.unit_id, config.width,
                new AdSdk.InterstitialAdListener() {

                    @Override
                    public void onAdClick(String req_id) {
                        sendCallback("InterstitialAd", "onAdClick", req_id);
                    }

                    @Override
                    public void onAdClose(String req_id) {
                        sendCallback("InterstitialAd", "onAdClose", req_id);
                    }

                    @Override
                    public void onAdLoad(String req_id) {
                        sendCallback("InterstitialAd", "onAdLoad", req_id);
                    }

                    @Override
                    public void onAdShow(String req_id) {
                        sendCallback("InterstitialAd", "onAdShow", req_id);
                    }

                    @Override
                    public void onError(String req_id, int code, String message) {
                        sendCallback("InterstitialAd", "onError", req_id + ": code " + code + ", " + message);
                    }
                });
        // As with banners, code 0 is reported before any ad event.
        PluginRegistry.reportResult(0, "", callback);
    }

    @SuppressWarnings("ConstantConditions")
    public final void showRewardVideoAd(ActivityBase ctx, RewardVideoConfig config, ResultListener callback) {
        // Every event, including reward, cache and completion, is forwarded as RewardVideoAd with
        // the request id.
        AdSdk.getInstance().loadRewardVideoAd(ctx, config.unit_id, false,
                new AdSdk.RewardVideoAdListener() {

                    @Override
                    public void onAdClick(String req_id) {
                        sendCallback("RewardVideoAd", "onAdClick", req_id);
                    }

                    @Override
                    public void onAdClose(String req_id) {
                        sendCallback("RewardVideoAd", "onAdClose", req_id);
                    }

                    @Override
                    public void onAdLoad(String req_id) {
                        sendCallback("RewardVideoAd", "onAdLoad", req_id);
                    }

                    @Override
                    public void onAdShow(String req_id) {
                        sendCallback("RewardVideoAd", "onAdShow", req_id);
                    }

                    @Override
                    public void onError(String req_id, int code, String message) {
                        sendCallback("RewardVideoAd", "onError", req_id + ": code " + code + ", " + message);
                    }

                    @Override
                    public void onReward(String req_id) {
                        sendCallback("RewardVideoAd", "onReward", req_id);
                    }

                    @Override
                    public void onVideoCached(String req_id) {
                        sendCallback("RewardVideoAd", "onVideoCached", req_id);
                    }

                    @Override
                    public void onVideoComplete(String req_id) {
                        sendCallback("RewardVideoAd", "onVideoComplete", req_id);
                    }
                });
        PluginRegistry.reportResult(0, "", callback);
    }

    @Override
    public boolean test(ActivityBase base) {
        // Until initSdk has succeeded, no splash is launched and false is returned.
        if (!ready) return false;
        String adId = base.getString(R.string.p_bm_splash_uid);
        // An empty p_bm_splash_uid resource also returns false.
        if (TextUtils.isEmpty(adId)) return false;
        // Starts SplashActivity with the bottom-image flag from resources and a 5000 ms limit,
        // then returns true.
        SplashActivityBase.show(base, SplashActivity.class
                , base.getResources().getBoolean(R.bool.p_bm_bottom)
                , 5000, adId);
        return true;
    }
}
