/*
 * Moves the seeded header-nav feature's start time far into the future, then subscribes to the
 * enabled flag before calling update. The expected emissions trace the config's path: an initial
 * false, then true from the shipped R.raw.config, then false once the server's copy with the
 * future start takes over. The fetched config must also land in the misc shared preferences under
 * the key config.
 */
package com.brimerio.android.feature.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the config starts from the shipped R.raw.config (nothing cached yet), then follows
 * GET /configuration, which it caches; the header-nav feature follows its dates.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigJobTest {

    @Test
    public void shippedConfigFirstThenTheServersWhichIsCached() throws Exception {
        StubServer server = new StubServer().start();
        try {
            JsonObject feature = server.store().seed.getAsJsonObject("configuration")
                    .getAsJsonObject("features").getAsJsonObject("madaluxe_header_nav");
            // Edited before AppHost.start, so the server answers with the changed feature. The
            // future start turns the flag off once the server's config wins.
            feature.addProperty("start_time", "2099-01-01T00:00:00Z");
            App app = AppHost.start(server);
            ConfigService config = app.getComponent().configService();
            List<Boolean> enabled = new ArrayList<>();
            // Subscribing before update lets the list record each emission in order.
            config.getMadaluxeIsEnabled().subscribe(enabled::add);

            config.update();
            AppHost.settle();
            assertEquals(Arrays.asList(false, true, false), enabled);

            String cached = app.getSharedPreferences("misc", Context.MODE_PRIVATE).getString("config", "");
            assertTrue(cached, cached.contains("2099-01-01"));
        } finally {
            server.stop();
        }
    }
}
