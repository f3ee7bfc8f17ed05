/*
 * Keeps session listeners by key, held through weak references, and fans each event out to them on
 * a given Handler. dispatch first notifies the registered listeners, then any activity from
 * PrivacyFlags.getActivities that implements SessionListener. A set ensures an object found in
 * both places is notified once. Delivery is posted to the handler, so it runs later on the
 * handler's thread.
 */
package com.obvefen.core.listeners;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.obvefen.api.SessionListener;
import com.obvefen.core.PrivacyFlags;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ListenerRegistry {
    private final Map<String, WeakReference<SessionListener>> listeners = new ConcurrentHashMap<String, WeakReference<SessionListener>>();

    /**
     * The try only covers posting the Runnable; exceptions thrown by deliver happen later on the
     * handler's thread and are not caught here.
     */
    private void postEvent(Handler handler, final ListenerEvent event, final SessionListener listener) {
        try {
            handler.post(new Runnable() {
                public final void run() {
                    if (Log.isLoggable("ObveFen.SesLis", Log.DEBUG)) {
                        Log.d("ObveFen.SesLis", event.getName() + ": " + event.describe());
                    }
                    event.deliver(listener);
                }
            });
        } catch (Throwable t) {
            Log.e("ObveFen.SesLis", "Exception calling: " + event.getName(), t);
        }
    }

    /**
     * Copies the current referents so iteration does not depend on later map changes; collected
     * listeners come back as null and dispatch skips them.
     */
    private List<SessionListener> snapshotListeners() {
        List<SessionListener> list = new ArrayList<SessionListener>();
        for (WeakReference<SessionListener> ref : listeners.values()) {
            if (ref != null) list.add(ref.get());
        }
        return list;
    }

    private synchronized void removeKey(String key) {
        listeners.remove(key);
    }

    public final void dispatch(Handler handler, ListenerEvent event) {
        Set<SessionListener> notifiedListeners = new HashSet<SessionListener>();

        // first everyone in the globals listener list
        for (SessionListener listener : snapshotListeners()) {
            // The set compares by equals and hashCode, so a listener registered under several keys
            // still gets the event once.
            if (listener != null && !notifiedListeners.contains(listener)) {
                notifiedListeners.add(listener);
                postEvent(handler, event, listener);
            }
        }

        // next the activities
        List<Activity> list = PrivacyFlags.getActivities();
        for (Activity activity : list) {
            if (activity instanceof SessionListener && !notifiedListeners.contains(activity)) {
                SessionListener listener = (SessionListener)activity;
                notifiedListeners.add(listener);
                postEvent(handler, event, listener);
            }
        }
    }

    /**
     * Passing a null listener unregisters the key instead of storing an empty reference.
     */
    public final synchronized void addListener(String key, SessionListener sessionListener) {
        if (sessionListener != null) {
            listeners.put(key, new WeakReference<SessionListener>(sessionListener));
        } else {
            removeKey(key);
        }
    }

    /**
     * Compares by identity and removes only the first key found holding this listener.
     */
    public final synchronized void removeSessionListener( SessionListener sessionListener ) {
        if (sessionListener != null) {
            String keyToRemove = null;
            for (Map.Entry<String,WeakReference<SessionListener>> entry : listeners.entrySet()) {
                SessionListener listener = entry.getValue().get();
                if (listener != null && listener == sessionListener) {
                    keyToRemove = entry.getKey();
                    break;
                }
            }
            if (keyToRemove != null) {
                removeKey(keyToRemove);
            }
        }
    }

    public final SessionListener getListener(String key) {
        WeakReference<SessionListener> ref = listeners.get(key);
        return ref != null ? ref.get() : null;
    }
}
