package com.dorvaza.agribegri;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The built app loads: its application class, its launcher activity and that screen's binding. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    private StubServer server;

    @Before public void setUp() throws Exception { server = StandIn.start(); }
    @After public void tearDown() { server.stop(); }

    @Test public void launcherActivityInflatesAndBinds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AgriBegriApplication);
        Activity a = StandIn.startApp();
        assertTrue(a instanceof SplashScreen);
        assertNotNull(((SplashScreen) a).txtCopyrights);
    }
}
