/*
 * Sets the crash layout and at once shows an AlertDialog with the crash message. Its only button
 * has a null listener, so tapping it just dismisses the dialog and leaves the crash picture on
 * screen.
 */
package com.valsanor.tfboys.fun;

import android.app.AlertDialog;
import android.os.Bundle;

/**
 * The fake crash: a system-style error dialog over the crash picture.
 */
public class CrashActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crash);
		new AlertDialog.Builder(this).setMessage(R.string.crash_tips)
				.setPositiveButton(R.string.gun_ok, null).show();
	}
}
