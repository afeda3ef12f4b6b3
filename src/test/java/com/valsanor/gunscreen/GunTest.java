/*
 * Robolectric tests of the gun screen: the weapon picker, BrokenActivity's single and burst shots,
 * clamping of the mode, Back and the sound switch. The helpers build BrokenActivity with a mod
 * extra, send a finger-down at (100, 200) and drain the looper, or move the paused looper clock
 * forward so delayed posts fire. Sounds counts playbacks per raw id.
 */
package com.valsanor.gunscreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.valsanor.gunscreen.util.Sounds;
import com.valsanor.tfboys.fun.App;
import com.valsanor.tfboys.fun.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GunTest {

	/**
	 * App.isOpenSound is static, so one test turning it off would otherwise silence every test
	 * after it.
	 */
	@After
	public void soundOn() {
		App.isOpenSound = true;
	}

	static BrokenActivity broken(int mod) {
		Intent intent = new Intent().putExtra("mod", mod);
		// setup runs create, start and resume, so the activity is live with any opening dialog
		// already shown.
		return Robolectric.buildActivity(BrokenActivity.class, intent).setup().get();
	}

	static void touch(BrokenActivity activity) {
		activity.img1.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
		// idle runs only work that is already due; delayed posts wait for the wait helper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void wait(int millis) {
		// idleFor advances the paused looper's clock and fires every post that falls due within
		// millis.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void pickerOpensEachWeaponWithItsModeAndShowsBanner() {
		SetUpActivity picker = Robolectric.buildActivity(SetUpActivity.class).setup().get();
		// The picker shows one banner child in viewAd.
		assertEquals(1, ((ViewGroup) picker.findViewById(R.id.viewAd)).getChildCount());
		int[] buttons = { R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6 };
		// Each button i starts BrokenActivity with mod i, and the picker finishes itself.
		for (int mode = 0; mode < 6; mode++) {
			picker.findViewById(buttons[mode]).performClick();
			Intent next = shadowOf(picker).getNextStartedActivity();
			assertEquals(BrokenActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(mode, next.getIntExtra("mod", -1));
		}
		assertTrue(picker.isFinishing());
	}

	@Test
	public void singleShotStampsOneHoleAndPlaysItsSound() {
		// Mode 3 is the fourth entry in Config's table, so its shot sound is gun_m4. This screen
		// opens with an instructions dialog whose title is checked.
		BrokenActivity activity = broken(3);
		assertEquals("玩法", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// def is the bitmap shown on screen; a shot must replace it with a new bitmap.
		Bitmap before = activity.def;
		touch(activity);
		// One second lets any delayed step of the shot run before the checks.
		wait(1000);
		assertNotSame(before, activity.def);
		assertSame(activity.def, ((BitmapDrawable) activity.img1.getDrawable()).getBitmap());
		// The burst test shows numb refilled to 10, and one single shot leaves 9.
		assertEquals(9, activity.numb);
		assertEquals(1, Sounds.plays(activity.sd, R.raw.gun_m4));
	}

	@Test
	public void burstEndsInFinaleWithMatchingScreamThenHolesReturn() {
		// Mode 2 bursts: one touch keeps firing until numb reaches 0. Then a finale sets lock,
		// shows a random head image and plays the scream with the same index.
		BrokenActivity activity = broken(2);
		int[] images = { R.drawable.gun_baotou1, R.drawable.gun_baotou2, R.drawable.gun_baotou3,
				R.drawable.gun_baotou4 };
		int[] screams = { R.raw.gun_scream1, R.raw.gun_scream2, R.raw.gun_scream3, R.raw.gun_scream4 };
		int[] plays = new int[4];
		int shown = 0;
		int rounds = 0;
		// The finale's image is random: repeat until one of the middle two, which a swap would pair wrongly.
		for (int round = 0; round < 60 && shown != images[1] && shown != images[2]; round++) {
			touch(activity);
			// lock turns true when the finale starts; the clock moves 100 ms at a time until then.
			while (!activity.lock) {
				wait(100);
			}
			assertEquals(0, activity.numb);
			// Recovers the finale's drawable id: the shown bitmap was created from another bitmap,
			// which was decoded from a resource.
			shown = shadowOf(shadowOf(((BitmapDrawable) activity.img1.getDrawable()).getBitmap())
					.getCreatedFromBitmap()).getCreatedFromResId();
			// Only the scream paired with the shown image gains one play; the other counts stay as
			// they were.
			for (int i = 0; i < 4; i++) {
				int now = Sounds.plays(activity.sd, screams[i]);
				assertEquals(images[i] == shown ? plays[i] + 1 : plays[i], now);
				plays[i] = now;
			}
			rounds++;
			// After 1.5 s the finale is over: lock is clear, numb is back to 10 and def is on
			// screen again.
			wait(1500);
			assertFalse(activity.lock);
			assertEquals(10, activity.numb);
			assertSame(activity.def, ((BitmapDrawable) activity.img1.getDrawable()).getBitmap());
		}
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		// Each burst vibrates with the pattern 100, 100, 100 ms.
		assertArrayEquals(new long[] { 100, 100, 100 }, shadowOf(vibrator).getPattern());
		// Each round plays gun_m3 exactly 13 times, so the total scales with the number of rounds.
		assertEquals(13 * rounds, Sounds.plays(activity.sd, R.raw.gun_m3));
		// touch drains the looper without moving the clock, so this reads numb before any delayed
		// burst step runs.
		touch(activity);
		assertEquals(12, activity.numb);
	}

	@Test
	public void modePastTheListFallsBackToTheLastWeapon() {
		// A mode past the six-entry table is clamped to index 5, which selects gun_m6.
		BrokenActivity activity = broken(9);
		assertEquals(5, activity.mod);
		assertEquals(R.raw.gun_m6, activity.mp3);
	}

	@Test
	public void backReturnsToThePicker() {
		BrokenActivity activity = broken(0);
		// Back goes through onKeyDown, which starts the picker and finishes this screen.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(SetUpActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void soundSwitchOffSilencesTheShot() {
		// The switch is turned off before the activity exists. A shot still counts down numb, but
		// Sounder never loads the sound.
		App.isOpenSound = false;
		BrokenActivity activity = broken(0);
		touch(activity);
		assertEquals(9, activity.numb);
		assertEquals(0, Sounds.plays(activity.sd, R.raw.gun_m1));
	}
}
