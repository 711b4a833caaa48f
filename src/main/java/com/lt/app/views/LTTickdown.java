/*
 * Keeps the remaining milliseconds and one Runnable posted every second on the view itself. start
 * shows the count and posts the Runnable; tick lowers the count and either posts again or
 * finishes; a click or a detach removes it.
 */
package com.lt.app.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Counts down whole seconds after its label, then runs the finish action. A click stops the
 * count.
 */
public class LTTickdown extends AppCompatTextView {
    public CharSequence label = "";
    public long remaining;
    public Runnable onFinishAction;
    /**
     * Kept in one field because removeCallbacks only matches the same Runnable instance, and a new
     * method reference would not match.
     */
    public final Runnable tick = this::tick;

    public LTTickdown(Context context) {
        super(context);
    }

    public LTTickdown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(long millis) {
        remaining = millis;
    }

    public void setOnFinishAction(Runnable action) {
        onFinishAction = action;
    }

    /**
     * Starts the count from the time set, after the text set as the label.
     */
    public void start() {
        label = getText();
        // A pending tick is removed first, so a second start doesn't run two counts at once.
        removeCallbacks(tick);
        showRemaining();
        postDelayed(tick, 1000);
    }

    public void tick() {
        remaining -= 1000;
        if (remaining > 0) {
            showRemaining();
            postDelayed(tick, 1000);
        } else if (onFinishAction != null) {
            onFinishAction.run();
        }
    }

    public void showRemaining() {
        // Rounds up, so 2500 ms shows 3. With setTime(3000) the view shows 3, 2 and 1, and the
        // finish action runs three seconds after start.
        long seconds = (remaining + 999) / 1000;
        setText(label.length() == 0 ? seconds + "s" : label + " " + seconds);
    }

    @Override
    public boolean performClick() {
        removeCallbacks(tick);
        return super.performClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
