/*
 * Chooses whether to show interstitials and banners, and which of three ad networks (appx, wj,
 * gdt) serves them, from MobclickAgent online config values. isload(Context) is the on/off switch:
 * it reads a value keyed by the app's channel and, when none is set, falls back to comparing the
 * clock with a fixed cutoff. It also runs init, which writes credentials into each network
 * helper's static fields. isShowAdType then reads a per-placement key to pick the network.
 * showBanner and showAppWall neither check the switch nor run init.
 */
package com.valsanor.tfboys.fun;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SevenUtils {

	/**
	 * Network codes compared against the integer parsed from the config value: 1 selects wj, 3
	 * appx and 4 gdt. The value 2 is never tested, so it falls into each method's final else
	 * branch.
	 */
	public static int TYPE_WJ = 1;
	public static int TYPE_AI = 2;
	public static int TYPE_APPX = 3;
	public static int TYPE_GDT = 4;

	/**
	 * Return values of isload(Context); callers enable gated ads only when the result equals "1",
	 * ignoring case.
	 */
	public static String showAd = "1";
	public static String hindAd = "2";
	
	/**
	 * Config keys for the network choice: isShowAdType serves interstitials, the app wall and
	 * showBanner; isShowAdType2 the home app-wall slot; isShowAdType4 the home banner;
	 * isShowAdType5 the secondary banner.
	 */
	public static String isShowAdType = "isShowAdType";
	public static String isShowAdType2 = "isShowAdType2";
	public static String isShowAdType4 = "isShowAdType4";
	public static String isShowAdType5 = "isShowAdType5";


	public static boolean isload() {
		// Turns true once the device clock passes the cutoff. If parsing fails, getTime gives 0,
		// and the result is then true for any current clock.
		long m = System.currentTimeMillis() / 1000 - getTime("2015-12-30-18-00-00");
		if(m > 0){
			return true;
		}
		return false;
	}

	/**
	 * Parses a yyyy-MM-dd-HH-mm-ss string in the default time zone and keeps the first ten digits
	 * of the millisecond value, which equals dividing by 1000 while that value has 13 digits. On a
	 * parse failure it logs and returns 0.
	 */
	public static int getTime(String timeStr) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
		int ts = 0;

		try {
			Date date = sdf.parse(timeStr);
			long t = date.getTime();
			String tp = String.valueOf(t).substring(0, 10);
			ts = Integer.valueOf(tp);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return ts;
	}
	

	

	public static String isload(Context context) {
		// The install's channel name is itself the config key, so each channel can be switched
		// separately.
		String isShowAdType = AnalyticsConfig.getChannel(context);
		String mode = MobclickAgent.getConfigParams(context, isShowAdType);
		// Runs on every call, resetting all network credentials before any gated ad is shown.
		init();
		// A missing or empty online value falls back to the clock check: "1" after the cutoff, "2"
		// before it.
		if (mode == null || mode.equalsIgnoreCase("")
				|| mode.length() == 0) {
			if (isload()) {
				mode = showAd;
			} else {
				mode = hindAd;
			}
		}
		return mode;
	}
	
	public static void init(){
		com.valsanor.appx.YYUtlis.API_KEY = "YOUR_APPX_API_KEY";
		com.valsanor.appx.YYUtlis.BANNER = "YOUR_APPX_BANNER_ID";
		com.valsanor.appx.YYUtlis.INTERSTITIAL = "YOUR_APPX_INTERSTITIAL_ID";

		com.valsanor.wj.YYUtils.APP_ID = "YOUR_FUN_WJ_APP_ID";
		com.valsanor.wj.YYUtils.SECRET_KEY = "YOUR_FUN_WJ_SECRET_KEY";
		com.valsanor.wj.YYUtils.BANNER = "YOUR_FUN_WJ_BANNER_ID";
		com.valsanor.wj.YYUtils.INTERSTITIAL = "YOUR_FUN_WJ_INTERSTITIAL_ID";
	
		com.valsanor.gdt.YYUtils.APPID = "YOUR_GDT_APP_ID";
		com.valsanor.gdt.YYUtils.BannerPosID = "YOUR_GDT_BANNER_POS_ID";
		com.valsanor.gdt.YYUtils.InterteristalPosID = "YOUR_GDT_INTERSTITIAL_POS_ID";


	}
	
	/**
	 * Returns TYPE_GDT when the key has no online value; otherwise Integer.valueOf parses it and
	 * throws NumberFormatException on non-numeric text.
	 */
	public static int isShowAdType(Context context,String isShowAdType) {
		String mode = MobclickAgent.getConfigParams(context, isShowAdType);
		if (mode == null || mode.equalsIgnoreCase("")
				|| mode.length() == 0) {
			return TYPE_GDT;
		}
		return Integer.valueOf(mode);
	}


	//开启插屏广告
	public static void showInerstitial(Activity context) {
		// Interstitial routing: gdt for 4, wj for 1, appx for any other number. Each branch test
		// repeats the config lookup.
		if (isload(context).equalsIgnoreCase(showAd)) {
			if(isShowAdType(context,SevenUtils.isShowAdType) == TYPE_GDT){
				com.valsanor.gdt.YYUtils.showInerstitial(context);
			}else if(isShowAdType(context,SevenUtils.isShowAdType) == TYPE_WJ){
				com.valsanor.wj.YYUtils.showInerstitial(context);
			}else{
				com.valsanor.appx.YYUtlis.showInerstitial(context);
			}
			
		}
	}
	//横幅广告，不受开关控制
	public static void showBanner(Activity context, ViewGroup container) {
			// Banner routing differs from interstitials: appx for 3, gdt for 4, wj for everything
			// else, and no switch is checked.
			if(isShowAdType(context,SevenUtils.isShowAdType) == TYPE_APPX){
				com.valsanor.appx.YYUtlis.showBanner(context, container);
			}else if(isShowAdType(context,SevenUtils.isShowAdType) == TYPE_GDT){
				com.valsanor.gdt.YYUtils.showBanner(context, container);
			}else{
				com.valsanor.wj.YYUtils.showBanner(context, container);
			}
			
	}
	public static void showAppWall(Activity context) {
		// Same routing as showInerstitial, but without the isload(Context) gate, so init does not
		// run here.
		if (isShowAdType(context,SevenUtils.isShowAdType) == TYPE_GDT) {
			com.valsanor.gdt.YYUtils.showInerstitial(context);
		} else if (isShowAdType(context,SevenUtils.isShowAdType) == TYPE_WJ) {
			com.valsanor.wj.YYUtils.showInerstitial(context);
		} else {
			com.valsanor.appx.YYUtlis.showInerstitial(context);
		}
	}
	//首界面开启插屏广告
		public static void showInerstitialByHome(Activity context){
			if (isload(context).equalsIgnoreCase(showAd)) {
				if(isShowAdType(context,SevenUtils.isShowAdType) == TYPE_GDT){
					com.valsanor.gdt.YYUtils.showInerstitial(context);
				}else if(isShowAdType(context,SevenUtils.isShowAdType) == TYPE_WJ){
					com.valsanor.wj.YYUtils.showInerstitial(context);
				}else{
					com.valsanor.appx.YYUtlis.showInerstitial(context);
				}
			}
		}
		//首界面开启插屏广告
		public static void showAppwallByHome(Activity context){
			if (isload(context).equalsIgnoreCase(showAd)) {
				// Uses the isShowAdType2 key and shows an interstitial, not an app wall, from
				// whichever network is chosen.
				if(isShowAdType(context,SevenUtils.isShowAdType2) == TYPE_GDT){
					com.valsanor.gdt.YYUtils.showInerstitial(context);
				}else if(isShowAdType(context,SevenUtils.isShowAdType2) == TYPE_WJ){
					com.valsanor.wj.YYUtils.showInerstitial(context);
				}else{
					com.valsanor.appx.YYUtlis.showInerstitial(context);
				}
				
			}
		}
		//首界面横幅广告
		public static void showBannerByHome(Activity context, ViewGroup container) {
			if (isload(context).equalsIgnoreCase(showAd)) {
				// Gated banner keyed by isShowAdType4; an unset key yields TYPE_GDT, so gdt is the
				// default.
				if(isShowAdType(context,SevenUtils.isShowAdType4) == TYPE_APPX){
					com.valsanor.appx.YYUtlis.showBanner(context, container);
				}else if(isShowAdType(context,SevenUtils.isShowAdType4) == TYPE_GDT){
					com.valsanor.gdt.YYUtils.showBanner(context, container);
				}else{
					com.valsanor.wj.YYUtils.showBanner(context, container);
				}
			}
		}
		public static void showBannerBySon(Activity context, ViewGroup container) {
			if (isload(context).equalsIgnoreCase(showAd)) {
				// Same as showBannerByHome but driven by isShowAdType5.
				if(isShowAdType(context,SevenUtils.isShowAdType5) == TYPE_APPX){
					com.valsanor.appx.YYUtlis.showBanner(context, container);
				}else if(isShowAdType(context,SevenUtils.isShowAdType5) == TYPE_GDT){
					com.valsanor.gdt.YYUtils.showBanner(context, container);
				}else{
					com.valsanor.wj.YYUtils.showBanner(context, container);
				}
			}
		}

}
