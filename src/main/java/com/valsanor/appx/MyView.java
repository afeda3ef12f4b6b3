/*
 * Layout that, while being constructed, requests a gated interstitial ad through MyUtils and then
 * calls analytics onResume and onPause back to back on its context, which must be an Activity.
 */
package com.valsanor.appx;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;

public class MyView extends LinearLayout {

	public MyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		MyUtils.showInerstitial((Activity) context);
		MobclickAgent.onResume(context);
		MobclickAgent.onPause(context);
	}

	
}
