/*
 * Builds one activity under Robolectric and prints what it shows, with no device needed. start
 * resolves which activity to open, brings it up, lets queued main-thread work run, then passes the
 * window's view tree and every shown dialog to print. print walks each tree depth first and writes
 * one indented line per visible view.
 */
package com.valsanor.tfboys.fun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host (README's start command): launches the manifest's launcher activity,
 * or the activity named by -Dstart, and prints the visible texts and view ids. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// The manifest's launcher activity supplies the default class name. It is looked up even
		// when -Dstart is given.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// -Dstart must be a fully qualified class name because it goes straight to Class.forName.
		String name = System.getProperty("start", intent.getComponent().getClassName());
		// asSubclass throws a ClassCastException if the named class is not an Activity, before
		// anything is built.
		Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class))
				.setup().get();
		// Running the queued main-thread tasks lets posted work, such as dialogs or text set after
		// start-up, appear before printing.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== " + name);
		print(activity.getWindow().getDecorView(), "");
		// Dialogs live in their own windows, so they are not under the activity's decor view and
		// must be walked separately.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			System.out.println("== dialog");
			print(dialog.getWindow().getDecorView(), "");
		}
	}

	static void print(View view, String indent) {
		// isShown also checks every ancestor, so returning here skips the whole hidden subtree.
		if (!view.isShown()) {
			return;
		}
		String line = indent + view.getClass().getSimpleName();
		// Only positive ids are named, which skips View.NO_ID (-1). For example, a visible
		// TextView with id title and text Hi prints as TextView #title "Hi".
		if (view.getId() > 0) {
			line += " #" + view.getResources().getResourceEntryName(view.getId());
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			line += " \"" + ((TextView) view).getText() + "\"";
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			// Each level of depth adds two spaces of indent.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
