// Stand-in for the ad SDK (not available here): only the members this app calls, doing plain work.
package com.mob.adsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Plain ad service. Until {@link #init} has been given an app id every call is ignored. A call with
 * an empty unit id answers onError; otherwise it answers as a service would. All answers are
 * posted on the main thread, and each request gets an id such as "req-1".
 */
public class AdSdk {
    /**
     * Error code sent when the unit id is null or empty.
     */
    private static final int ERROR_EMPTY_ID = 1001;
    private static final String ERROR_EMPTY_ID_MESSAGE = "empty unit id";
    private static final AdSdk INSTANCE = new AdSdk();

    public interface InitListener {
        void onSuccess();
    }

    public interface BannerAdListener {
        void onAdClick(String reqId);

        void onAdClose(String reqId);

        void onAdLoad(String reqId, BannerAd ad);

        void onAdShow(String reqId);

        void onError(String reqId, int code, String message);
    }

    public interface InterstitialAdListener {
        void onAdClick(String reqId);

        void onAdClose(String reqId);

        void onAdLoad(String reqId);

        void onAdShow(String reqId);

        void onError(String reqId, int code, String message);
    }

    public interface RewardVideoAdListener {
        void onAdClick(String reqId);

        void onAdClose(String reqId);

        void onAdLoad(String reqId);

        void onAdShow(String reqId);

        void onError(String reqId, int code, String message);

        void onReward(String reqId);

        void onVideoCached(String reqId);

        void onVideoComplete(String reqId);
    }

    public interface SplashAdListener {
        void onError(String reqId, int code, String message);

        void onAdLoad(String reqId);

        void onAdShow(String reqId);

        void onAdDismiss(String reqId);

        void onAdClick(String reqId);
    }

    public interface WebListener {
        void onError(String reqId, int code, String message);
    }

    /**
     * Playback events of the draw-video page. contentType is 1 for content and anything else for
     * an ad.
     */
    public interface DrawVideoListener {
        void onError(String reqId, int code, String message);

        void onVideoComplete(String reqId, int contentType);

        void onVideoError(String reqId, int contentType, int errorCode);

        void onVideoShow(String reqId, int contentType);

        void onVideoPause(String reqId, int contentType);

        void onVideoResume(String reqId, int contentType);

        void onVideoStart(String reqId, int contentType);
    }

    public interface HorizontalVideoListener {
        void onError(String reqId, int code, String message);
    }

    /**
     * A loaded banner: its placeholder view inside the container it was loaded into.
     */
    public static class BannerAd {
        public final ViewGroup container;
        public final View view;

        public BannerAd(ViewGroup container, View view) {
            this.container = container;
            this.view = view;
        }

        /**
         * Removes the placeholder from its container.
         */
        public void destroy() {
            container.removeView(view);
        }
    }

    /**
     * Placeholder page for the video fragments. A draw-video page reports onVideoShow(reqId, 1)
     * once its view is created.
     */
    public static class VideoFragment extends Fragment {
        public String reqId;
        public DrawVideoListener drawVideoListener;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            root.setBackgroundColor(Color.BLACK);
            TextView text = new TextView(inflater.getContext());
            text.setText("VIDEO");
            text.setTextColor(Color.WHITE);
            root.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return root;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (drawVideoListener != null) {
                // Every page reports onVideoShow once, always with contentType 1; onVideoStart,
                // onVideoPause, onVideoResume and onVideoComplete are never sent because nothing
                // plays here.
                drawVideoListener.onVideoShow(reqId, 1);
            }
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdConfig config;
    private String userId;
    private int requestCount;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the config; a config without an app id leaves the SDK uninitialised. The listener may
     * be null.
     */
    public void init(Context context, AdConfig config, InitListener listener) {
        if (config == null || TextUtils.isEmpty(config.getAppId())) return;
        this.config = config;
        this.userId = config.getUserId();
        if (listener != null) {
            handler.post(listener::onSuccess);
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Adds a placeholder sized width x height px (wrap content when not positive) to container,
     * then answers onAdLoad and onAdShow.
     */
    public void loadBannerAd(Activity activity, String unitId, ViewGroup container, int width, int height,
                             BannerAdListener listener) {
        String reqId = request(unitId, listener::onError);
        if (reqId == null) return;
        handler.post(() -> {
            // A grey "AD" label is added at once instead of a fetched ad, and onAdClick and
            // onAdClose are never answered for a banner.
            View view = placeholder(activity);
            container.addView(view, new ViewGroup.LayoutParams(
                    width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
            listener.onAdLoad(reqId, new BannerAd(container, view));
            listener.onAdShow(reqId);
        });
    }

    /**
     * Answers onAdLoad then onAdShow. width is accepted and not used.
     */
    public void loadInterstitialAd(Activity activity, String unitId, int width, InterstitialAdListener listener) {
        String reqId = request(unitId, listener::onError);
        if (reqId == null) return;
        handler.post(() -> {
            listener.onAdLoad(reqId);
            // Nothing is put on screen and onAdClose is never answered, though an interstitial is
            // a full-screen ad that the user closes.
            listener.onAdShow(reqId);
        });
    }

    /**
     * Answers onAdLoad, onVideoCached then onAdShow. The flag is accepted and not used.
     */
    public void loadRewardVideoAd(Activity activity, String unitId, boolean flag, RewardVideoAdListener listener) {
        String reqId = request(unitId, listener::onError);
        if (reqId == null) return;
        handler.post(() -> {
            listener.onAdLoad(reqId);
            listener.onVideoCached(reqId);
            // No video plays in this stub, so onVideoComplete, onReward and onAdClose are never
            // answered, whereas a reward video service reports them after playback ends and the
            // viewer closes the ad.
            listener.onAdShow(reqId);
        });
    }

    /**
     * Adds a placeholder filling container, then answers onAdLoad and onAdShow. The ad shows for
     * timeout ms and then answers onAdDismiss; a tap on the placeholder before then answers
     * onAdClick instead.
     */
    public void loadSplashAd(Activity activity, String unitId, ViewGroup container, int timeout,
                             SplashAdListener listener) {
        String reqId = request(unitId, listener::onError);
        if (reqId == null) return;
        handler.post(() -> {
            Runnable dismiss = () -> listener.onAdDismiss(reqId);
            View view = placeholder(activity);
            view.setOnClickListener(v -> {
                handler.removeCallbacks(dismiss);
                listener.onAdClick(reqId);
            });
            container.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdLoad(reqId);
            listener.onAdShow(reqId);
            handler.postDelayed(dismiss, timeout);
        });
    }

    /**
     * Answers onError for an empty unit id; otherwise does nothing.
     */
    public void startWebActivity(Activity activity, String unitId, WebListener listener) {
        request(unitId, listener::onError);
    }

    /**
     * Returns a placeholder {@link VideoFragment}. For an empty unit id the listener gets onError
     * and the fragment reports nothing.
     */
    public Fragment getDrawVideoFragment(Activity activity, String unitId, DrawVideoListener listener) {
        VideoFragment fragment = new VideoFragment();
        fragment.reqId = request(unitId, listener::onError);
        if (fragment.reqId != null) {
            fragment.drawVideoListener = listener;
        }
        return fragment;
    }

    /**
     * Returns a placeholder {@link VideoFragment}. For an empty unit id the listener gets onError.
     */
    public Fragment getHorizontalVideoFragment(Activity activity, String unitId, HorizontalVideoListener listener) {
        VideoFragment fragment = new VideoFragment();
        fragment.reqId = request(unitId, listener::onError);
        return fragment;
    }

    private interface ErrorAnswer {
        void onError(String reqId, int code, String message);
    }

    /**
     * A new request id; null, after answering onError, for an empty unit id, and null before init.
     */
    private String request(String unitId, ErrorAnswer error) {
        if (!isReady()) return null;
        String reqId = nextRequestId();
        if (TextUtils.isEmpty(unitId)) {
            handler.post(() -> error.onError(reqId, ERROR_EMPTY_ID, ERROR_EMPTY_ID_MESSAGE));
            return null;
        }
        return reqId;
    }

    private boolean isReady() {
        return config != null;
    }

    private synchronized String nextRequestId() {
        requestCount++;
        return "req-" + requestCount;
    }

    private static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
