/*
 * Static helpers for the GDT ad SDK, using the app id and position ids held in the static fields.
 * showInerstitial creates an interstitial, shows it from the receive callback and only logs when
 * no ad is available. showBanner puts a banner view into the given container and starts its load.
 */
package com.valsanor.gdt;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;

public class YYUtils {
	// 配置注册好的id
	public static String APPID = "YOUR_GDT_APP_ID";
	public static String BannerPosID = "YOUR_GDT_BANNER_POS_ID";
	public static String InterteristalPosID = "YOUR_GDT_INTERSTITIAL_POS_ID";

	// 插屏广告，加载成功后显示
	public static void showInerstitial(Activity context) {
		// iad is final so the anonymous listener can call show on this same instance once the ad
		// arrives.
		final InterstitialAD iad = new InterstitialAD(context, APPID, InterteristalPosID);
		iad.setADListener(new AbstractInterstitialADListener() {

			@Override
			public void onADReceive() {
				iad.show();
			}

			@Override
			public void onNoAD(int errorCode) {
				Log.e("tag", "no ad: " + errorCode);
			}
		});
		// Loading starts only after the listener is attached.
		iad.loadAD();
	}

	// 横幅广告
	public static void showBanner(Activity context, ViewGroup container) {
		BannerView banner = new BannerView(context, ADSize.BANNER, APPID, BannerPosID);
		// The banner goes into the container before its load is started.
		container.addView(banner);
		banner.loadAD();
	}
}
