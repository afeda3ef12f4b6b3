/*
 * Inflates the banner layout, then passes its container view and this activity to
 * MyUtils.showBanner.
 */
package com.baidu.appx.sample;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.baidu.appx.BDBannerAd;
import com.valsanor.appx.MyUtils;

public class BannerAdActivity extends Activity {
	
	private static String TAG =			"AppX_BannerAd";
	private static BDBannerAd 			bannerAdView;
	private RelativeLayout 				appxBannerContainer;
	

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.banner);
		appxBannerContainer = (RelativeLayout)this.findViewById(R.id.appx_banner_container);
		
		// This runs after setContentView because the container only exists once the layout is
		// inflated.
		MyUtils.showBanner(BannerAdActivity.this, appxBannerContainer);

	}

	
}
