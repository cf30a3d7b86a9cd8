/*
 * Checks under Robolectric that the app-started flag is kept per version name. It starts unset and
 * reads as set after recording. Recording logs the version name at warning priority under the
 * shared tag. The flag reads as unset again once the installed package reports a new version name.
 */
package com.lannetra.hrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StoredDataTest {
    @Test
    public void startedFlagIsKeptPerVersionName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(StoredData.hasAPPStarted(context));
        StoredData.setAPPStartedToSP(context);
        assertTrue(StoredData.hasAPPStarted(context));

        // Reads the first entry under the shared tag, which must be the one written while
        // recording the flag.
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("HRM").get(0);
        assertEquals(Log.WARN, logged.type);
        assertEquals("1.0.0", logged.msg);

        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        // Only the version name changes, yet the stored flag no longer matches and reads as unset.
        info.versionName = "1.0.1";
        shadowOf(context.getPackageManager()).installPackage(info);
        assertFalse(StoredData.hasAPPStarted(context));
    }
}
