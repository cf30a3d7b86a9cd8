/*
 * Verifies that seven stored settings round-trip through their setters and getters, and that ReSet
 * wipes all of them back to empty strings.
 */
package com.lannetra.hrm;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SysConfigTest {
    /**
     * Holds one empty string per setting, in readAll's order, so an unset or reset setting must
     * read back as an empty string rather than null.
     */
    private static final String[] UNSET = {"", "", "", "", "", "", ""};

    private static String[] readAll(Context c) {
        // Each getter returns an object whose same-named field holds the value, and the order here
        // must match UNSET and the expected array below.
        return new String[] {
                SysConfig.GetSysUrl(c).SysUrl, SysConfig.GetAutoLogin(c).AutoLogin,
                SysConfig.GetAutoLoginOut(c).AutoLoginOut, SysConfig.GetSavePwd(c).SavePwd,
                SysConfig.GetLoginUser(c).LoginUser, SysConfig.GetLoginPwd(c).LoginPwd,
                SysConfig.GetXGUrl(c).XGUrl};
    }

    @Test
    public void eachSettingIsReadBackAndReSetClearsThemAll() {
        Context c = RuntimeEnvironment.getApplication();
        assertArrayEquals(UNSET, readAll(c));

        SysConfig.SetSysUrl(c, "https://hrm.example/");
        SysConfig.SetAutoLogin(c, "1");
        SysConfig.SetAutoLoginOut(c, "0");
        SysConfig.SetSavePwd(c, "yes");
        SysConfig.SetLoginUser(c, "alice");
        SysConfig.SetLoginPwd(c, "secret");
        SysConfig.SetXGUrl(c, "https://push.example/");
        assertArrayEquals(new String[] {"https://hrm.example/", "1", "0", "yes", "alice", "secret",
                "https://push.example/"}, readAll(c));

        // A single call clears every setting, including the saved user and password.
        SysConfig.ReSet(c);
        assertArrayEquals(UNSET, readAll(c));
    }
}
