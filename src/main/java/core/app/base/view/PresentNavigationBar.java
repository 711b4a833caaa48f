/*
 * Wires a present page's bar views found in the activity: close and reload taps become actions 3
 * and 1 on the listener set by setListener, and setModel or setTitle put text in the title view.
 * Each view is looked up once in the constructor and may be null, so every use checks for null
 * first. Set the listener before the user can tap, since the click handlers read it when they
 * fire.
 */
package core.app.base.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ymingygou190.R;

import core.app.base.model.PresentModel;

/**
 * The bar of a present page: title, close (action 3) and reload (action 1). In a layout without
 * the bar its views are absent and every method does nothing.
 */
public class PresentNavigationBar {

    private TextView title;
    private PresentActionListener listener;

    public PresentNavigationBar(Activity activity) {
        title = activity.findViewById(R.id.title);
        View close = activity.findViewById(R.id.close);
        View reload = activity.findViewById(R.id.reload);
        if (null != close) {
            close.setOnClickListener(v -> listener.onAction(3));
        }
        if (null != reload) {
            reload.setOnClickListener(v -> listener.onAction(1));
        }
    }

    public void setListener(PresentActionListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the model's navigation bar title.
     */
    public void setModel(PresentModel model) {
        // prepare must have run on the model, because navigationBar is read without a null check;
        // a null title clears the shown text.
        setTitle(model.navigationBar.title);
    }

    public void setTitle(String text) {
        if (null != title) {
            title.setText(text);
        }
    }
}
