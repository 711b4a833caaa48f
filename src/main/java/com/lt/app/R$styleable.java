/*
 * Groups attribute IDs into two arrays, one per GIF view.
 */
package com.lt.app;

public final class R$styleable {
    /**
     * Index constants give positions within the array named by their prefix.
     */
    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;
    public static final int GifView_freezesAnimation = 0;
    public static final int GifView_loopCount = 1;
    public static final int[] GifTextureView = new int[]{R$attr.gifSource, R$attr.isOpaque};
    public static final int[] GifView = new int[]{R$attr.freezesAnimation, R$attr.loopCount};
}
