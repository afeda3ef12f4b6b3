/*
 * Stores three integers and a guide flag in SharedPreferences and reads them back, with each call
 * opening the preferences afresh from the Context it is given. Saves block until the write
 * completes, and reads fall back to fixed defaults when a key was never saved.
 */
package com.valsanor.tfboys.fun;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every getter and setter shares the "pintu" preferences file in private mode, so a key name
 * must stay identical between its save and get pair.
 */
public class SPUtils {
    /**
     * Pairs with getFirst through the key "first".
     */
    public static void saveFist(Context context, int first) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences("pintu", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putInt("first", first);
        // commit writes before returning, so a getter called right afterwards sees the new value.
        editor.commit();
    }

    public static void saveSecond(Context context, int second) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences("pintu", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putInt("second", second);
        editor.commit();
    }

    public static void saveScore(Context context, int score) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences("pintu", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putInt("score", score);
        editor.commit();
    }

    public static void saveGuide(Context context, boolean value) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences("pintu", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putBoolean("Guide", value);
        editor.commit();
    }

    public static boolean getGuide(Context context) {
        // Yields false until saveGuide has stored a value.
        boolean flag = context.getSharedPreferences("pintu", Context.MODE_PRIVATE).getBoolean("Guide", false);
        return flag;
    }

    public static int getFirst(Context context) {
        // Yields 0 if saveFist was never called.
        int first = context.getSharedPreferences("pintu", Context.MODE_PRIVATE).getInt("first", 0);
        return first;
    }

    public static int getSecond(Context context) {
        // Yields 0 if saveSecond was never called.
        int second = context.getSharedPreferences("pintu", Context.MODE_PRIVATE).getInt("second", 0);
        return second;
    }

    public static int getScore(Context context) {
        // Unlike the other integers, the default here is 10 rather than 0, so the score reads as
        // 10 until saveScore stores one.
        int score = context.getSharedPreferences("pintu", Context.MODE_PRIVATE).getInt("score", 10);
        return score;
    }
}
