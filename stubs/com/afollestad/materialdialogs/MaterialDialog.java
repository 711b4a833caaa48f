// Stand-in for the Material Dialogs library (not available here): only the members this app calls,
// under the library's names, doing plain work over the platform AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A shown dialog: an AlertDialog with a title, content text, up to two buttons and, for a progress
 * dialog, a horizontal progress bar. Clicking a button runs its callback and dismisses the dialog.
 */
public class MaterialDialog {
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;
        private boolean cancelable = true;
        private boolean progress;
        private boolean indeterminate;
        private int max;
        private boolean showMinMax;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            title = context.getString(titleRes);
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(int contentRes) {
            content = context.getString(contentRes);
            return this;
        }

        /**
         * Whether back and a touch outside close the dialog; true by default.
         */
        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder negativeText(int negativeRes) {
            negativeText = context.getString(negativeRes);
            return this;
        }

        public Builder positiveText(int positiveRes) {
            positiveText = context.getString(positiveRes);
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        /**
         * Makes this a progress dialog. showMinMax adds a "progress/max" label under the bar.
         */
        public Builder progress(boolean indeterminate, int max, boolean showMinMax) {
            this.progress = true;
            this.indeterminate = indeterminate;
            this.max = max;
            this.showMinMax = showMinMax;
            return this;
        }

        /**
         * Builds, shows and returns the dialog.
         */
        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.dialog.show();
            return dialog;
        }
    }

    public final AlertDialog dialog;
    /**
     * The bar of a progress dialog; null otherwise.
     */
    public final ProgressBar progressBar;
    /**
     * The "progress/max" label of a progress dialog built with showMinMax; null otherwise.
     */
    public final TextView progressLabel;

    private MaterialDialog(Builder builder) {
        Context context = builder.context;
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(builder.title);
        alert.setMessage(builder.content);
        alert.setCancelable(builder.cancelable);
        if (builder.positiveText != null) {
            alert.setPositiveButton(builder.positiveText, (d, which) -> {
                if (builder.onPositive != null) {
                    builder.onPositive.onClick(this, DialogAction.POSITIVE);
                }
            });
        }
        if (builder.negativeText != null) {
            alert.setNegativeButton(builder.negativeText, (d, which) -> {
                if (builder.onNegative != null) {
                    builder.onNegative.onClick(this, DialogAction.NEGATIVE);
                }
            });
        }
        if (builder.progress) {
            int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(padding, 0, padding, 0);
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setIndeterminate(builder.indeterminate);
            progressBar.setMax(builder.max);
            layout.addView(progressBar);
            if (builder.showMinMax) {
                progressLabel = new TextView(context);
                layout.addView(progressLabel);
            } else {
                progressLabel = null;
            }
            alert.setView(layout);
        } else {
            progressBar = null;
            progressLabel = null;
        }
        dialog = alert.create();
        updateLabel();
    }

    public void setMaxProgress(int max) {
        if (progressBar != null) {
            progressBar.setMax(max);
            updateLabel();
        }
    }

    public void setProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
            updateLabel();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private void updateLabel() {
        if (progressLabel != null) {
            progressLabel.setText(progressBar.getProgress() + "/" + progressBar.getMax());
        }
    }
}
