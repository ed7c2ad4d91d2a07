/*
 * Calls WxShareUtils.shareWeb on the Robolectric test application, where no other app is
 * installed, and checks that the call shows the expected toast and starts no activity.
 */
package com.norvador.security.utils;

import static com.norvador.security.AppTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WxShareUtilsTest {

    @Test
    public void withoutWeChatOnlyTheToastShows() {
        Application app = RuntimeEnvironment.getApplication();
        WxShareUtils.shareWeb(app, "wx0000000000000000", "https://example.org/invite", "title", "text", null);
        assertEquals("您还没有安装微信", lastToast());
        // Robolectric records started intents instead of launching them, so a null next intent
        // means shareWeb launched nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
