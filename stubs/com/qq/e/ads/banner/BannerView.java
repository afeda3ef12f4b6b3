/*
 * Stand-in for the GDT (Tencent) ads SDK's banner, written from this app's calls only: a view that
 * shows a label naming the position id once loaded, or stays empty without an app or position id.
 */
package com.qq.e.ads.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

public class BannerView extends TextView {

	private final String appId;
	private final String posId;

	public BannerView(Activity activity, ADSize size, String appId, String posId) {
		super(activity);
		this.appId = appId;
		this.posId = posId;
	}

	public void loadAD() {
		if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(posId)) {
			setText("GDT: " + posId);
		}
	}
}
