/*
 * Runs a full-screen splash activity for ads. show packs the bottom-image flag, ad id and time
 * limit into the intent. onCreate picks background drawables by screen aspect ratio, then calls
 * the subclass's fetchSplash at once for an empty ad id, or 800 ms later with a timeout timer. The
 * subclass reports the outcome through setFetchStatus, which cancels that timer and either
 * finishes the activity or reveals the ad container. finish also cancels the timer, so it never
 * fires after the activity has closed.
 */
package com.lt.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public abstract class SplashActivityBase extends AppCompatActivity {
    /**
     * Intent extra keys written by show and read back in onCreate.
     */
    public static final String K_SHOW_BOTTOM = "k_show_bottom";
    public static final String K_AD_ID = "k_ad_id";
    public static final String K_TIME_OUT = "k_time_out";
    /**
     * Main-looper handler that runs both the 800 ms delayed fetch and the timeout runnable, so
     * both execute on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The pending timeout runnable, or null when none is posted; finish and setFetchStatus clear
     * it.
     */
    public Runnable timeoutHandler;
    public ViewGroup container;

    /**
     * 防止等待时间过长
     */
    private void prepareTimeout(int timeout) {
        // When it fires, the activity finishes; the runnable is kept so finish and setFetchStatus
        // can cancel it.
        timeoutHandler = () -> {
            Log.e("YM-Splash","timeout "+timeout);
            finish();
        };
        handler.postDelayed(timeoutHandler, timeout);
    }

    /**
     * 启动开屏广告界面。
     *
     * @param context     上下文
     * @param target      实现开屏广告的类{@link SplashActivityBase}
     * @param showBottom  是否要显示底部图片
     * @param loadingTime 页面留存的最大时间，单位 ms
     * @param adId        为空时，不延时，直接调用 fetchSplash
     */
    public static void show(Context context, Class<? extends SplashActivityBase> target, boolean showBottom, int loadingTime, String adId) {
        // With a null context or target, nothing is started.
        if (context == null || target == null) {
            return;
        }
        Intent intent = new Intent(context, target);
        intent.putExtra(K_SHOW_BOTTOM, showBottom);
        intent.putExtra(K_AD_ID, adId);
        intent.putExtra(K_TIME_OUT, loadingTime);
        context.startActivity(intent);
    }

    public static void show(Context context, Class<? extends SplashActivityBase> target, boolean showBottom) {
        // Default: a 5000 ms limit and no ad id, so onCreate calls fetchSplash at once with
        // timeout 0 and posts no timer.
        show(context, target, showBottom, 5000, null);
    }


    /**
     * Empty override: the back key does not close the splash.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public synchronized void finish() {
        // Removing the timer here keeps it from calling finish again later.
        if (timeoutHandler != null) {
            handler.removeCallbacks(timeoutHandler);
            timeoutHandler = null;
        }
        super.finish();
    }

    public abstract void fetchSplash(ViewGroup adContainer, String splashAdId, int timeout);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.PlgTheme_Splash);
        setContentView(R.layout.plg_splash_activity);
        boolean isX;//是否x系列的
        WindowManager windowManager = getWindowManager();
        if (windowManager != null) {
            Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                Point outSize = new Point();
                defaultDisplay.getSize(outSize);
                int w = outSize.x;
                int h = outSize.y;
                float wi = Math.min(w, h);
                float hi = Math.max(w, h);
                // The x drawables are chosen when short side over long side is below 0.52:
                // 1080x2340 gives 0.46 (true), while 1080x1920 gives 0.56 (false).
                isX = (hi > 0) && (wi / (hi) < 0.52);
            } else isX = false;
        } else isX = false;
        boolean showBottom = getIntent().getBooleanExtra(K_SHOW_BOTTOM, false);
        int layoutTop;
        ImageView bottomView = findViewById(R.id.bottom);
        // With the bottom image shown, only x screens swap its picture and the container gets a
        // top drawable; otherwise the bottom view is removed from layout and the container gets a
        // bottom drawable.
        if (showBottom) {
            if (isX) bottomView.setImageResource(R.drawable.splash_bottomx);
            layoutTop = isX ? R.drawable.splash_topx : R.drawable.splash_top;
        } else {
            bottomView.setVisibility(View.GONE);
            layoutTop = isX ? R.drawable.splash_bottomx : R.drawable.splash_bottom;
        }
        container = findViewById(R.id.container);
        container.setBackgroundResource(layoutTop);
        String adId = getIntent().getStringExtra(K_AD_ID);
        // An empty or missing ad id calls fetchSplash immediately with timeout 0 and posts no
        // timer.
        if (TextUtils.isEmpty(adId)) {
            fetchSplash(container, adId, 0);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The limit is at least 5000 ms: an extra of 3000 gives 5000, and 8000 stays
                    // 8000.
                    int timeout = Math.max(5000, getIntent().getIntExtra(K_TIME_OUT, 0));
                    fetchSplash(container, adId, timeout);
                    // The timer is posted after fetchSplash returns, so it counts from the fetch
                    // call, which is 800 ms after onCreate.
                    prepareTimeout(timeout);
                }
            }, 800);
        }

    }

    /**
     * Called by the subclass when its fetch resolves; it is synchronized like finish, and both of
     * them touch timeoutHandler.
     */
    public synchronized void setFetchStatus(boolean success) {
        //fetch 结果返回后就取消 timeout
        if (timeoutHandler != null) {
            handler.removeCallbacks(timeoutHandler);
            timeoutHandler = null;
        }
        if (!success) {
            finish();
        } else {
            // On success the background drawable gives way to white, the container fades in and
            // the progress bar is hidden.
            container.setBackgroundColor(Color.WHITE);
            container.setAnimation(AnimationUtils.loadAnimation(this, R.anim.plg_fade_in));
            findViewById(R.id.progressBar).setVisibility(View.GONE);
        }
    }
}
