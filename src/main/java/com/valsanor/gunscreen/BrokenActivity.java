/*
 * Runs a touch-driven shooting screen: each shot stamps a randomly scaled effect image onto a
 * full-screen bitmap that keeps earlier marks, and plays the weapon's sound. Touches only post
 * message 100; the handler then alternates 100 (draw a shot, count down) and 101 (pick the next
 * offset, schedule burst shots). At zero shots, 101 locks input and shows one of four full-screen
 * images with vibration and a matching sound, and 102 restores the marked bitmap 1.5 seconds
 * later.
 */
package com.valsanor.gunscreen;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.valsanor.gunscreen.util.BitmapUtil;
import com.valsanor.gunscreen.util.Config;
import com.valsanor.gunscreen.util.Sounder;
import com.valsanor.tfboys.fun.BaseActivity;
import com.valsanor.tfboys.fun.R;

import java.util.List;

public class BrokenActivity extends BaseActivity {
	ImageView img1;
	Display display;
	private static DisplayMetrics dm;
	static float LEFT = 0;
	static float TOP = 0;
	int mod = 0;
	int mp3 = R.raw.gun_m1;
	/**
	 * Shots left before the finale; 102 refills it to 10, and touches in modes 2, 4 and 5
	 * overwrite it with 13, 14 or 18.
	 */
	int numb = 10;
	boolean bp = true;
	boolean lock = false;
	/**
	 * False in burst modes, where message 101 re-posts 100 after 200 ms until numb reaches zero.
	 */
	boolean continuou = true;
	/**
	 * Top-left of the next mark in burst shots; zero means center the image on the touch point
	 * instead.
	 */
	float left_temp = 0;
	float top_temp = 0;
	SharedPreferences integral;
	Bitmap def, effImg;
	Sounder sd;
	List<Integer[]> res;
	int[] data_baotou;
	int[] data_mp3;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gun_broken);
		
		data_baotou = new int[] { R.drawable.gun_baotou1, R.drawable.gun_baotou2, R.drawable.gun_baotou3,
				R.drawable.gun_baotou4, };
		
		data_mp3 = new int[] { R.raw.gun_scream1, R.raw.gun_scream2, R.raw.gun_scream3,
				R.raw.gun_scream4};

		mod = getIntent().getIntExtra("mod", 0);

		img1 = (ImageView) findViewById(R.id.img1);

		Config.mContext = this;
		
		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		display = getWindowManager().getDefaultDisplay();
		int w = display.getWidth();
		int h = display.getHeight();

		def = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

		img1.setImageBitmap(def);

		sd = new Sounder(this);
		
		new AlertDialog.Builder(this)
		.setTitle(getString(R.string.gun_help))
		.setMessage(getString(R.string.gun_help_txt))
		.setPositiveButton(getString(R.string.gun_ok), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		})
		.show();

		init();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Reopens the weapon list by starting a new SetUpActivity, which finished itself when it
		// launched this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent i = new Intent(BrokenActivity.this, SetUpActivity.class);
			startActivity(i);
			finish();
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return false;
	}

	void init() {
		res = Config.getData();

		// Clamps an index that is too large to the last entry; index 0 of each entry is the effect
		// drawable and index 1 the sound.
		if (mod >= res.size()) {
			mod = res.size() - 1;
		}

		mp3 = res.get(mod)[1];

		img1.setOnTouchListener(new View.OnTouchListener() {
			 @Override
			 public boolean onTouch(View v, MotionEvent event) {
			 LEFT = event.getX();
			 TOP = event.getY();
			
			 switch (mod) {
			 case 2:
			 continuou = false;
			 numb = 13;
			 break;
			 case 4:
			 continuou = false;
			 numb = 14;
			 break;
			case 5:
			continuou = false;
			numb = 18;
			break;
			 default:
			 continuou = true;
			 }
			
			 // The hasMessages check keeps repeated touch events from queueing extra shots, and
			 // zeroing the offsets centers this first shot on the touch.
			 if (!lock && !hand.hasMessages(100)) {
			 left_temp = 0;
			 top_temp = 0;
			 hand.sendEmptyMessage(100);
			 }
			
			 return false;
			 }
		});
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	Bitmap getImage() {
		effImg = BitmapFactory.decodeResource(getResources(), res.get(mod)[0]);

		float bfb = 0.6f;
		// The scale is 0.6 times a value in [1, 2); for example q = 5 gives 0.6 * 1.5 = 0.9.
		double q = Math.random() * 10;
		float num = (float) (1.0 + 0.1f * q);

		return BitmapUtil.bitmapRoom(effImg, (int) (effImg.getHeight()
				* (bfb * num)), (int) (effImg.getWidth() * (bfb * num)));
	}
	
	Handler hand = new Handler() {
		public void handleMessage(Message msg) {
			Vibrator vVi = (Vibrator) getApplication().getSystemService(
					Context.VIBRATOR_SERVICE);
			super.handleMessage(msg);
			switch (msg.what) {

			case 100:
				if (numb > 0) {
					def = createBitmapForWatermark(def, getImage());
					img1.setImageBitmap(def);
					sd.play(mp3);
					numb--;
					sendEmptyMessageDelayed(101, 100);
				}
				break;
			case 101:
				// A random fraction in [0, 0.9999) of the touch point; with LEFT = 400 and a
				// fraction of 0.5, the next burst mark's left edge lands at 200.
				float bfb = (float) (Math.random() * 9999 * 0.0001f);

				left_temp = LEFT * bfb;

				bfb = (float) (Math.random() * 9999 * 0.0001f);
				top_temp = TOP * bfb;

				if (numb > 0) {
					if (!continuou) {
						sendEmptyMessageDelayed(100,200);
					}
				} else {
					lock = true;
					int w = display.getWidth();
					int h = display.getHeight();
					// One index picks both the image and the scream, so they always match.
					int indx = (int) (Math.random() * 9999) % 4;
					img1.setImageBitmap(BitmapUtil.bitmapRoom(BitmapFactory
							.decodeResource(getResources(), data_baotou[indx]),
							h, w));
					vVi.vibrate(1000);
					long[] pt = { 100, 100, 100 };
					vVi.vibrate(pt, -1);
					sd.play(data_mp3[indx]);
					sendEmptyMessageDelayed(102, 1500);
				}
				break;
			case 102:
				numb = 10;
				img1.setImageBitmap(def);
				lock = false;
				break;
			}
		}

	};

	Bitmap createBitmapForWatermark(Bitmap src, Bitmap watermark) {
		if (src == null) {
			return null;
		}
		int w = src.getWidth();
		int h = src.getHeight();

		Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

		Canvas cv = new Canvas(newb);

		cv.drawBitmap(src, 0, 0, null);

		// Draws onto a new bitmap on top of src, so each shot adds to the marks already shown.
		if (left_temp == 0) {
			cv.drawBitmap(watermark,
					LEFT - watermark.getScaledWidth(dm) / 2,
					TOP - watermark.getScaledHeight(dm) / 2, null);
		} else {
			cv.drawBitmap(watermark, left_temp, top_temp, null);
		}

		cv.save(Canvas.ALL_SAVE_FLAG);

		cv.restore();

		return newb;
	}
}
