/*
 * Layout that, while being built from XML, asks MyUtils to place a banner ad inside itself; the
 * cast means it must be inflated with an Activity context.
 */
package com.valsanor.appx;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MyBarView extends LinearLayout {

	public MyBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		MyUtils.showBanner((Activity) context, this);
		
	}

	
}
