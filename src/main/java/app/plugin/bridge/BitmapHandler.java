/*
 * Implements TypedHandler for Bitmap without adding any members of its own.
 */
package app.plugin.bridge;

import android.graphics.Bitmap;

import app.media.loader.core.TypedHandler;

public class BitmapHandler implements TypedHandler<Bitmap> {
}
