/*
 * Gates the wj network's interstitials, banners and app walls behind an on/off value from
 * MobclickAgent online config, with a clock-based default when the value is absent. Each show
 * method checks isload(Context) and then delegates to YYUtils. Interstitials and app walls also
 * show a toast when no network is available. The start-count methods persist a launch counter in
 * the "Start" SharedPreferences file and show interstitials only on some launches. Both counting
 * methods share the start field and the start_num key, so calling both advances a single counter.
 */
package com.valsanor.wj;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.valsanor.base.NetWorkUtils;

public class MyUtils {

	/**
	 * Cutoff in Unix seconds for isload(); ads default to on once the clock passes it.
	 */
	public static long TIME = 1435917600;

	public static final String DATA_NAME = "Start";
	public static final String PARMA = "start_num";
	public static final String PARMA_BANNER = "start_num_banner";
	/**
	 * Holds the last count read by a start-count method; both counting methods write it.
	 */
	public static int start = -1;
	public static int startBanner = -1;
	public static String isShowAD = "isShowAd3";

	public static boolean isload() {
		long m = System.currentTimeMillis() / 1000 - TIME;
		if (m > 0) {
			return true;
		}
		return false;
	}

	public static String showAd = "1";
	public static String hindAd = "2";

	public static String isload(Context context) {
		String isShowAd3 = MobclickAgent.getConfigParams(context, isShowAD);
		// The online value wins. When it is absent or empty, the result is "1" after TIME and "2"
		// before it.
		if (isShowAd3 == null || isShowAd3.equalsIgnoreCase("") || isShowAd3.length() == 0) {
			if (isload()) {
				isShowAd3 = showAd;
			} else {
				isShowAd3 = hindAd;
			}
		}
		return isShowAd3;
	}

	public static void showAppWallOrInerstitial(Activity context) {
		// An unset key falls back to the interstitial; "1" selects the app wall, and any other
		// value the interstitial.
		String mode = MobclickAgent.getConfigParams(context, "isShowAPPWALL");
		if (mode == null || mode.equalsIgnoreCase("") || mode.length() == 0) {
			showInerstitial(context);
		} else {
			if (mode.equalsIgnoreCase("1")) {
				showAppWall(context);
			} else {
				showInerstitial(context);
			}
		}
	}

	public static void showAppWallOrInerstitial2(Activity context) {
		// Unlike the first variant, an unset key here defaults to the app wall.
		String mode = MobclickAgent.getConfigParams(context, "isShowAPPWALL2");
		if (mode == null || mode.equalsIgnoreCase("") || mode.length() == 0) {
			showAppWall(context);
		} else {
			if (mode.equalsIgnoreCase("1")) {
				showAppWall(context);
			} else {
				showInerstitial(context);
			}
		}
	}

	public static void showInerstitialByStart(Activity context) {
		// getStart returns 0 when nothing is stored, so the first launch shows an ad. Counts 0 and
		// 1 show; after that only odd counts do. For example, stored 2 shows nothing and saves 3,
		// and 3 shows on the next launch.
		start = getStart(context, PARMA);
		if (start != -1) {
			if (start < 2) {
				showInerstitial(context);
			} else {
				if (start % 2 == 1) {
					showInerstitial(context);
				}
			}
		} else {
			showInerstitial(context);
		}
		// Incremented and saved on every call, whether or not an ad showed.
		start++;
		setStart(context, PARMA, start);
	}

	private static void checkNet(Context context) {
		// Only warns; the calling method still goes on to request the ad when offline.
		boolean iswork = NetWorkUtils.isNetworkAvailable(context);
		if (!iswork) {
			Toast.makeText(context, "\u8bf7\u5148\u8fde\u63a5\u7f51\u7edc",
					Toast.LENGTH_SHORT).show();
		}
	}

	// 前两次启动后每三次启动显示一次
	public static void showInerstitialByThrid(Activity context) {
		// Counts 0 and 1 show; after that 4, 7, 10 and so on show, since those give start % 3 ==
		// 1.
		start = getStart(context, PARMA);
		if (start != -1) {
			if (start < 2) {
				showInerstitial(context);
			} else {
				if (start % 3 == 1) {
					showInerstitial(context);
				}
			}
		} else {
			showInerstitial(context);
		}
		start++;
		setStart(context, PARMA, start);
	}

	// 开启插屏广告
	public static void showInerstitial(Activity context) {
		if (isload(context).equalsIgnoreCase(showAd)) {
			checkNet(context);
			YYUtils.showInerstitial(context);
		}
	}

	public static void showBanner(Activity context, ViewGroup container) {
		if (isload(context).equalsIgnoreCase(showAd)) {
			YYUtils.showBanner(context, container);
		}
	}

	public static void showAppWall(Activity context) {
		if (isload(context).equalsIgnoreCase(showAd)) {
			checkNet(context);
			YYUtils.showAppWall(context);
		}
	}

	public static void setStart(Context context, String parma, int i) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				DATA_NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putInt(parma, i);
		// commit writes synchronously, so the next getStart sees the new count.
		editor.commit();
	}

	public static int getStart(Context context, String parma) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				DATA_NAME, Activity.MODE_PRIVATE);
		int i = mySharedPreferences.getInt(parma, 0);
		return i;
	}
}
