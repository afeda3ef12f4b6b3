/*
 * Wraps the wj ads SDK. Each show method starts an AsyncTask that initialises the SDK with APP_ID
 * and SECRET_KEY off the main thread. On the main thread it then preloads and shows the ad for the
 * matching static ID. The ID fields are public and can be overwritten before a call, as
 * SevenUtils.init does. If initialisation throws, the error is logged and nothing is shown; every
 * call repeats the initialisation.
 */
package com.valsanor.wj;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.wandoujia.ads.sdk.Ads;

@TargetApi(3)
public class YYUtils {
	// 配置注册好的id
	public static String APP_ID = "YOUR_WJ_APP_ID";
	public static String SECRET_KEY = "YOUR_WJ_SECRET_KEY";
	public static String BANNER = "YOUR_WJ_BANNER_ID";
	public static String INTERSTITIAL = "YOUR_WJ_INTERSTITIAL_ID";
	public static String APP_WALL = "YOUR_WJ_APP_WALL_ID";

	// 插屏广告
	public static void showInerstitial(final Activity context) {
		new AsyncTask<Void, Void, Boolean>() {
			protected Boolean doInBackground(Void... params) {
				try {
					Ads.init(context, APP_ID, SECRET_KEY);
				} catch (Exception e) {
					Log.e("ads-sample", "error", e);
					return false;
				}
				return true;
			}

			protected void onPostExecute(Boolean success) {
				if (success) {
					// onPostExecute runs on the UI thread, where the show call uses the Activity;
					// a false result from initialisation skips showing.
					Ads.preLoad(INTERSTITIAL, Ads.AdFormat.interstitial);
					Ads.showInterstitial(context, INTERSTITIAL);
				}
			}
		}.execute();
	}

	public static void showBanner(final Activity context,
			final ViewGroup container) {
		new AsyncTask<Void, Void, Boolean>() {
			protected Boolean doInBackground(Void... params) {
				try {
					Ads.init(context, APP_ID, SECRET_KEY);
				} catch (Exception e) {
					Log.e("ads-sample", "error", e);
					return false;
				}
				return true;
			}

			protected void onPostExecute(Boolean success) {
				if (success) {
					Ads.preLoad(BANNER, Ads.AdFormat.banner);
					View bannerView = Ads.createBannerView(context, BANNER);
					// Each call adds another banner to the container.
					container.addView(bannerView, new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
				}
			}
		}.execute();
	}

	public static void showAppWall(final Activity context) {
		new AsyncTask<Void, Void, Boolean>() {
			protected Boolean doInBackground(Void... params) {
				try {
					Ads.init(context, APP_ID, SECRET_KEY);
				} catch (Exception e) {
					Log.e("ads-sample", "error", e);
					return false;
				}
				return true;
			}

			protected void onPostExecute(Boolean success) {
				if (success) {
					// APP_WALL is never assigned by SevenUtils.init, so it keeps its declared
					// value unless other code sets it.
					Ads.preLoad(APP_WALL, Ads.AdFormat.appwall);
					Ads.showAppWall(context, APP_WALL);
				}
			}
		}.execute();
	}
}
