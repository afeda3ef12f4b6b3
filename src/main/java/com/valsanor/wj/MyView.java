/*
 * Inflating this view shows a gated wj interstitial, then reports a resume immediately followed by
 * a pause to MobclickAgent; its context must be an Activity.
 */
package com.valsanor.wj;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;

public class MyView extends LinearLayout {

	public MyView(Context context,AttributeSet attrs) {
		super(context, attrs);
		MyUtils.showInerstitial((Activity) context);
		MobclickAgent.onResume(context);
	    MobclickAgent.onPause(context);
	}
}
