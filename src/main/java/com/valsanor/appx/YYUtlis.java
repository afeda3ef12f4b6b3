/*
 * Wraps the ad SDK. One method builds an interstitial and shows it from its load-success callback;
 * the other builds a banner and adds it to a given container. A static flag and a static ad field
 * are shared across calls.
 */
package com.valsanor.appx;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.baidu.appx.BDBannerAd;
import com.baidu.appx.BDInterstitialAd;

public class YYUtlis {
	
	/**
	 * Holds only the most recent interstitial; each call replaces it.
	 */
	static BDInterstitialAd appxInterstitialAdView;
	
	public static String API_KEY = "YOUR_API_KEY";
	public static String BANNER = "YOUR_BANNER_AD_ID";
	public static String INTERSTITIAL = "YOUR_INTERSTITIAL_AD_ID";
	
	/**
	 * Guards against showing the same loaded interstitial more than once; reset on each request.
	 */
	static boolean isShowSucces = false;
	private static String TAG ="tag";
	
	//插屏
	public static void showInerstitial(Activity context) {
		isShowSucces = false;
        // The listener below reads this static field, so if calls overlap, an earlier request's
        // callback would show the newest ad object.
        appxInterstitialAdView = new BDInterstitialAd(context, API_KEY, INTERSTITIAL);
        appxInterstitialAdView.setAdListener(new BDInterstitialAd.InterstitialAdListener() {

            @Override
            public void onAdvertisementViewDidShow() {
                //广告已经显示的回调
	            Log.e(TAG, "on show");
            }

            @Override
            public void onAdvertisementViewDidHide() {
                //广告已经关闭的回调
	            Log.e(TAG, "on hide");
            }
            
            
            @Override
        	public void onAdvertisementDataDidLoadSuccess() {
        		// The first successful load shows the ad and sets the flag; later success
        		// callbacks do nothing.
        		if(!isShowSucces)
				{
      	           appxInterstitialAdView.showAd();
					isShowSucces = true;
				}
        	}


			@Override
			public void onAdvertisementDataDidLoadFailure() {
				Log.e(TAG, "load failure");
			}


			@Override
			public void onAdvertisementViewWillStartNewIntent() {
	            Log.e(TAG, "leave");
			}


			@Override
			public void onAdvertisementViewDidClick() {
	            Log.e(TAG, "on click");
			}

        });
        // Because the flag was cleared at the top of the method, this takes the loadAd branch
        // unless a callback has already set it, and display then happens in
        // onAdvertisementDataDidLoadSuccess.
        if (!isShowSucces) 
        {
        	appxInterstitialAdView.loadAd();
		}else{
			appxInterstitialAdView.showAd();
		}
        
	}
	
	
	public static void showBanner(Activity context,ViewGroup container) {
		//创建Banner广告视图 
		BDBannerAd bannerAdView = new BDBannerAd(context, API_KEY, BANNER); 
		
		//设置广告展示尺寸 
		bannerAdView.setAdSize(0); 
		//设置广告监听 
		
		bannerAdView.setAdListener(new BDBannerAd.BannerAdListener() { 

            @Override
            public void onAdvertisementViewDidShow() {
                //广告已经显示的回调
	            Log.e(TAG, "on show");
            }
            
        	 @Override 
        	 public void onAdvertisementDataDidLoadSuccess() {
	            Log.e(TAG, "load success");
        	 } 
        	 
        	@Override 
        	public void onAdvertisementDataDidLoadFailure() { 
	            Log.e(TAG, "load failure");
        	} 
        	
        	@Override 
        	public void onAdvertisementViewWillStartNewIntent() {
	            Log.e(TAG, "leave app");
        	}
        	@Override
        	public void onAdvertisementViewDidClick() {
	            Log.e(TAG, "on click");
        	} 
        });

		// A new banner is appended on every call, so calling twice on one container adds two
		// banners.
		container.addView(bannerAdView);
	}
}
