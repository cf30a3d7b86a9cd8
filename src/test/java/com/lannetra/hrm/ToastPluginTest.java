/*
 * Drives ToastPlugin through Cordova's prompt bridge, as page JavaScript would, inside a
 * Robolectric-built MainActivity. Setup first obtains the bridge secret. Each exec then wraps an
 * action call in a prompt and strips the length prefix from the reply. Tests cover saving and
 * reading back login info, and the failure reply for a save without an argument. They also check
 * that the Wi-Fi query switches Wi-Fi on and reports BSSID, SSID and IP.
 */
package com.lannetra.hrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

/** Reaches ToastPlugin the way the page's JavaScript does: through Cordova's prompt bridge. */
@RunWith(RobolectricTestRunner.class)
public class ToastPluginTest {
    private WebChromeClient chrome;
    private String secret;

    @Before
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Looks up the web view by id 100 and keeps its chrome client, which receives the
        // JavaScript prompts.
        chrome = shadowOf((WebView) activity.findViewById(100)).getWebChromeClient();
        // A prompt whose default is "gap_init:1" makes the bridge answer with the secret that
        // every later exec must carry.
        secret = prompt("", "gap_init:1");
    }

    private String prompt(String message, String defaultValue) {
        // The listener does nothing because the reply is read from the result object afterwards.
        JsPromptResult result = new JsPromptResult(r -> { });
        chrome.onJsPrompt(null, "file:///android_asset/www/index.html", message, defaultValue, result);
        return result.getStringResult();
    }

    private String exec(String action, String args) {
        // The default value carries the secret, service, action and callback id "cb", while the
        // message carries the JSON argument array.
        String answer = prompt(args, "gap:[" + secret + ",\"ToastPlugin\",\"" + action + "\",\"cb\"]");
        // Only the first space separates the prefix, so spaces inside the payload are kept.
        return answer.substring(answer.indexOf(' ') + 1); // drops the length prefix
    }

    @Test
    public void savedLoginInfoIsAnsweredByGetAutoLoginInfo() {
        // Before any save, the stored login info is answered as an empty string.
        assertEquals("S11 cb {\"userLoginInfo\":\"\"}", exec("GetAutoLoginInfo", "[]"));
        assertEquals("S11 cb {\"msg\":\"\u6dc7\u6fc6\u74e8\u9427\u8bf2\u7d8d\u6dc7\u2103\u4f05\u93b4\u612c\u59db\u9286\ufffd\"}",
                exec("SaveLoginInfo", "[\"{\\\"user\\\":\\\"alice\\\"}\"]"));
        assertEquals("S11 cb {\"userLoginInfo\":\"{\\\"user\\\":\\\"alice\\\"}\"}", exec("GetAutoLoginInfo", "[]"));
    }

    @Test
    public void saveLoginInfoWithoutArgumentAnswersError() {
        // A missing argument produces a failure reply carrying an error message instead of
        // throwing.
        assertTrue(exec("SaveLoginInfo", "[]").startsWith("F09 cb sError: "));
    }

    @Test
    public void getWifiInfoTurnsWifiOnAndAnswersConnection() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi starts off so the test can show that GetWifiInfo turns it on.
        wifi.setWifiEnabled(false);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("02:00:00:00:01:00");
        shadowOf(info).setSSID("office");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.0.2.10"));
        shadowOf(wifi).setConnectionInfo(info);

        // The expected SSID wraps the name set above in escaped quotes.
        assertEquals("S11 cb {\"bssid\":\"02:00:00:00:01:00\",\"ssid\":\"\\\"office\\\"\",\"ip\":\"192.0.2.10\"}",
                exec("GetWifiInfo", "[]"));
        assertTrue(wifi.isWifiEnabled());
    }
}
