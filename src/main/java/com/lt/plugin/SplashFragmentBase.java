/*
 * Runs the same splash flow as a non-cancelable DialogFragment shown over an ActivityBase. show
 * creates the subclass by reflection on the UI thread and sets its public fields. onCreateView
 * inflates the shared splash layout, picks drawables by screen aspect ratio and calls fetchSplash:
 * immediately for an empty ad id, otherwise 800 ms later together with a timeout timer.
 * setFetchStatus cancels the timer, then dismisses the dialog on failure or reveals the ad
 * container on success. finish also cancels the timer before dismissing.
 */
package com.lt.plugin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 开屏界面。广告请求结果返回前显示{@link R.id#progressBar}，请求成功后将其隐藏。
 */
public abstract class SplashFragmentBase extends DialogFragment {
    /**
     * Main-looper handler that runs the delayed fetch and the timeout.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pending timeout runnable, or null when none is posted.
     */
    public Runnable doTimeOut;
    public ViewGroup adContainer;
    /**
     * Set by show and already clamped to at least 5000 ms.
     */
    public int timeout;
    public boolean showBottom;
    public String splashAdId;
    public View view;

    /**
     * 启动开屏广告界面。
     *
     * @param activity    宿主 activity
     * @param targetClass 实现开屏广告的类{@link SplashFragmentBase}
     * @param showBottom  是否要显示底部图片
     * @param loadingTime 页面留存的最大时间，单位 ms，最小 5000
     * @param adId        为空时，不延时，直接调用 fetchSplash
     */
    public static void show(ActivityBase activity, Class<? extends SplashFragmentBase> targetClass, boolean showBottom, int loadingTime, String adId) {
        // Creation and showing go through runOnUiThread, so show may be called from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SplashFragmentBase target;
                try {
                    // newInstance needs a public no-argument constructor in the subclass; if it
                    // throws, the trace is printed and nothing is shown.
                    target = targetClass.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                target.showBottom = showBottom;
                // For example, a loadingTime of 2000 becomes 5000, while 9000 stays 9000.
                target.timeout = Math.max(5000, loadingTime);
                target.splashAdId = adId;
                // Not cancelable, so back presses and outside touches do not dismiss the dialog.
                target.setCancelable(false);
                target.show(activity.getSupportFragmentManager(), "splash");
            }
        });
    }

    /**
     * 防止等待时间过长
     */
    private void prepareTimeout(int timeout) {
        doTimeOut = new Runnable() {
            @Override
            public void run() {
                finish();
            }
        };
        handler.postDelayed(doTimeOut, timeout);
    }

    public void finish() {
        if (doTimeOut != null) {
            handler.removeCallbacks(doTimeOut);
            doTimeOut = null;
        }
        // Allows dismissal even after the host has saved its state, where a plain dismiss could
        // throw.
        dismissAllowingStateLoss();
    }

    public abstract void fetchSplash(ViewGroup adContainer, String splashAdId, int timeout);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is built, which is why it is applied in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.PlgTheme_SplashFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.plg_splash_activity, container, false);
        boolean isX;//是否x系列的
        WindowManager windowManager=null;
        // When the fragment is not attached to an activity, windowManager stays null and the plain
        // drawables are used.
        if (getActivity()!=null) {
            windowManager = getActivity().getWindowManager();
        }
        if (windowManager != null) {
            Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                Point outSize = new Point();
                defaultDisplay.getSize(outSize);
                int w = outSize.x;
                int h = outSize.y;
                float wi = Math.min(w, h);
                float hi = Math.max(w, h);
                // Same 0.52 ratio test as the activity: 1080x2340 gives 0.46 and picks the x
                // drawables.
                isX = (hi > 0) && (wi / (hi) < 0.52);
            } else isX = false;
        } else isX = false;
        int layoutTop;
        ImageView bottomView = view.findViewById(R.id.bottom);
        if (showBottom) {
            if (isX) bottomView.setImageResource(R.drawable.splash_bottomx);
            layoutTop = isX ? R.drawable.splash_topx : R.drawable.splash_top;
        } else {
            bottomView.setVisibility(View.GONE);
            layoutTop = isX ? R.drawable.splash_bottomx : R.drawable.splash_bottom;
        }
        adContainer = view.findViewById(R.id.container);
        adContainer.setBackgroundResource(layoutTop);
        // Empty ad id: fetchSplash runs during onCreateView with timeout 0, and no timer is
        // posted.
        if (TextUtils.isEmpty(splashAdId)) {
            fetchSplash(adContainer, splashAdId, 0);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fetchSplash(adContainer, splashAdId, timeout);
                    // The timer starts after the fetch call and calls finish unless setFetchStatus
                    // cancels it first.
                    prepareTimeout(timeout);
                }
            }, 800);
        }
        return view;
    }

    /**
     * Called by the subclass once its fetch resolves.
     */
    public synchronized void setFetchStatus(boolean success) {
        //fetch 结果返回后就取消 timeout
        if (doTimeOut != null) {
            handler.removeCallbacks(doTimeOut);
            doTimeOut = null;
        }
        if (!success) {
            finish();
        } else {
            adContainer.setBackgroundColor(Color.WHITE);
            Context context = getContext();
            // The fade animation is skipped when there is no context, but the background and
            // progress bar still change.
            if (context != null)
                adContainer.setAnimation(AnimationUtils.loadAnimation(context, R.anim.plg_fade_in));
            view.findViewById(R.id.progressBar).setVisibility(View.GONE);
        }
    }
}
