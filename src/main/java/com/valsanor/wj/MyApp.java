/*
 * Application subclass whose onCreate adds nothing beyond the framework's.
 */
package com.valsanor.wj;

import android.app.Application;

public class MyApp extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

	}

	
}
