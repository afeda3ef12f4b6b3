/*
 * Acts as a menu screen, where one button opens BannerAdActivity and the other calls
 * MyUtils.showInerstitial and then opens InterstitialAdActivity. onCreate also makes that call
 * once, before any tap.
 */
package com.baidu.appx.sample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.valsanor.appx.MyUtils;

public class MainActivity extends Activity {

	private static String TAG =				"AppX_Main";
	private Button bannerBtn, interstitialBtn;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		
		bannerBtn = (Button)findViewById(R.id.banner_btn);
		interstitialBtn = (Button)findViewById(R.id.interstitial_btn);
		
		bannerBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent =new Intent(MainActivity.this, BannerAdActivity.class);
				startActivity(intent);
			}
		});
		
		interstitialBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// This runs before the intent fires, with MainActivity as the argument.
				MyUtils.showInerstitial(MainActivity.this);
				// Open the interstitial ad activity
				Intent intent =new Intent(MainActivity.this, InterstitialAdActivity.class);
				startActivity(intent);
			}
		});

		// This sits at the end of onCreate, so it repeats whenever the system creates this
		// activity again.
		MyUtils.showInerstitial(MainActivity.this);
	}
	

	
}
