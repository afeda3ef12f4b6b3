/*
 * Runs a Runnable on the main-thread Handler that toggles the view_parent background between LIGHT
 * and black and then posts itself again. onResume starts the loop and onPause removes the pending
 * post.
 */
package com.valsanor.tfboys.fun;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.Random;

/**
 * Flickers like a haunted light: light and dark at short random intervals while shown.
 */
public class GhostLightActivity extends BaseActivity {
	static final int LIGHT = 0xFFFFF4C0;
	View viewParent;
	/**
	 * Starts false, so the first run switches the background to LIGHT.
	 */
	boolean light;
	Random random = new Random();
	Handler handler = new Handler();
	Runnable flicker = new Runnable() {
		@Override
		public void run() {
			light = !light;
			viewParent.setBackgroundColor(light ? LIGHT : Color.BLACK);
			// nextInt(400) yields 0 to 399, so each step waits between 50 and 449 ms.
			handler.postDelayed(this, 50 + random.nextInt(400));
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ghost_light);
		viewParent = findViewById(R.id.view_parent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onPause always removes the callback before the next onResume posts it again, so only one
		// loop is pending at a time.
		handler.post(flicker);
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacks(flicker);
	}
}
