/*
 * A single scaling helper with filtering turned on. It takes the new height before the new width
 * and passes them to createScaledBitmap in width, height order.
 */
package com.valsanor.gunscreen.util;

import android.graphics.Bitmap;

public class BitmapUtil {

	/**
	 * Returns src scaled to the given size; the height comes first.
	 */
	public static Bitmap bitmapRoom(Bitmap src, int newHeight, int newWidth) {
		return Bitmap.createScaledBitmap(src, newWidth, newHeight, true);
	}
}
