/*
 * Layout-inflatable container that loads a gated wj banner into itself as soon as it is
 * constructed; its context must be an Activity because it is cast.
 */
package com.valsanor.wj;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MyBarView extends LinearLayout {

	public MyBarView(Context context,AttributeSet attrs) {
		super(context, attrs);
		MyUtils.showBanner((Activity) context, this);
	}
}
