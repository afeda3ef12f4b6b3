/*
 * Stand-in for the Baidu AppX SDK's interstitial ad, written from this app's calls only: loading
 * reports to the listener on the main thread, showing puts a plain dialog naming the ad id on screen.
 */
package com.baidu.appx;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class BDInterstitialAd {

	public interface InterstitialAdListener {
		void onAdvertisementDataDidLoadSuccess();

		void onAdvertisementDataDidLoadFailure();

		void onAdvertisementViewDidShow();

		void onAdvertisementViewDidClick();

		void onAdvertisementViewDidHide();

		void onAdvertisementViewWillStartNewIntent();
	}

	private final Activity activity;
	private final String apiKey;
	private final String adId;
	private InterstitialAdListener listener;

	public BDInterstitialAd(Activity activity, String apiKey, String adId) {
		this.activity = activity;
		this.apiKey = apiKey;
		this.adId = adId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	/**
	 * An ad loads only for a non-empty api key and ad id.
	 */
	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(adId)) {
					listener.onAdvertisementDataDidLoadFailure();
				} else {
					listener.onAdvertisementDataDidLoadSuccess();
				}
			}
		});
	}

	public void showAd() {
		AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("AppX")
				.setMessage(adId).create();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				listener.onAdvertisementViewDidHide();
			}
		});
		dialog.show();
		listener.onAdvertisementViewDidShow();
	}
}
