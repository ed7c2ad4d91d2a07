/*
 * Confirms Robolectric creates the manifest's BaseApplication. It also checks that startup points
 * both static accessors at that instance and marks the jpush preferences as inited.
 */
package com.norvador.security.common;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void manifestApplicationIsCreatedAndInitialised() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.sContext);
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getInstance());
        // The default is false, so the test passes only when startup wrote the flag.
        assertTrue(BaseApplication.sContext.getSharedPreferences("jpush", Context.MODE_PRIVATE)
                .getBoolean("inited", false));
    }
}
