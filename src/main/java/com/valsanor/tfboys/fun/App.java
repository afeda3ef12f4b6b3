/*
 * Process-wide switches kept in static fields. The prank screens read them and the settings menu
 * writes them.
 */
package com.valsanor.tfboys.fun;

import android.app.Application;

public class App extends Application {
	/** False silences the prank sounds. */
	public static boolean isOpenSound = true;
	/** True locks Back on the prank screens. */
	public static boolean isOpenBack = false;
	/** The electric screen's colour, set from the menu. */
	public static int electricColor = 0xFF2196F3;
}
