/*
 * Stand-in for the Umeng analytics SDK, which no registry serves with these members: written from
 * this app's calls only. Remote ("online") settings are read from the local store that a real sync
 * fills, the SharedPreferences file "umeng_online_config"; sessions are only logged.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	public static final String ONLINE_CONFIG = "umeng_online_config";

	/**
	 * Returns the remote setting of that key, or null when none has been synced.
	 */
	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences(ONLINE_CONFIG, Context.MODE_PRIVATE).getString(key, null);
	}

	public static void onResume(Context context) {
		Log.i("MobclickAgent", "session start: " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i("MobclickAgent", "session end: " + context.getClass().getName());
	}
}
