/*
 * Stores and reads the app's settings as string key-value pairs in one private SharedPreferences
 * file named Sys_Config. Every public setter goes through Save and every getter goes through Read,
 * so all keys live in that one file and ReSet wipes them all at once. Each getter builds a new
 * AppSettingInfo and fills only the field that matches it, so callers must read that field. A key
 * that was never saved reads back as an empty string, not null.
 */
package com.lannetra.hrm;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @Descripiton: 系统配置类 封装对称SharePreferences对象的操作。
 */
public class SysConfig {
    /**
     * File name shared by Save, Read and ReSet; changing it would leave settings already saved
     * under the old name out of reach.
     */
    private static final String _PrefsName = "Sys_Config";
    /**
     * The stored key strings differ from the constant names (for example _LoginUser is stored as
     * Sys_LoginAccout), so changing a value makes data saved under the old key unreachable.
     */
    private static final String _Url = "Sys_Url";
    private static final String _AutoLogin = "Sys_AutoLogin";
    private static final String _LoginUser = "Sys_LoginAccout";
    private static final String _LoginPwd = "Sys_LoginPwd";
    private static final String _SavePwd = "Sys_SaveLogin";
    private static final String _XGUrl = "XG_Url";
    private static final String _AutoLoginOut = "Sys_AutoLoginOut";
    /**
     * Save:保存键值对。
     *
     * @param context ：上下文对象。
     * @param Key   ：键。
     * @param Value ：值。
     */
    private static void Save(Context context, String Key, String Value) {
        // Opens a new editor on each call, so every setting is written in its own commit; commit
        // writes synchronously and returns only after the write.
        SharedPreferences pref = context.getSharedPreferences(_PrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(Key, Value);
        editor.commit();
    }

    /**
     * Read:读取键值对。
     *
     * @param context ：上下文对象。
     * @param Key   ：键。
     * @return 返回该键对应的值。
     */
    private static String Read(Context context, String Key) {
        SharedPreferences pref = context.getSharedPreferences(_PrefsName, Context.MODE_PRIVATE);
        // A missing key yields the default "", so a flag such as AutoLogin that was never set
        // reads as empty rather than 0 or 1.
        return pref.getString(Key, "");
    }

    /**
     * @Description: 获取系统URL。
     * @param context ：上下文对象。
     */
    public static AppSettingInfo GetSysUrl(Context context) {
        // A fresh object on each call: only SysUrl is set here, and every other field stays null.
        AppSettingInfo _s = new AppSettingInfo();
        _s.SysUrl = Read(context, _Url);
        return _s;
    }

    /**
     * @Description: 保存系统URL。
     * @param context ：上下文对象。
     * @param Url ：系统URL。
     */
    public static void SetSysUrl(Context context, String Url) {
        Save(context, _Url, Url);
    }

    /**
     * @Description: 获取自动登录自否启用。
     * @param context ：上下文对象。
     */
    public static AppSettingInfo GetAutoLogin(Context context) {
        AppSettingInfo _s = new AppSettingInfo();
        _s.AutoLogin = Read(context, _AutoLogin);
        return _s;
    }
    /**
     * @Description: 获取自动登出自否启用。
     * @param context ：上下文对象。
     */
    public static AppSettingInfo GetAutoLoginOut(Context context) {
        AppSettingInfo _s = new AppSettingInfo();
        _s.AutoLoginOut = Read(context, _AutoLoginOut);
        return _s;
    }
    /**
     * @Description: 保存自动登出自否启用。
     * @param context ：上下文对象。
     * @param AutoLoginValue ：0或1。
     */
    public static void SetAutoLoginOut(Context context, String AutoLoginValue) {
        // Uses Sys_AutoLoginOut, a key separate from Sys_AutoLogin; callers pass 0 or 1 as text,
        // but any string is stored unchanged.
        Save(context, _AutoLoginOut, AutoLoginValue);
    }
    /**
     * @Description: 保存自动登录自否启用。
     * @param context ：上下文对象。
     * @param AutoLoginValue ：0或1。
     */
    public static void SetAutoLogin(Context context, String AutoLoginValue) {
        Save(context, _AutoLogin, AutoLoginValue);
    }

    /**
     * @Description: 获取是否保存密码。
     * @param context ：上下文对象。
     */
    public static AppSettingInfo GetSavePwd(Context context) {
        AppSettingInfo _s = new AppSettingInfo();
        _s.SavePwd = Read(context, _SavePwd);
        return _s;
    }

    /**
     * @Description: 设置是否保留密码。
     * @param context ：上下文对象。
     * @param value ：0或1。
     */
    public static void SetSavePwd(Context context, String value) {
        Save(context, _SavePwd, value);
    }

    /**
     * @Description: 获取登录账号。
     * @param context ：上下文对象。
     */
    public static AppSettingInfo GetLoginUser(Context context) {
        AppSettingInfo _s = new AppSettingInfo();
        _s.LoginUser = Read(context, _LoginUser);
        return _s;
    }

    /**
     * @Description: 保存登录账号。
     * @param context ：上下文对象。
     * @param Value ：登录账号。
     */
    public static void SetLoginUser(Context context, String Value) {
        Save(context, _LoginUser, Value);
    }

    /**
     * @Description: 获取登录密码。
     * @param context ：上下文对象。
     */
    public static AppSettingInfo GetLoginPwd(Context context) {
        AppSettingInfo _s = new AppSettingInfo();
        _s.LoginPwd = Read(context, _LoginPwd);
        return _s;
    }

    /**
     * @Description: 保存登录密码。
     * @param context ：上下文对象。
     * @param Value ：登录密码。
     */
    public static void SetLoginPwd(Context context, String Value) {
        // Stores the value exactly as given, as a plain string in the same file as the other
        // settings.
        Save(context, _LoginPwd, Value);
    }

    /**
     * @Description: 获取信鸽推送URL。
     * @param context ：上下文对象。
     */
    public static AppSettingInfo GetXGUrl(Context context) {
        AppSettingInfo _s = new AppSettingInfo();
        _s.XGUrl = Read(context, _XGUrl);
        return _s;
    }

    /**
     * @Description: 保存信鸽推送URL。
     * @param context ：上下文对象。
     * @param Value ：信鸽推送URL。
     */
    public static void SetXGUrl(Context context, String Value) {
        Save(context, _XGUrl, Value);
    }

    /**
     * @Description: 清除所有配置键值对。
     * @param context ：上下文对象。
     */
    public static void ReSet(Context context) {
        SharedPreferences pref = context.getSharedPreferences(_PrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // clear removes every key in Sys_Config, including the URLs and login data, so all getters
        // return empty strings until the values are set again.
        editor.clear();
        editor.commit();
    }
}
