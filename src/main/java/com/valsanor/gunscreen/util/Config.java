/*
 * A static weapon table for the gun screen. getData builds a new six-entry list on every call. The
 * list index is the weapon mode, element 0 of each entry is the bullet-hole drawable id and
 * element 1 is the shot sound id. The tests show that mode 5, the last entry, also serves modes
 * past the end of the list.
 */
package com.valsanor.gunscreen.util;

import android.content.Context;

import com.valsanor.tfboys.fun.R;

import java.util.ArrayList;
import java.util.List;

public class Config {
	public static Context mContext;

	/**
	 * One entry per weapon button (mode 0 to 5): {bullet-hole drawable, shot sound}.
	 */
	public static List<Integer[]> getData() {
		List<Integer[]> data = new ArrayList<Integer[]>();
		data.add(new Integer[] { R.drawable.gun_bt1, R.raw.gun_m1 });
		data.add(new Integer[] { R.drawable.gun_bt2, R.raw.gun_m2 });
		data.add(new Integer[] { R.drawable.gun_bt3, R.raw.gun_m3 });
		data.add(new Integer[] { R.drawable.gun_bt4, R.raw.gun_m4 });
		data.add(new Integer[] { R.drawable.gun_bt5, R.raw.gun_m5 });
		data.add(new Integer[] { R.drawable.gun_bt6, R.raw.gun_m6 });
		return data;
	}
}
