package com.dralalio.musicsounds.api.ip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dralalio.musicsounds.shared.PrefsHelper;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** At the app's start IPFinderTask asks the host setting's IP lookup and keeps the address. */
@RunWith(RobolectricTestRunner.class)
public class IPFinderTaskTest {
    @Rule
    public StubBackendRule backend = new StubBackendRule();

    @Test
    public void storesThePublicAddressAtStart() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The lookup answers in the background, so the test waits for the stored address rather
        // than reading it at once.
        UiWait.until("the address", () -> PrefsHelper.getPublicIpAddress() != null);
        // the stand-in answers the caller's address, here the loopback one
        assertEquals("127.0.0.1", PrefsHelper.getPublicIpAddress());
        // A GET to / shows the lookup went to the local server, not its usual host.
        assertTrue(backend.server().requests().stream().anyMatch(r -> r.method.equals("GET") && r.path.equals("/")));
    }
}
