/*
 * Holds shared string constants and two helpers that write and read a boolean in the app's default
 * SharedPreferences.
 */
package com.dalneren.rgcfgc;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Utils {

    public static String host = "https://images.example";
    public static String scratch_card1 = "scratch_card";

    public static String spiner_count = "spiner_count";
    public static String lucky_spin = "lucky_spin";
    public static String luckey_video = "luckey_video";
    public static String special_video = "special_video";
    public static String invite_friend = "invite_friend";
    public static String lucky_timer = "lucky_timer";
    public static String quiz_timer = "quiz_timer";



    /**
     * commit() writes synchronously on the calling thread, and its success result is dropped.
     * value is unboxed, so a null Boolean throws.
     */
    public static void setPref(Context context, String key, Boolean value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Returns the stored boolean for key, or defVal when the key is absent. defVal is unboxed, so
     * it must not be null.
     */
    public static Boolean getPref(Context context, String key, Boolean defVal) {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        boolean setValue = pref.getBoolean(key, defVal);
        return setValue;
    }
}
