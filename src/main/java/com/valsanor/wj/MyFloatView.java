/*
 * Inflating this empty layout triggers MyUtils.showAppWall; it shows no content of its own and
 * needs an Activity context.
 */
package com.valsanor.wj;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MyFloatView extends LinearLayout {

	public MyFloatView(Context context,AttributeSet attrs) {
		super(context, attrs);
		MyUtils.showAppWall((Activity) context);
	}
}
