/*
 * Shows the launch screen as a dialog: either a basic full-height image or an ad image loaded from
 * the config, with a countdown that closes it. setLt must run before the view is created, since it
 * derives isBasic, the ad URLs, the delay, the skip rule and showGuide that onCreateView and
 * showSplash then read. showImage starts the countdown once the ad bitmap arrives, or at once when
 * there is none; when the countdown ends or is tapped, close either swaps in a GuideFragment whose
 * start button dismisses the dialog, or dismisses directly.
 */
package com.lt.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.koushikdutta.async.future.Future;
import com.koushikdutta.ion.Ion;
import com.lt.app.App;
import com.lt.app.views.ImageViewEx;
import com.lt.app.views.LTTickdown;
import com.ymingygou190.R;

import core.app.base.model.LtConfig;
import core.app.base.model.GuideConfig;
import core.app.base.model.SplashConfig;
import core.app.base.FileHandler;

import java.util.List;

import static com.lt.app.fragment.GuideFragment.K_GUIDE_VER;

public class SplashFragment extends DialogFragment {
    public String adImgUrl = null;
    public String adImgUrlLng = null;
    public boolean isPhoneX = false;
    public int delay;
    public boolean denySkip = false;
    public LTTickdown tickDown;
    public ImageView top;
    public Future<Bitmap> future = null;
    public LtConfig lt;
    public boolean showGuide = false;
    public boolean isBasic;
    public View waiting;


    @Override
    public void dismissAllowingStateLoss() {
        // A pending ad download is cancelled before the dialog goes away.
        if (null != future && !future.isDone()) {
            future.cancel(true);
        }
        try {
            // Exceptions from the dismissal are printed and swallowed rather than rethrown.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SplashTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (null != dialog.getWindow()) {
            dialog.getWindow().setWindowAnimations(R.style.fade);
        }
        return dialog;
    }

    private void close() {
        if (showGuide) {
            // The guide's start button, or its own skip when it has too few images, ends the whole
            // splash.
            GuideFragment fragment = GuideFragment.newInstance(true);
            fragment.setOnStartClickListener(v -> dismissAllowingStateLoss());
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitAllowingStateLoss();
        } else {
            dismissAllowingStateLoss();
        }
    }

    private void doClick(String url, List<String> us) {
        // A non-empty url takes precedence over the us list.
        if (!TextUtils.isEmpty(url)) {
            FileHandler.openUrl(getContext(), url);
        } else if (null != us && us.size() > 0) {
            // Try each candidate until one can be opened
            for (String u : us) {
                if (FileHandler.tryOpenUrl(getContext(), u, null, true)) {
                    return;
                }
            }
        }
    }

    /**
     * Called with null when there is no ad URL or the load produced no bitmap; the default top
     * artwork is then used.
     */
    private void showImage(Bitmap adImageBitmap) {
        waiting.setVisibility(View.GONE);
        Animation animation = new AlphaAnimation(0.1F, 1.0F);
        animation.setDuration(800);
        animation.setInterpolator(getContext(), android.R.anim.accelerate_interpolator);
        if (!isBasic) {
            if (null != adImageBitmap) {
                top.setImageBitmap(adImageBitmap);
            } else {
                top.setImageResource(isPhoneX ? R.drawable.splash_topx : R.drawable.splash_top);
            }
            top.startAnimation(animation);
            top.setVisibility(View.VISIBLE);
        }
        // With denySkip the countdown shows no label and has no tap handler, closing only when
        // time runs out.
        tickDown.setText(denySkip ? "" : getString(R.string.skip));
        // delay is multiplied by 1000, e.g. 3 becomes 3000 passed to setTime.
        tickDown.setTime(delay * 1000);
        tickDown.startAnimation(animation);
        tickDown.setVisibility(View.VISIBLE);
        tickDown.setOnFinishAction(this::close);
        if (!denySkip) {
            tickDown.setOnClickListener(view -> close());
        }
        tickDown.start();
    }

    private void showSplash(View root) {
        Context context = getContext();
        // Without an ad URL or a context the countdown starts at once with the default artwork.
        if (TextUtils.isEmpty(adImgUrl) || null == context) {
            showImage(null);
        } else {
            (future = Ion.with(context).load(isPhoneX ? adImgUrlLng : adImgUrl).asBitmap())
                    .setCallback((e, b) -> showImage(b));
            // lt.splash is non-null here, since adImgUrl is only assigned from it.
            String url = lt.splash.url;
            List<String> us = lt.splash.us;
            if (!TextUtils.isEmpty(url) || (us != null && us.size() > 0)) {
                // Tapping the ad dismisses the splash and then opens the target, so close and the
                // guide are bypassed on this path.
                root.setOnClickListener(v -> {
                    dismissAllowingStateLoss();
                    doClick(url, us);
                });
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null != getActivity()) {
            Point point = new Point();
            getActivity().getWindowManager().getDefaultDisplay().getRealSize(point);
            // E.g. 1080x2340 gives about 0.46, below 0.52, so the x artwork is used; 1080x1920
            // gives 0.5625 and is not.
            int minL = Math.min(point.x, point.y);
            int maxL = Math.max(point.x, point.y);
            // Elongated screens get the dedicated artwork
            isPhoneX = maxL > 0
                    && (((float) minL) / maxL) < 0.52;
        }
        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        top = view.findViewById(R.id.top);
        tickDown = view.findViewById(R.id.tickdown);
        waiting = view.findViewById(R.id.waiting);
        ImageViewEx bottom = view.findViewById(R.id.bottom);
        bottom.setImageResource(isPhoneX ? R.drawable.splash_bottomx : R.drawable.splash_bottom);
        // The basic layout stretches the bottom image to the full height and picks its crop from
        // the config.
        if (isBasic) {
            ViewGroup.LayoutParams lp = bottom.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            bottom.setLayoutParams(lp);

            // isCropCase 30 to 34 map to crop align 0 to 4 with crop type 1; any other case falls
            // back to FIT_XY stretching.
            if (lt.isCropCase(30)) {
                bottom.setCropAlign(0);
                bottom.setCropType(1);
            } else if (lt.isCropCase(31)) {
                bottom.setCropAlign(1);
                bottom.setCropType(1);
            } else if (lt.isCropCase(32)) {
                bottom.setCropAlign(2);
                bottom.setCropType(1);
            } else if (lt.isCropCase(33)) {
                bottom.setCropAlign(3);
                bottom.setCropType(1);
            } else if (lt.isCropCase(34)) {
                bottom.setCropAlign(4);
                bottom.setCropType(1);
            } else {
                bottom.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }
        showSplash(view);

        return view;
    }

    public void setLt(LtConfig lt) {
        this.lt = lt;
        // The basic layout is for a config without a splash ad image.
        this.isBasic = null == lt.splash || TextUtils.isEmpty(lt.splash.img);
        // lt.sd is the default delay; an ad splash with an image overrides it with its own delay.
        delay = lt.sd;
        // Ad splash settings only apply outside the basic layout
        if (!isBasic) {
            SplashConfig splash = lt.splash;
            if (null != splash) {
                adImgUrl = splash.img;
                if (TextUtils.isEmpty(splash.img_lng)) {
                    // Without a separate image for long screens, the normal ad image is used for
                    // both.
                    adImgUrlLng = adImgUrl;
                } else {
                    adImgUrlLng = lt.splash.img_lng;
                }
                if (!TextUtils.isEmpty(adImgUrl)) {
                    delay = lt.splash.delay;
                    denySkip = lt.splash.ds > 0;
                }
            }
        }

        // A delay below 1, such as an unset 0, becomes 3.
        if (delay < 1) delay = 3;
        GuideConfig guide = lt.guide;
        if (null != guide
                && null != guide.imgs
                && guide.imgs.size() > 1) {
            // The stored value defaults to -1 when no guide version was ever recorded, so a first
            // launch shows the guide unless verCode is -1.
            showGuide = App.getInstance().getSharedPreferences().getInt(K_GUIDE_VER, -1) != lt.guide.verCode;
        }
    }
}
