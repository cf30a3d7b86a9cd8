/*
 * Keeps one "app has started" flag per installed version name in the default shared preferences.
 * hasAPPStarted returns false until setAPPStartedToSP has run under the same version name, so each
 * new version name starts unflagged.
 */
package com.lannetra.hrm;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;

import com.lannetra.Utils.L;

public class StoredData {

    private static String APP_START_KEY = "HRM_";

    public static void setAPPStartedToSP(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();

        String currVersion = getVersionName(context);
        // The key is the prefix plus the version name, so version "1.2" is stored as "HRM_1.2".
        editor.putBoolean(APP_START_KEY + currVersion, true);

        // commit writes synchronously, so a later hasAPPStarted call sees the flag.
        editor.commit();
    }

    public static boolean hasAPPStarted(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String currVersion = getVersionName(context);
        L.Show(Log.WARN, currVersion);
        return sp.getBoolean(APP_START_KEY + currVersion, false);
    }

    private static String getVersionName(Context context){
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        // Returned unchanged if the package lookup throws.
        String versionName = "";
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

}
