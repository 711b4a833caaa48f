/*
 * Shows a given view full screen in a black dialog, forcing landscape and keeping the screen on
 * while it is up. show() is the entry point, so that content and the dismiss callback are set
 * before the framework creates the fragment. onCreateView saves the activity's orientation and
 * keep-screen-on state into fields, and onDismiss puts them back, clears full screen on the dialog
 * window and then notifies the callback.
 */
package com.lt.app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.plugin.bridge.ResultCallback;
import app.plugin.bridge.FileUtils;

public class FullScreenFragment extends DialogFragment {

    public View content = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        // Restored by the system after the activity was recreated: the view and listener stayed with
        // the old activity, whose dismiss already restored the orientation, so this one closes.
        if (null == content) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no content there is nothing to show; onCreate has already requested dismissal in
        // that case.
        if (null == content) {
            return null;
        }
        if (null != container) {
            container.setBackgroundColor(Color.BLACK);
        }
        FrameLayout fl = new FrameLayout(inflater.getContext());
        fl.setBackgroundColor(Color.BLACK);
        fl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fl.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Remember the previous state so it can be restored on dismiss
        mKeepScreenOn = fl.getKeepScreenOn();
        fl.setKeepScreenOn(true);
        Activity a = getActivity();
        if (null != a) {
            // The previous orientation is saved for onDismiss; it stays unspecified when no activity
            // was attached.
            mRequestedOrientation = a.getRequestedOrientation();
            // Landscape is forced whatever orientation was requested before.
            a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        }
        Dialog dialog = getDialog();
        if (null != dialog) {
            // Applies full screen to the dialog window; clearFullScreen in onDismiss undoes it.
            FileUtils.setFullScreen(dialog.getWindow());
        }
        return fl;
    }

    public ResultCallback<DialogFragment> onDismissListner = null;

    public boolean mKeepScreenOn = false;
    public int mRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    @Override
    public void onDismiss(DialogInterface dialog) {
        Activity a = getActivity();
        if (null != a) {
            // Restores the orientation saved in onCreateView, or unspecified if it never ran with
            // an activity.
            a.setRequestedOrientation(mRequestedOrientation);
        }
        Dialog md = getDialog();
        if (null != md) {
            FileUtils.clearFullScreen(md.getWindow());
        }
        if (null != getView()) {
            getView().setKeepScreenOn(mKeepScreenOn);
        }
        // The callback runs before super.onDismiss and receives this fragment.
        if (null != onDismissListner) {
            onDismissListner.accept(this);
        }
        super.onDismiss(dialog);
    }

    /**
     * Stores the view and callback in plain fields, which are not restored after recreation, then
     * shows under the "fullscreen" tag.
     */
    public void show(FragmentManager fragmentManager, View view, ResultCallback<DialogFragment> onDismissListner) {
        this.content = view;
        this.onDismissListner = onDismissListner;
        show(fragmentManager, "fullscreen");
    }
}
