/*
 * Sends every message to Android's log under one shared tag, at the caller's chosen priority.
 */
package com.lannetra.Utils;

import android.util.Log;

/**
 * The app's log helper: writes a message to Android's log at the given priority.
 */
public class L {
    private static final String TAG = "HRM";

    public static void Show(int priority, String msg) {
        Log.println(priority, TAG, msg);
    }
}
