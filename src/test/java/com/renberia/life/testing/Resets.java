package com.renberia.life.testing;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

/** Runs the test shadows' resetters after each test, as Robolectric does for its own (listed in META-INF/services). */
public class Resets implements ShadowProvider {

    @Override
    public void reset(ClassTracker classTracker) {
        ShadowSleepingSystemClock.resetRealTime();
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
