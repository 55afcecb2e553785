/*
 * Tests the rules behind the config. A feature's dates are checked directly through
 * FeaturesKt.isEnabled, at each boundary and with either bound missing. Then GET /configuration is
 * made to fail by removing the configuration from the server's seed. With an empty cache, update
 * must leave the shipped version, report a BackendConfigError and write nothing to the misc
 * preferences. After a config is put in the cache by hand, a second failing update must switch to
 * that cached config, whose future start turns the header-nav flag off.
 */
package com.brimerio.android.feature.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZonedDateTime;

import arrow.core.Either;
import arrow.core.Option;

/**
 * Beyond ConfigJobTest: a feature's dates (start exclusive, end inclusive, open when absent), and
 * the fallback when GET /configuration fails (the server answers an error): the shipped config while nothing is cached, the cached
 * one once there is, the failure neither replacing nor caching anything.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigRulesTest {

    @Test
    public void aFeatureIsOnAfterItsStartUntilItsEnd() {
        ZonedDateTime start = ZonedDateTime.parse("2030-01-01T00:00:00Z");
        ZonedDateTime end = ZonedDateTime.parse("2030-02-01T00:00:00Z");
        Feature feature = new Feature(start, end);
        // At the start instant itself the feature is still off; one second later it is on. It
        // stays on through the end instant, but not one second past it.
        assertFalse(FeaturesKt.isEnabled(feature, start));
        assertTrue(FeaturesKt.isEnabled(feature, start.plusSeconds(1)));
        assertTrue(FeaturesKt.isEnabled(feature, end));
        assertFalse(FeaturesKt.isEnabled(feature, end.plusSeconds(1)));
        // A null start or end leaves that side open, so even ten years before the start or after
        // the end counts as enabled.
        assertTrue(FeaturesKt.isEnabled(new Feature(null, end), start.minusYears(10)));
        assertTrue(FeaturesKt.isEnabled(new Feature(start, null), end.plusYears(10)));
    }

    @Test
    public void aFailedFetchKeepsTheShippedThenTheCachedConfig() throws Exception {
        StubServer server = new StubServer().start();
        try {
            // With no configuration in the seed, the fetch fails, so the first update shows the
            // fallback.
            server.store().seed.remove("configuration");
            App app = AppHost.start(server);
            ConfigService config = app.getComponent().configService();
            List<Either<ConfigService.ConfigError, Option<Config>>> events = new ArrayList<>();
            List<Option<Config>> configs = new ArrayList<>();
            config.getErrorsOrConfigs().subscribe(events::add);
            config.getConfigs().subscribe(configs::add);

            config.update();
            AppHost.settle();
            // Version "1" belongs to the shipped config, so the failed fetch did not replace it.
            assertEquals("1", configs.get(configs.size() - 1).orNull().getVersion());
            // The last event must be a Left carrying BackendConfigError, which is how the failure
            // appears on the combined channel.
            Either<?, ?> failed = events.get(events.size() - 1);
            assertTrue(failed instanceof Either.Left
                    && ((Either.Left<?>) failed).getA() instanceof ConfigService.ConfigError.BackendConfigError);
            android.content.SharedPreferences misc = app.getSharedPreferences("misc", Context.MODE_PRIVATE);
            // The empty default shows that the failure cached nothing.
            assertEquals("", misc.getString("config", ""));

            // A cached config with version 7 and a future start for the header-nav feature. commit
            // writes it synchronously, so the next update sees it.
            misc.edit().putString("config", "{\"version\":\"7\",\"features\":{\"madaluxe_header_nav\":"
                    + "{\"start_time\":\"2099-01-01T00:00:00Z\"}}}").commit();
            List<Boolean> enabled = new ArrayList<>();
            config.getMadaluxeIsEnabled().subscribe(enabled::add);
            config.update();
            AppHost.settle();
            // After the second failed fetch, the cached version 7 is the latest config.
            assertEquals("7", configs.get(configs.size() - 1).orNull().getVersion());
            // The flag ends false because of the cached future start, while the earlier true shows
            // that it was on before the cached copy took over.
            assertEquals(Boolean.FALSE, enabled.get(enabled.size() - 1));
            assertTrue(enabled.contains(true));
        } finally {
            server.stop();
        }
    }
}
