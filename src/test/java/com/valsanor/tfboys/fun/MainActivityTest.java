/*
 * Robolectric tests of the home screen. Before each test MainActivity is built and the looper
 * drained so the committed fragments exist. The tests then check the grid, share, the settings
 * menu, the colour picker, the switches, the market link, the more button and SPUtils. App's
 * static flags are reset afterwards, and remote config is faked through the online-config
 * SharedPreferences.
 */
package com.valsanor.tfboys.fun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.valsanor.CircleImageView;
import com.valsanor.crack.CrackActivity;
import com.valsanor.gunscreen.SetUpActivity;
import com.qq.e.ads.banner.BannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The fragment transaction commits asynchronously; draining the looper creates the grid
		// and menu views.
		idle();
	}

	@After
	public void resetFlags() {
		// These flags are static, so they are reset to keep one test's clicks from reaching the
		// next.
		App.isOpenSound = true;
		App.isOpenBack = false;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void setRemote(String key, String value) {
		RuntimeEnvironment.getApplication().getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).edit()
				.putString(key, value).commit();
	}

	@Test
	public void launchShowsGridHomeBannerAndInterstitial() {
		GridView grid = (GridView) activity.findViewById(R.id.gridView);
		// Eight items in a fixed order that lines up with the screens array in the next test.
		assertEquals(8, grid.getChildCount());
		String[] titles = { "闹鬼灯光", "鬼叫声", "电击屏幕", "碎屏", "见鬼", "假死机", "枪击屏幕", "黑屏" };
		for (int i = 0; i < 8; i++) {
			View item = grid.getChildAt(i);
			assertEquals(titles[i], ((TextView) item.findViewById(R.id.tv)).getText().toString());
			assertTrue(((CircleImageView) item.findViewById(R.id.img)).getDrawable() != null);
		}
		ViewGroup ad = (ViewGroup) activity.findViewById(R.id.viewAd);
		assertTrue(ad.getChildAt(0) instanceof BannerView);
		// The interstitial that MainActivity.onCreate requests appears as a dialog titled GDT.
		assertEquals("GDT", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void gridOpensEachScreenAndFinishesFromPositionTwo() {
		Class<?>[] screens = { GhostLightActivity.class, GhostSoundActivity.class,
				ElectricActivity.class, CrackActivity.class, GhostListActivity.class,
				CrashActivity.class, SetUpActivity.class, BlackActivity.class };
		GridView grid = (GridView) activity.findViewById(R.id.gridView);
		for (int i = 0; i < 8; i++) {
			// Clears the finishing flag so each click is judged on its own.
			shadowOf(activity).resetIsFinishing();
			grid.performItemClick(grid.getChildAt(i), i, 0);
			Intent next = shadowOf(activity).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			// The first two items leave the grid open; from position 2 on, a click also finishes
			// MainActivity.
			assertEquals(i >= 2, activity.isFinishing());
		}
	}

	@Test
	public void shareSendsPlainText() {
		activity.findViewById(R.id.btn_share).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// Sharing goes through a chooser that wraps a plain-text SEND intent.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("分享", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.share_content), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void settingsShowsMenuAndBackHidesIt() {
		View menu = activity.findViewById(R.id.menu_frame);
		// menu_frame starts hidden and the settings button opens it. The first Back only hides the
		// menu; the second finishes the activity.
		assertFalse(menu.isShown());
		activity.findViewById(R.id.btn_setting).performClick();
		assertTrue(activity.findViewById(R.id.view_color).isShown());
		activity.onBackPressed();
		assertFalse(menu.isShown());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pickedColourBecomesElectricColour() {
		activity.findViewById(R.id.view_color).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ColorPickerDialog);
		EditText hex = (EditText) firstOf(dialog.getWindow().getDecorView(), EditText.class);
		View ok = firstOf(dialog.getWindow().getDecorView(), Button.class);
		// An invalid hex value puts an error on the field and leaves the dialog open.
		hex.setText("zz12");
		ok.performClick();
		assertEquals("Invalid hex value", hex.getError().toString());
		assertTrue(dialog.isShowing());
		hex.setText("80FF0000");
		ok.performClick();
		// The alpha byte is kept, so "80FF0000" becomes 0x80FF0000; a new ElectricActivity then
		// uses that colour as its background.
		assertEquals(0x80FF0000, App.electricColor);
		assertEquals("颜色设置成功", ShadowToast.getTextOfLatestToast());
		ElectricActivity electric = Robolectric.buildActivity(ElectricActivity.class).setup().get();
		assertEquals(0x80FF0000, ((ColorDrawable) electric.screen.getBackground()).getColor());
	}

	/**
	 * Depth-first search in child order that returns the view itself when it matches and null when
	 * nothing in the tree does. The dialog's first Button is taken to be OK.
	 */
	static View firstOf(View view, Class<?> type) {
		if (type.isInstance(view)) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = firstOf(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void soundAndBackSwitchesFlipLabels() {
		TextView sound = (TextView) activity.findViewById(R.id.tv_sound);
		TextView back = (TextView) activity.findViewById(R.id.tv_back);
		// The labels follow the flags in both directions, and each click flips one flag.
		assertEquals("声音：开", sound.getText().toString());
		assertEquals("禁止返回：关", back.getText().toString());
		activity.findViewById(R.id.view_sound).performClick();
		activity.findViewById(R.id.view_back).performClick();
		assertFalse(App.isOpenSound);
		assertTrue(App.isOpenBack);
		assertEquals("声音：关", sound.getText().toString());
		assertEquals("禁止返回：开", back.getText().toString());
	}

	@Test
	public void commentOpensMarketPage() {
		activity.findViewById(R.id.view_comment).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The market link is built from the package name.
		assertEquals("market://details?id=com.valsanor.tfboys.fun", intent.getDataString());
	}

	@Test
	public void moreFollowsTheSwitchAndShowsTheChosenAppWall() {
		View more = activity.findViewById(R.id.view_more);
		assertEquals(View.VISIBLE, more.getVisibility());
		// A value of 3 for isShowAdType2 makes the more button open the AppX wall.
		setRemote(SevenUtils.isShowAdType2, "3");
		ShadowDialog.reset();
		more.performClick();
		idle();
		assertEquals("AppX", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

		// With official set to hindAd, a new MainActivity hides more, adds no banner and shows no
		// dialog.
		setRemote("official", SevenUtils.hindAd);
		ShadowDialog.reset();
		MainActivity off = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		assertEquals(View.GONE, off.findViewById(R.id.view_more).getVisibility());
		assertEquals(0, ((ViewGroup) off.findViewById(R.id.viewAd)).getChildCount());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void spUtilsKeepsValues() {
		// Defaults on fresh preferences are score 10, first 0 and guide false. saveFist writes the
		// value that getFirst reads.
		assertEquals(10, SPUtils.getScore(activity));
		assertEquals(0, SPUtils.getFirst(activity));
		assertFalse(SPUtils.getGuide(activity));
		SPUtils.saveFist(activity, 3);
		SPUtils.saveSecond(activity, 4);
		SPUtils.saveScore(activity, 5);
		SPUtils.saveGuide(activity, true);
		assertEquals(3, SPUtils.getFirst(activity));
		assertEquals(4, SPUtils.getSecond(activity));
		assertEquals(5, SPUtils.getScore(activity));
		assertTrue(SPUtils.getGuide(activity));
	}
}
