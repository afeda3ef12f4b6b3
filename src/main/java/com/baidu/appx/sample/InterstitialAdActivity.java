/*
 * Shows a screen with one button, and each tap calls MyUtils.showInerstitial with this activity.
 */
package com.baidu.appx.sample;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.baidu.appx.BDInterstitialAd;
import com.valsanor.appx.MyUtils;

public class InterstitialAdActivity extends Activity {

	private static String TAG =				"AppX_Interstitial";
	private BDInterstitialAd 				appxInterstitialAdView;
	private Button 							appxInterstitialBtn;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.interstitial);
		
		// The lookup follows setContentView so the listener attaches to the inflated button.
		appxInterstitialBtn = (Button)findViewById(R.id.appx_interstitial_btn);
		appxInterstitialBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The call passes InterstitialAdActivity.this because plain this here would be the
				// anonymous listener.
				MyUtils.showInerstitial(InterstitialAdActivity.this);
			}
		});
	}
	
}
