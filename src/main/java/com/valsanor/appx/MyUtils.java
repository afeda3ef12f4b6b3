/*
 * Decides whether and how often to show ads, then hands the actual display to YYUtlis. A remote
 * config value read through MobclickAgent is the main switch; when it is missing, a fixed
 * epoch-seconds cutoff chooses the fallback. The show methods gate on isload(Context) returning
 * "1", and the counting variants keep a per-device call count in SharedPreferences so the display
 * frequency survives restarts. The static start field and the PARMA key are shared by both
 * counting methods.
 */
package com.valsanor.appx;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.valsanor.base.NetWorkUtils;

public class MyUtils {

	public static final String DATA_NAME="Start";
	public static final String PARMA = "start_num";
	public static final String PARMA_BANNER = "start_num_banner";
	
	/**
	 * Epoch seconds, compared against the clock divided by 1000 in isload().
	 */
	public static long TIME = 1435917600;
	/**
	 * True only once the current time in whole seconds is strictly past TIME.
	 */
	public static boolean isload() {
		long cur = System.currentTimeMillis()/1000;
		return cur - TIME > 0;
	}
	
	public static int start = -1;
	public static int startBanner = -1;
	
	public static String isShowAD = "isShowAd2";
	public static String showAd = "1";
	public static String hindAd = "2";
	/**
	 * Returns the remote isShowAd2 value as is; when it is null or empty, returns showAd after the
	 * TIME cutoff and hindAd before it. Callers treat only "1" (ignoring case) as permission to
	 * show.
	 */
	public static String isload(Context context) {
		String isShow = MobclickAgent.getConfigParams(context, isShowAD);
		if (isShow == null || isShow.equalsIgnoreCase("") || isShow.length() == 0) {
			if (isload()) {
				isShow = showAd;
			}else{
				isShow = hindAd;
			}
			
		}
		return isShow;
	}
	
	/**
	 * A remote value of "1" routes to showAppWall, which still checks isload; any other value,
	 * including a missing one, calls YYUtlis directly and bypasses that gate.
	 */
	public static void showAppWallOrInerstitial(Activity context) {
		String value = MobclickAgent.getConfigParams(context, "isShowAPPWALL");
		if ( value == null || value.equalsIgnoreCase("") || value.length() == 0) {
			YYUtlis.showInerstitial(context);
		}else{
			 if ( value.equalsIgnoreCase("1")) {
				 showAppWall(context);
			} else {
				YYUtlis.showInerstitial(context);
			} 
		}
	}
	/**
	 * Same as the method above except a missing value goes to showAppWall, so the default path
	 * here is gated.
	 */
	public static void showAppWallOrInerstitial2(Activity context) {
		String value = MobclickAgent.getConfigParams(context, "isShowAPPWALL2");
		if ( value == null || value.equalsIgnoreCase("") || value.length() == 0) {
			showAppWall(context);
		}else{
			 if ( value.equalsIgnoreCase("1")) {
				 showAppWall(context);
			} else {
				YYUtlis.showInerstitial(context);
			} 
		}
	}
	
	/**
	 * getStart returns 0 for a key that was never set, so the -1 branch runs only if -1 was
	 * stored. Stored counts 0 and 1 show an ad, and after that only odd counts do (3, 5, 7…). The
	 * count is incremented and saved on every call, whether or not an ad was shown.
	 */
	public static void showInerstitialByStart(Activity context) {
		start = MyUtils.getStart(context, MyUtils.PARMA);
		if (start != -1) {
			if (start < 2) {
				YYUtlis.showInerstitial(context);
			}else{
				if (start % 2 == 1) {
					YYUtlis.showInerstitial(context);
				}
			}
		}else{
			YYUtlis.showInerstitial(context);
		}
		start ++;
		MyUtils.setStart(context, MyUtils.PARMA, start);
	}
	
	/**
	 * Only shows a toast asking the user to connect; the ad request that follows is not stopped.
	 */
	private static void checkNet(Context context) {
		boolean iswork = NetWorkUtils.isNetworkAvailable(context);
		if (!iswork) {
			Toast.makeText(context, "请先连接网络", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Shares the PARMA counter with showInerstitialByStart, so calling both shifts each other's
	 * cadence. After counts 0 and 1, an ad shows when count % 3 == 1, i.e. at 4, 7, 10.
	 */
	public static void showInerstitialByThrid(Activity context) {
		start = MyUtils.getStart(context, MyUtils.PARMA);
		if (start != -1) {
			if (start < 2) {
				YYUtlis.showInerstitial(context);
			}else{
				if (start % 3 == 1) {
					YYUtlis.showInerstitial(context);
				}
			}
		}else{
			YYUtlis.showInerstitial(context);
		}
		start ++;
		MyUtils.setStart(context, MyUtils.PARMA, start);
	}
	
	/**
	 * Shows an interstitial, not a separate wall, once isload allows it.
	 */
	public static void showAppWall(Activity context) {
		if (isload(context).equalsIgnoreCase("1")) {
			checkNet(context);
			YYUtlis.showInerstitial(context);
		}
	}
	
	public static void showInerstitial(Activity context) {
		if (isload(context).equalsIgnoreCase("1")) {
			checkNet(context);
			YYUtlis.showInerstitial(context);
		}
	}
	
	/**
	 * Unlike the interstitial paths, no network toast is shown before the banner.
	 */
	public static void showBanner(Activity context,ViewGroup container) {
		if (isload(context).equalsIgnoreCase("1")) {
			YYUtlis.showBanner(context, container);
		}
	}
	
	
	public static void setStart(Context context,String name,int num) {
		// commit() writes synchronously, so the count is on disk before the method returns.
		SharedPreferences mySharedPreferences = context.getSharedPreferences(DATA_NAME,Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putInt(name, num);
		editor.commit();
	}
	public static int getStart(Context context,String name){
		SharedPreferences mySharedPreferences = context.getSharedPreferences(DATA_NAME,Activity.MODE_PRIVATE);
		int num = mySharedPreferences.getInt(name, 0);
		return num;
	}

	
	
}
