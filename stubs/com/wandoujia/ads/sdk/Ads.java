/*
 * Stand-in for the Wandoujia ads SDK, written from this app's calls only: init checks the ids,
 * preLoad records each ad's format, and each ad shows as a plain dialog or view naming its id.
 */
package com.wandoujia.ads.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class Ads {

	public enum AdFormat {
		interstitial, banner, appwall
	}

	private static final Map<String, AdFormat> formats = new HashMap<String, AdFormat>();

	public static void init(Context context, String appId, String secretKey) throws Exception {
		if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(secretKey)) {
			throw new IllegalArgumentException("app id and secret key are required");
		}
	}

	public static void preLoad(String adId, AdFormat format) {
		formats.put(adId, format);
	}

	public static void showInterstitial(Activity activity, String adId) {
		show(activity, adId);
	}

	public static void showAppWall(Activity activity, String adId) {
		show(activity, adId);
	}

	public static View createBannerView(Activity activity, String adId) {
		TextView view = new TextView(activity);
		view.setText(label(adId));
		return view;
	}

	private static void show(Activity activity, String adId) {
		new AlertDialog.Builder(activity).setTitle("wj").setMessage(label(adId)).show();
	}

	private static String label(String adId) {
		return "wj " + formats.get(adId) + ": " + adId;
	}
}
