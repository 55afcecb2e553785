package com.brimerio.android;

import com.segment.analytics.Analytics;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

/**
 * Ends the app's process after each test, as Android would (Robolectric calls every ShadowProvider's
 * reset then, whatever the test). Segment's client is a process-wide singleton with its own
 * dispatcher thread: kept in the sandbox, its timed flush between two tests (no ActivityThread
 * then) killed that thread, and the next test's first tracking call failed on it.
 */
public final class ProcessEnd implements ShadowProvider {

    @Override
    public void reset(ClassTracker tracker) {
        if (!tracker.isClassLoaded(Analytics.class.getName())) return;
        try {
            Field singleton = Analytics.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            Analytics client = (Analytics) singleton.get(null);
            if (client == null) return;
            singleton.set(null, null);
            client.shutdown();
            Field integrations = Analytics.class.getDeclaredField("integrations");
            integrations.setAccessible(true);
            Map<?, ?> running = (Map<?, ?>) integrations.get(client);
            if (running == null) return;
            for (Object integration : running.values()) {
                Method shutdown = integration.getClass().getDeclaredMethod("shutdown");
                shutdown.setAccessible(true);
                shutdown.invoke(integration);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
