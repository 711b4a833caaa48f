// Stand-in for the ActionSheet library (not available here): only the members this app calls,
// doing plain work.
package com.baoyz.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog listing one button per title, then a cancel button. A title click reports
 * onOtherButtonClick and closes the sheet; the cancel button, back or a touch outside (when
 * allowed) closes it as cancelled. onDismiss is reported exactly once.
 */
public class ActionSheet extends DialogFragment {
    public interface ActionSheetListener {
        void onOtherButtonClick(ActionSheet actionSheet, int index);

        void onDismiss(ActionSheet actionSheet, boolean isCancel);
    }

    public static class Builder {
        private final Context context;
        private final FragmentManager fragmentManager;
        private CharSequence cancelButtonTitle;
        private String[] otherButtonTitles = new String[0];
        private ActionSheetListener listener;
        private boolean cancelableOnTouchOutside;

        public Builder(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        /**
         * The library also takes a plain string as the cancel title; this stub accepts only a
         * string resource id.
         */
        public Builder setCancelButtonTitle(int resId) {
            cancelButtonTitle = context.getString(resId);
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            otherButtonTitles = titles;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            cancelableOnTouchOutside = cancelable;
            return this;
        }

        /**
         * Adds the sheet to the fragment manager under the tag "actionSheet" (allowing state loss);
         * it appears once the transaction runs.
         */
        public ActionSheet show() {
            ActionSheet sheet = new ActionSheet();
            sheet.cancelButtonTitle = cancelButtonTitle;
            sheet.otherButtonTitles = otherButtonTitles;
            sheet.listener = listener;
            sheet.cancelableOnTouchOutside = cancelableOnTouchOutside;
            // The sheet is shown here as a plain dialog pinned to the bottom of the window,
            // whereas the library slides its own panel up over the activity's content instead of
            // using a dialog.
            fragmentManager.beginTransaction().add(sheet, "actionSheet").commitAllowingStateLoss();
            return sheet;
        }
    }

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    private CharSequence cancelButtonTitle;
    private String[] otherButtonTitles;
    private ActionSheetListener listener;
    private boolean cancelableOnTouchOutside;
    /**
     * Stays true unless a title button was clicked.
     */
    private boolean isCancel = true;
    private boolean dismissReported;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < otherButtonTitles.length; i++) {
            final int index = i;
            // Button colours here are fixed, while the library takes its button backgrounds and
            // text colours from its themed style attributes.
            Button button = newButton(context, otherButtonTitles[i], Color.rgb(0x21, 0x21, 0x21));
            button.setOnClickListener(v -> {
                isCancel = false;
                if (listener != null) {
                    listener.onOtherButtonClick(this, index);
                }
                dismissAllowingStateLoss();
            });
            root.addView(button);
        }
        Button cancel = newButton(context, cancelButtonTitle, Color.rgb(0xD3, 0x2F, 0x2F));
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        root.addView(cancel);
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissReported) return;
        dismissReported = true;
        if (listener != null) {
            listener.onDismiss(this, isCancel);
        }
    }

    private static Button newButton(Context context, CharSequence title, int textColor) {
        Button button = new Button(context);
        button.setText(title);
        button.setAllCaps(false);
        button.setTextColor(textColor);
        button.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        button.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }
}
