/*
 * Robolectric tests for the prank screens. Each test builds an activity through its full start-up,
 * drives it with touches, list clicks or back presses, and then checks background colours, drawn
 * bitmaps, dialogs and the sounds counted by Sounds.plays. Timed behaviour is checked by advancing
 * the paused main looper's clock instead of sleeping, so the results do not depend on real time.
 * The only state shared between tests is the static App.isOpenBack, which the @After method
 * resets.
 */
package com.valsanor.tfboys.fun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.valsanor.crack.CrackActivity;
import com.valsanor.gunscreen.util.Sounds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PrankTest {

	/**
	 * blackScreenAndBackLock sets the static App.isOpenBack. Resetting it after every test,
	 * including a failed one, keeps later tests from starting with the back button blocked.
	 */
	@After
	public void unlockBack() {
		App.isOpenBack = false;
	}

	/**
	 * setup() runs the activity through create, start, resume and visible, so its views exist and
	 * are attached when the test starts.
	 */
	static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/**
	 * Only an ACTION_DOWN event is sent, with no matching up event, so only the down handling of
	 * the view is exercised. Both times are 0 and the meta state is 0.
	 */
	static void touch(View view, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	/**
	 * The first child of android.R.id.content is the view the activity passed to setContentView.
	 */
	static View content(Activity activity) {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * The cast throws if the background is not a ColorDrawable, so every view checked this way
	 * must have a plain colour background.
	 */
	static int color(View view) {
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	@Test
	public void ghostLightFlickersWhileShown() {
		// The controller is kept instead of calling open() because the test needs it later to
		// pause the activity.
		ActivityController<GhostLightActivity> controller = Robolectric.buildActivity(GhostLightActivity.class).setup();
		View light = controller.get().viewParent;
		Set<Integer> seen = new HashSet<Integer>();
		// Twenty steps of 100 ms each sample the colour over two seconds of looper time. Each
		// idleFor runs whatever was posted with a delay inside that window.
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			seen.add(color(light));
		}
		// Exactly two distinct colours with black among them means the light alternates between
		// black and one other colour.
		assertEquals(2, seen.size());
		assertTrue(seen.contains(Color.BLACK));
		controller.pause();
		int paused = color(light);
		// Once paused, two more seconds of looper time must leave the colour unchanged, so the
		// flicker has to stop when the activity pauses.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(paused, color(light));
	}

	@Test
	public void ghostSoundPlaysTheTappedSound() {
		GhostSoundActivity activity = open(GhostSoundActivity.class);
		ListView list = (ListView) activity.findViewById(R.id.listView);
		assertEquals(4, list.getAdapter().getCount());
		// The arguments are the view, the position and the id. Position 2 is the third row, and
		// the test expects it to play gun_scream3 and not gun_scream1.
		list.performItemClick(list.getChildAt(2), 2, 2);
		assertEquals(1, Sounds.plays(activity.sd, R.raw.gun_scream3));
		assertEquals(0, Sounds.plays(activity.sd, R.raw.gun_scream1));
	}

	@Test
	public void electricFlashesAndZaps() {
		ElectricActivity activity = open(ElectricActivity.class);
		assertEquals(App.electricColor, color(activity.screen));
		touch(activity.screen, 10, 10);
		// XOR with 0x00FFFFFF inverts the red, green and blue bytes and leaves alpha alone. For
		// example, 0xFF00FF00 becomes 0xFFFF00FF while the finger is down.
		assertEquals(App.electricColor ^ 0x00FFFFFF, color(activity.screen));
		assertEquals(1, Sounds.plays(activity.sd, R.raw.zapp));
		// After 100 ms of looper time the flash must already be undone, which bounds how long the
		// inverted colour may stay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(App.electricColor, color(activity.screen));
	}

	@Test
	public void crackDrawsWhereTheFingerIs() {
		ImageView img = (ImageView) content(open(CrackActivity.class));
		touch(img, 50, 60);
		touch(img, 150, 160);
		String drawn = shadowOf(((BitmapDrawable) img.getDrawable()).getBitmap()).getDescription();
		// A touch at (50,60) is expected to draw at (18,28), and one at (150,160) at (118,128).
		// The drawing is therefore placed 32 px left of and 32 px above the finger on both axes.
		// The shadow bitmap's description records each draw call, and it is passed as the assert
		// message so a failure shows what was drawn.
		assertTrue(drawn, drawn.contains("at (18,28)"));
		assertTrue(drawn, drawn.contains("at (118,128)"));
	}

	@Test
	public void ghostListShowsTheTappedGhostWithAScream() {
		GhostListActivity activity = open(GhostListActivity.class);
		ListView list = (ListView) activity.findViewById(R.id.listView);
		// There are six ghosts. Tapping position 4, the fifth row, must show ghost_5 but play
		// gun_scream1, unlike the sound list, where the position picks the sound.
		assertEquals(6, list.getAdapter().getCount());
		list.performItemClick(list.getChildAt(4), 4, 4);
		ImageView ghost = (ImageView) activity.findViewById(R.id.img);
		// getCreatedFromResId reports which drawable resource the image was loaded from, so the
		// check holds without comparing pixels.
		assertEquals(R.drawable.ghost_5, shadowOf(ghost.getDrawable()).getCreatedFromResId());
		assertEquals(1, Sounds.plays(activity.sd, R.raw.gun_scream1));
	}

	@Test
	public void crashShowsTheErrorDialog() {
		open(CrashActivity.class);
		// The dialog must already be showing after setup alone, and its message must match this
		// exact text.
		assertEquals("很抱歉，程序已停止运行。",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void blackScreenAndBackLock() {
		BlackActivity activity = open(BlackActivity.class);
		assertEquals(Color.BLACK, color(content(activity)));
		// While App.isOpenBack is true, back must not finish the activity. Once it is false, the
		// same press must finish it.
		App.isOpenBack = true;
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		App.isOpenBack = false;
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
