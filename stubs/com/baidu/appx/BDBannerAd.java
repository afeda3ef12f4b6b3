/*
 * Stand-in for the Baidu AppX SDK's banner ad, written from this app's calls only: a labelled view
 * naming the ad id, which reports its load and show to the listener once it is on screen.
 */
package com.baidu.appx;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

public class BDBannerAd extends TextView {

	public interface BannerAdListener {
		void onAdvertisementDataDidLoadSuccess();

		void onAdvertisementDataDidLoadFailure();

		void onAdvertisementViewDidShow();

		void onAdvertisementViewDidClick();

		void onAdvertisementViewWillStartNewIntent();
	}

	private final String apiKey;
	private final String adId;
	private BannerAdListener listener;

	public BDBannerAd(Activity activity, String apiKey, String adId) {
		super(activity);
		this.apiKey = apiKey;
		this.adId = adId;
		setText("AppX: " + adId);
	}

	/**
	 * The stand-in has one size.
	 */
	public void setAdSize(int size) {
	}

	public void setAdListener(BannerAdListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (listener == null) {
			return;
		}
		if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(adId)) {
			listener.onAdvertisementDataDidLoadFailure();
		} else {
			listener.onAdvertisementDataDidLoadSuccess();
			listener.onAdvertisementViewDidShow();
		}
	}
}
