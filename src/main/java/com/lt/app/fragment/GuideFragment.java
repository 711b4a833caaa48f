/*
 * Builds a swipeable guide from the image URLs in the app config, one page per image with a
 * page-indicator strip, and records the guide's version once its pages are built. The layout is
 * inflated at once, but pages are built inside the App.getLT callback; when the config has fewer
 * than two images the start listener is called with a null view instead. The start button appears
 * only on the last page, pulses each time that page is selected, and runs the same listener. The
 * listener should be set before the view is created, since the skip path calls it from that
 * callback.
 */
package com.lt.app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.koushikdutta.ion.Ion;
import com.lt.app.App;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ymingygou190.R;

import core.app.base.model.LtConfig;
import core.app.base.model.GuideConfig;

import java.util.ArrayList;
import java.util.List;

public class GuideFragment extends Fragment {

    public static final String K_GUIDE_VER = "k_guide_ver";

    /**
     * showStartButton is kept in a field, not in arguments, so a fragment recreated by the system
     * gets the default false.
     */
    public static GuideFragment newInstance(boolean showStartButton){
        GuideFragment ins = new GuideFragment();
        ins.showStartButton = showStartButton;
        return ins;
    }

    public View.OnClickListener onStartClickListener = null;
    public void setOnStartClickListener(View.OnClickListener listener) {
        onStartClickListener = listener;
    }

    public boolean showStartButton = false;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        App.getLT(new App.ConfigCallback() {
            @Override
            public void onLoaded(LtConfig lt) {
                GuideConfig guide = null;
                // Without at least two guide images the guide is skipped
                if (null == lt
                        || null == (guide = lt.guide)
                        || null == guide.imgs
                        || guide.imgs.size() < 2) {
                    if (null != onStartClickListener) {
                        // The view argument is null here, so the listener must not rely on it.
                        onStartClickListener.onClick(null);
                    }
                    return;
                }

                // All page views are created up front and kept in this list; the adapter only adds
                // and removes them, so each page keeps its loaded image.
                List<View> pageViews = new ArrayList<>(lt.guide.imgs.size());
                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                for (String i : lt.guide.imgs) {
                    View iv = layoutInflater.inflate(R.layout.guide_item, null, false);
                    // Ion loads each image asynchronously straight into the page's image view.
                    Ion.with(getActivity()).load(i)
                            .intoImageView(iv.findViewById(R.id.imageView));
                    pageViews.add(iv);
                }
                if (showStartButton) {
                    // The start button is taken from the last page only, e.g. the third page when
                    // there are three images.
                    ImageView btnStart = pageViews.get(pageViews.size() - 1).findViewById(R.id.btnStart);
                    btnStart.setVisibility(View.VISIBLE);
                    if (null != onStartClickListener) {
                        btnStart.setOnClickListener(onStartClickListener);
                    }
                }

                ViewPager vp = view.findViewById(R.id.viewpager);
                vp.setAdapter(new PagerAdapter() {

                    @Override
                    public int getCount() {
                        // Equals pageViews.size(), since one view was built per image.
                        return lt.guide.imgs.size();
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        // Only detaches the view; it stays in pageViews for reuse by
                        // instantiateItem.
                        container.removeView(pageViews.get(position));
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, int position) {
                        View view = pageViews.get(position);
                        container.addView(view);
                        return view;
                    }

                    @Override
                    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                        return view == o;
                    }
                });
                SmartTabLayout viewPagerTab = view.findViewById(R.id.viewpagertab);
                viewPagerTab.setViewPager(vp);
                viewPagerTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (showStartButton
                                && position == pageViews.size() - 1) {
                            View startBtn = pageViews.get(position).findViewById(R.id.btnStart);
                            startBtn.clearAnimation();
                            startBtn.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.breathe));
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                // Storing verCode makes SplashFragment skip the guide until the config carries a
                // different version.
                App.getInstance().getSharedPreferences().edit()
                        .putInt(K_GUIDE_VER, lt.guide.verCode)
                        .apply();
            }
        });
        return view;
    }

}
