/*
 * Stand-in for the GDT (Tencent) ads SDK's interstitial, written from this app's calls only: loading
 * reports to the listener on the main thread, showing puts a plain dialog naming the position id.
 */
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAD {

	/** Error code for a missing app or position id. */
	public static final int ERROR_NO_ID = 501;

	private final Activity activity;
	private final String appId;
	private final String posId;
	private AbstractInterstitialADListener listener;

	public InterstitialAD(Activity activity, String appId, String posId) {
		this.activity = activity;
		this.appId = appId;
		this.posId = posId;
	}

	public void setADListener(AbstractInterstitialADListener listener) {
		this.listener = listener;
	}

	public void loadAD() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
					listener.onNoAD(ERROR_NO_ID);
				} else {
					listener.onADReceive();
				}
			}
		});
	}

	public void show() {
		new AlertDialog.Builder(activity).setTitle("GDT").setMessage(posId).show();
	}
}
