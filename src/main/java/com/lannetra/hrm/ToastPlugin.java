/*
 * Exposes three Cordova actions to JavaScript: reading the current Wi-Fi connection, saving one
 * login-info string, and reading that string back. SaveLoginInfo writes its first argument under
 * userLoginInfo in the private share_data preferences, and GetAutoLoginInfo reads it back from the
 * same file through Read. Each success sends a JSON object with keep-callback set, and a
 * JSONException goes to the error callback instead.
 */
package com.lannetra.hrm;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ToastPlugin extends CordovaPlugin {
	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) throws JSONException {
		if ("GetWifiInfo".equals(action)) {
			JSONObject remap = new JSONObject();
			try {
				WifiManager wifiManager = (WifiManager) cordova
						.getActivity().getApplicationContext()
						.getSystemService(Context.WIFI_SERVICE);
				if (!wifiManager.isWifiEnabled()) {
					wifiManager.setWifiEnabled(true);
				}
				WifiInfo wifiInfo = wifiManager.getConnectionInfo();
				remap.put("bssid", wifiInfo.getBSSID());
				remap.put("ssid", wifiInfo.getSSID());
				// getIpAddress packs the IPv4 address into an int, which formatIpAddress turns
				// into dotted text.
				remap.put("ip", formatIpAddress(wifiInfo.getIpAddress()));
				PluginResult result = new PluginResult(PluginResult.Status.OK, remap);
				// Keeps the JavaScript callback registered after this result, so the same callback
				// can receive later results.
				result.setKeepCallback(true);
				callbackContext.sendPluginResult(result);

			} catch (JSONException e) {
				callbackContext.error("Error: " + e.getMessage());
			}
		} else if ("GetAutoLoginInfo".equals(action)) {
			JSONObject remap = new JSONObject();
			try {
				Context context= cordova
						.getActivity().getApplicationContext();
				context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
				remap.put("userLoginInfo", Read(context,"userLoginInfo"));
				PluginResult result = new PluginResult(PluginResult.Status.OK, remap);
				result.setKeepCallback(true);
				callbackContext.sendPluginResult(result);
			} catch (JSONException e) {
				callbackContext.error("Error: " + e.getMessage());
			}
		}else if ("SaveLoginInfo".equals(action)) {
			JSONObject remap = new JSONObject();
			try {
				// Throws JSONException when no argument is passed, which lands in the catch and
				// reports an error instead of saving.
				String userLoginInfo = args.getString(0);
				SharedPreferences mySharedPreferences = cordova
						.getActivity().getApplicationContext().getSharedPreferences(
								"share_data", Context.MODE_PRIVATE);
				//实例化SharedPreferences.Editor对象
				SharedPreferences.Editor editor = mySharedPreferences.edit();
				//用putString的方法保存数据
				editor.putString("userLoginInfo", userLoginInfo);
				//提交当前数据
				editor.commit();
				remap.put("msg","\u6dc7\u6fc6\u74e8\u9427\u8bf2\u7d8d\u6dc7\u2103\u4f05\u93b4\u612c\u59db\u9286\ufffd");
				PluginResult result = new PluginResult(PluginResult.Status.OK, remap);
				result.setKeepCallback(true);
				callbackContext.sendPluginResult(result);
			} catch (JSONException e) {
				callbackContext.error("Error: " + e.getMessage());
			}
		} else {
			// Returning false tells Cordova that this plugin does not handle the action.
			return false;
		}
		return true;
	}
    private static String Read(Context context, String Key) {
        // Same file and key that SaveLoginInfo writes; a missing key reads as "".
        SharedPreferences pref = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        return pref.getString(Key, "");
    }

	private static String formatIpAddress(int ipAdress) {

		return (ipAdress & 0xFF) + "." + ((ipAdress >> 8) & 0xFF) + "."
				+ ((ipAdress >> 16) & 0xFF) + "." + (ipAdress >> 24 & 0xFF);
	}
}
