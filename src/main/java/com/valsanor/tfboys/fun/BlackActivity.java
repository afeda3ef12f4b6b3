/*
 * Only sets activity_black as its content; the Back lock comes from BaseActivity.
 */
package com.valsanor.tfboys.fun;

import android.os.Bundle;

/**
 * An all-black screen.
 */
public class BlackActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_black);
	}
}
