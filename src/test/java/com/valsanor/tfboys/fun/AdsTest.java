/*
 * Robolectric tests of the ad-routing helpers SevenUtils and the two MyUtils classes, their ad
 * views and the sample screens. In these tests ads appear as AlertDialogs or as TextView banners
 * whose text names the network. Remote config is faked by writing keys into the online-config
 * SharedPreferences. The helpers shown, wj and banner each drain the main looper, read what
 * appeared and reset it, so every assertion sees only output produced since the previous read.
 */
package com.valsanor.tfboys.fun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * The value both MyUtils.TIME fields are reset to after each test, because one test overwrites
	 * them.
	 */
	static final long TIME = 1435917600;
	Activity host;

	@Before
	public void setUp() {
		// Runs AsyncTask work inline, so background steps inside the helpers finish before the
		// looper is drained.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		host = Robolectric.buildActivity(BlackActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		// Restores the default executor and the static TIME fields so each test starts from the
		// same state.
		ShadowPausedAsyncTask.overrideExecutor(null);
		com.valsanor.appx.MyUtils.TIME = TIME;
		com.valsanor.wj.MyUtils.TIME = TIME;
	}

	void remote(String key, String value) {
		// commit writes synchronously, so the next helper call already sees the value.
		host.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	/** The title of the ad dialog shown since the last call ("GDT", "wj", "AppX"), or null. */
	static String shown() {
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Clearing the latest dialog makes a later call with no new dialog return null.
		ShadowAlertDialog.reset();
		return dialog == null ? null : shadowOf(dialog).getTitle().toString();
	}

	/** The kind of wj ad shown since the last call ("interstitial", "appwall"), or null. */
	static String wj() {
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ShadowAlertDialog.reset();
		// Takes token 1 after splitting on single spaces or colons; for example, a message "x
		// appwall: y" yields "appwall".
		return dialog == null ? null : shadowOf(dialog).getMessage().toString().split("[ :]")[1];
	}

	/** One mark per launch: Y where an ad showed. */
	static String launches(Runnable launch) {
		StringBuilder seen = new StringBuilder();
		// Each of the eight launches adds one character, so the string's position i matches launch
		// i+1.
		for (int i = 0; i < 8; i++) {
			launch.run();
			seen.append(shown() == null ? '-' : 'Y');
		}
		return seen.toString();
	}

	/**
	 * The banner target. banner() puts a fresh LinearLayout here after each read so children never
	 * carry over between checks.
	 */
	ViewGroup container;

	/** The network named by the newest banner in the container, or null; then a fresh container. */
	String banner() {
		shadowOf(Looper.getMainLooper()).idle();
		int n = container.getChildCount();
		// Reads only the newest child and keeps the text before its first colon.
		String text = n == 0 ? null : ((TextView) container.getChildAt(n - 1)).getText().toString();
		container = new LinearLayout(host);
		return text == null ? null : text.split(":")[0];
	}

	@Test
	public void channelSwitchGatesAdsWithTimeFallback() {
		container = new LinearLayout(host);
		// With no official key stored, isload returns "1" and the home interstitial shows.
		assertEquals("1", SevenUtils.isload(host));
		SevenUtils.showInerstitialByHome(host);
		assertEquals("GDT", shown());
		// With official set to "2", the gated calls show nothing: the interstitial, the home app
		// wall and both home and son banners.
		remote("official", "2");
		SevenUtils.showInerstitial(host);
		SevenUtils.showAppwallByHome(host);
		assertNull(shown());
		SevenUtils.showBannerByHome(host, container);
		SevenUtils.showBannerBySon(host, container);
		assertNull(banner());
		// The plain banner and the app wall are not gated.
		SevenUtils.showBanner(host, container);
		assertEquals("GDT", banner());
		SevenUtils.showAppWall(host);
		assertEquals("GDT", shown());
		// Setting official back to "1" lets the interstitial show again.
		remote("official", "1");
		SevenUtils.showInerstitial(host);
		assertEquals("GDT", shown());
		// An unparsable date makes getTime return 0 instead of throwing.
		assertEquals(0, SevenUtils.getTime("not a date"));
	}

	@Test
	public void adTypeKeysChooseTheNetwork() {
		container = new LinearLayout(host);
		// Indexed by type value, with index 0 unused. Types 2 and 3 both give an AppX
		// interstitial, but type 2's banner is wj and type 3's is AppX; type 1 is wj for both and
		// type 4 is GDT.
		String[] interstitials = { null, "wj", "AppX", "AppX", "GDT" };
		String[] banners = { null, "wj banner", "wj banner", "AppX", "GDT" };
		for (int type = 1; type <= 4; type++) {
			// isShowAdType drives the plain interstitial, the home interstitial, the app wall and
			// the plain banner. isShowAdType2, 4 and 5 drive the home app wall, the home banner
			// and the son banner.
			remote(SevenUtils.isShowAdType, "" + type);
			SevenUtils.showInerstitial(host);
			assertEquals(interstitials[type], shown());
			SevenUtils.showInerstitialByHome(host);
			assertEquals(interstitials[type], shown());
			SevenUtils.showAppWall(host);
			assertEquals(interstitials[type], shown());
			SevenUtils.showBanner(host, container);
			assertEquals(banners[type], banner());
			remote(SevenUtils.isShowAdType2, "" + type);
			SevenUtils.showAppwallByHome(host);
			assertEquals(interstitials[type], shown());
			remote(SevenUtils.isShowAdType4, "" + type);
			SevenUtils.showBannerByHome(host, container);
			assertEquals(banners[type], banner());
			remote(SevenUtils.isShowAdType5, "" + type);
			SevenUtils.showBannerBySon(host, container);
			assertEquals(banners[type], banner());
		}
		// A non-numeric type fails integer parsing, and the NumberFormatException reaches the
		// caller.
		remote(SevenUtils.isShowAdType, "gdt");
		try {
			SevenUtils.showInerstitial(host);
			fail();
		} catch (NumberFormatException expected) {
		}
	}

	@Test
	public void launchCountRules() {
		// Start-count rule over eight launches: shows on launches 1 and 2 and then on every second
		// launch (1, 2, 4, 6, 8). The Thrid variant, counted from 0, shows on 1, 2 and then every
		// third launch (1, 2, 5, 8).
		assertEquals("YY-Y-Y-Y", launches(() -> com.valsanor.appx.MyUtils.showInerstitialByStart(host)));
		com.valsanor.appx.MyUtils.setStart(host, com.valsanor.appx.MyUtils.PARMA, 0);
		assertEquals("YY--Y--Y", launches(() -> com.valsanor.appx.MyUtils.showInerstitialByThrid(host)));
		// The wj counter reads 8 straight after eight appx launches counted from 0.
		assertEquals(8, com.valsanor.wj.MyUtils.getStart(host, com.valsanor.wj.MyUtils.PARMA));
		// Counted from -1, the first wj start launch still shows.
		com.valsanor.wj.MyUtils.setStart(host, com.valsanor.wj.MyUtils.PARMA, -1);
		com.valsanor.wj.MyUtils.showInerstitialByStart(host);
		assertEquals("wj", shown());
		assertEquals("YY-Y-Y-Y", launches(() -> com.valsanor.wj.MyUtils.showInerstitialByStart(host)));
		com.valsanor.wj.MyUtils.setStart(host, com.valsanor.wj.MyUtils.PARMA, 0);
		assertEquals("YY--Y--Y", launches(() -> com.valsanor.wj.MyUtils.showInerstitialByThrid(host)));
	}

	@Test
	public void appWallOrInterstitialChoice() {
		// AppX with its switch off: only the ungated interstitial paths show.
		remote(com.valsanor.appx.MyUtils.isShowAD, "2");
		// putString with null removes the key, so index 0 covers the unset case.
		String[] values = { null, "1", "0" };
		String[] first = { "AppX", null, "AppX" };
		String[] second = { null, null, "AppX" };
		// For wj, the first call shows an app wall only for "1", and the second call shows an
		// interstitial only for "0". AppX, whose switch is off, shows only when the interstitial
		// path is picked.
		String[] wjFirst = { "interstitial", "appwall", "interstitial" };
		String[] wjSecond = { "appwall", "appwall", "interstitial" };
		for (int i = 0; i < values.length; i++) {
			remote("isShowAPPWALL", values[i]);
			remote("isShowAPPWALL2", values[i]);
			com.valsanor.appx.MyUtils.showAppWallOrInerstitial(host);
			assertEquals(first[i], shown());
			com.valsanor.appx.MyUtils.showAppWallOrInerstitial2(host);
			assertEquals(second[i], shown());
			com.valsanor.wj.MyUtils.showAppWallOrInerstitial(host);
			assertEquals(wjFirst[i], wj());
			com.valsanor.wj.MyUtils.showAppWallOrInerstitial2(host);
			assertEquals(wjSecond[i], wj());
		}
	}

	@Test
	public void helperSwitchesTimeFallbackAndOfflineToast() {
		container = new LinearLayout(host);
		// With TIME this large and no isShowAD key stored, neither helper adds a banner; storing
		// "1" for isShowAD turns both on.
		com.valsanor.appx.MyUtils.TIME = Long.MAX_VALUE / 2000;
		com.valsanor.wj.MyUtils.TIME = Long.MAX_VALUE / 2000;
		com.valsanor.appx.MyUtils.showBanner(host, container);
		com.valsanor.wj.MyUtils.showBanner(host, container);
		assertNull(banner());
		remote(com.valsanor.appx.MyUtils.isShowAD, "1");
		remote(com.valsanor.wj.MyUtils.isShowAD, "1");
		com.valsanor.appx.MyUtils.showBanner(host, container);
		assertEquals("AppX", banner());
		com.valsanor.wj.MyUtils.showBanner(host, container);
		assertEquals("wj banner", banner());

		// With no active network info, both helpers toast the connect prompt and still show their
		// ad dialog.
		shadowOf((ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		com.valsanor.appx.MyUtils.showInerstitial(host);
		assertEquals("请先连接网络", ShadowToast.getTextOfLatestToast());
		assertEquals("AppX", shown());
		ShadowToast.reset();
		com.valsanor.wj.MyUtils.showAppWall(host);
		assertEquals("请先连接网络", ShadowToast.getTextOfLatestToast());
		assertEquals("appwall", wj());
	}

	@Test
	public void adViewsRequestTheirAds() {
		// Building each ad view is enough to request its ad, and the bar views serve as their own
		// containers.
		container = new com.valsanor.appx.MyBarView(host, null);
		assertEquals("AppX", banner());
		container = new com.valsanor.wj.MyBarView(host, null);
		assertEquals("wj banner", banner());
		new com.valsanor.appx.MyView(host, null);
		assertEquals("AppX", shown());
		new com.valsanor.wj.MyView(host, null);
		assertEquals("interstitial", wj());
		new com.valsanor.wj.MyFloatView(host, null);
		assertEquals("appwall", wj());
	}

	@Test
	public void appxSampleScreens() {
		// The sample main screen shows an interstitial on launch. The banner button only starts
		// BannerAdActivity, while the interstitial button shows an ad and also starts
		// InterstitialAdActivity.
		Activity main = Robolectric.buildActivity(com.baidu.appx.sample.MainActivity.class).setup().get();
		assertEquals("AppX", shown());
		main.findViewById(com.baidu.appx.sample.R.id.banner_btn).performClick();
		assertEquals(com.baidu.appx.sample.BannerAdActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(com.baidu.appx.sample.R.id.interstitial_btn).performClick();
		assertEquals("AppX", shown());
		assertEquals(com.baidu.appx.sample.InterstitialAdActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		Activity banner = Robolectric.buildActivity(com.baidu.appx.sample.BannerAdActivity.class).setup().get();
		container = (ViewGroup) banner.findViewById(com.baidu.appx.sample.R.id.appx_banner_container);
		assertEquals("AppX", banner());
		Activity interstitial = Robolectric
				.buildActivity(com.baidu.appx.sample.InterstitialAdActivity.class).setup().get();
		// The interstitial sample shows nothing until its button is clicked.
		assertNull(shown());
		interstitial.findViewById(com.baidu.appx.sample.R.id.appx_interstitial_btn).performClick();
		assertEquals("AppX", shown());
	}
}
