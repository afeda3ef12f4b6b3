/*
 * Uses a plain View as the whole content. Each finger-down switches its background to the flash
 * colour, plays the zap sound through a Sounder, and posts a restore to App.electricColor 100 ms
 * later.
 */
package com.valsanor.tfboys.fun;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.valsanor.gunscreen.util.Sounder;

/**
 * A full screen in App.electricColor; a touch flashes it and zaps.
 */
public class ElectricActivity extends BaseActivity {
	View screen;
	Sounder sd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		screen = new View(this);
		screen.setBackgroundColor(App.electricColor);
		setContentView(screen);
		// One Sounder is kept for the activity, so the zap is loaded once and later taps play the
		// cached sample.
		sd = new Sounder(this);
		screen.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Reacts only to ACTION_DOWN. XOR with 0x00FFFFFF flips the RGB bits and keeps
				// alpha, so 0xFF2196F3 flashes as 0xFFDE690C.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// The flash is the inverted colour, so it shows whatever colour was set.
					screen.setBackgroundColor(App.electricColor ^ 0x00FFFFFF);
					sd.play(R.raw.zapp);
					screen.postDelayed(new Runnable() {
						@Override
						public void run() {
							// Reads App.electricColor again instead of a saved copy, and each tap
							// posts its own restore.
							screen.setBackgroundColor(App.electricColor);
						}
					}, 100);
				}
				// Consuming every event keeps the whole gesture coming to this listener.
				return true;
			}
		});
	}
}
