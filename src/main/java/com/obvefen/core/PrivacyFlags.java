package com.obvefen.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities the session tracks (started and not yet stopped; session events also go to those
 * that implement SessionListener) and the in-app tracking switch of the config file.
 */
public final class PrivacyFlags {

    /**
     * Every access goes through a synchronized method on this class.
     */
    private static final List<Activity> activities = new ArrayList<>();

    private PrivacyFlags() {
    }

    /**
     * A copy, so callers may iterate while activities come and go.
     */
    public static synchronized List<Activity> getActivities() {
        return new ArrayList<>(activities);
    }

    static synchronized void track(Activity activity) {
        // Keeps each activity in the list once, so one untrack removes it even after a repeated
        // start.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    static synchronized void untrack(Activity activity) {
        activities.remove(activity);
    }

    /**
     * True when the config file sets inAppTrackingDisabled=true; tracking URLs are then not called.
     */
    public static boolean isInAppTrackingDisabled() {
        // Reads the current config on each call, so a later load takes effect.
        return ObveFenConfig.getInstance().isInAppTrackingDisabled();
    }
}
