package com.talridex.huggiesrewards;

import android.app.Application;

import com.jakewharton.threetenabp.AndroidThreeTen;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Runs AndroidThreeTen.init once per JVM, as once per process on a device. */
@Implements(AndroidThreeTen.class)
public class ShadowAndroidThreeTen {

    /**
     * Robolectric makes a new Application per test, so this flag lets only the JVM's first call
     * through.
     */
    private static boolean initialized;

    @Implementation
    protected static void init(Application application) {
        if (!initialized) {
            initialized = true;
            // directlyOn runs the real init; a plain call to init would re-enter this shadow.
            Shadow.directlyOn(AndroidThreeTen.class, "init", ClassParameter.from(Application.class, application));
        }
    }
}
