/*
 * Uses one screen-sized bitmap as a lasting drawing surface and shows it in a full-screen
 * ImageView. Every finger-down stamps the crack bitmap into that surface, centred on the touch
 * point, and invalidates the view. The stamps build up for as long as the activity lives.
 */
package com.valsanor.crack;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.valsanor.tfboys.fun.BaseActivity;
import com.valsanor.tfboys.fun.R;

/**
 * Each touch draws the crack image where the finger is, on top of the cracks before.
 */
public class CrackActivity extends BaseActivity {
	ImageView img;
	Bitmap screen;
	Bitmap crack;
	Canvas canvas;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// The bitmap is sized from the display metrics, so any part of a stamp that falls off the
		// bitmap is clipped by the canvas.
		screen = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(screen);
		crack = BitmapFactory.decodeResource(getResources(), R.drawable.crack);
		img = new ImageView(this);
		img.setImageBitmap(screen);
		setContentView(img);
		img.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Offsets by half the crack's size, using integer division, so the crack's
					// centre lands under the finger. For example, a 200x100 crack touched at (300,
					// 400) is drawn from (200, 350).
					canvas.drawBitmap(crack, event.getX() - crack.getWidth() / 2,
							event.getY() - crack.getHeight() / 2, null);
					// The ImageView already holds this same bitmap, so invalidating it is enough
					// to show the new stamp.
					img.invalidate();
				}
				// Consuming the down event keeps the rest of the gesture coming to this listener.
				return true;
			}
		});
	}
}
