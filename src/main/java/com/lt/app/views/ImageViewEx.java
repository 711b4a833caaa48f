/*
 * Scales the drawable through its image matrix so that it covers the content area, and shifts the
 * overflow by the crop align. applyCrop runs again whenever the align, the type or the frame
 * changes.
 */
package com.lt.app.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that can crop its image to fill it (crop type 1), keeping the part the crop
 * align names: 0 centre, 1 top, 2 bottom, 3 left, 4 right.
 */
public class ImageViewEx extends AppCompatImageView {
    public int cropAlign;
    public int cropType;

    public ImageViewEx(Context context) {
        super(context);
    }

    public ImageViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCropAlign(int align) {
        cropAlign = align;
        applyCrop();
    }

    public void setCropType(int type) {
        cropType = type;
        if (type == 1) {
            // setImageMatrix only takes effect with the MATRIX scale type.
            setScaleType(ScaleType.MATRIX);
        }
        applyCrop();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // The frame carries the view's new size, so the crop is worked out again on each layout
        // change.
        applyCrop();
        return changed;
    }

    public void applyCrop() {
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing happens before layout, without a drawable, or for a drawable with no intrinsic
        // size, such as a plain colour.
        if (cropType != 1 || d == null || vw <= 0 || vh <= 0
                || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        float scale = Math.max((float) vw / dw, (float) vh / dh);
        float fx = cropAlign == 3 ? 0f : cropAlign == 4 ? 1f : 0.5f;
        float fy = cropAlign == 1 ? 0f : cropAlign == 2 ? 1f : 0.5f;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Example: a 100x100 content area and a 200x100 image give a scale of max(0.5, 1) = 1.
        // Centred, x moves by (100 - 200) * 0.5 = -50; left align gives 0 and right align gives
        // -100.
        matrix.postTranslate((vw - dw * scale) * fx, (vh - dh * scale) * fy);
        setImageMatrix(matrix);
    }
}
