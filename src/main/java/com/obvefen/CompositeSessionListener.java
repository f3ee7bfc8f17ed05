package com.obvefen;

import com.obvefen.api.AchievementData;
import com.obvefen.api.ObveFen;
import com.obvefen.api.SessionListener;
import com.obvefen.api.User;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The one SessionListener the app registers with ObveFen. It hands every session event on to the
 * listeners added here, in the order they were added.
 */
@Singleton
public class CompositeSessionListener implements SessionListener {

    /**
     * A copy-on-write list lets a listener add or remove listeners, itself included, during a
     * dispatch. Each loop walks the snapshot taken when it began.
     */
    private final List<SessionListener> listeners = new CopyOnWriteArrayList<>();

    @Inject
    public CompositeSessionListener() {
    }

    /**
     * Duplicates are kept, so a listener added twice gets every event twice.
     */
    public void addListener(SessionListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes one matching entry; a listener that was never added is ignored.
     */
    public void removeListener(SessionListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onSessionFailed(ObveFen session, int errorCode) {
        for (SessionListener listener : listeners) {
            listener.onSessionFailed(session, errorCode);
        }
    }

    @Override
    public void onSessionStateChanged(ObveFen session, ObveFen.State state) {
        for (SessionListener listener : listeners) {
            listener.onSessionStateChanged(session, state);
        }
    }

    @Override
    public void onUnclaimedAchievement(ObveFen session, AchievementData payload) {
        for (SessionListener listener : listeners) {
            listener.onUnclaimedAchievement(session, payload);
        }
    }

    @Override
    public void onUserUpdated(ObveFen session, User user) {
        for (SessionListener listener : listeners) {
            listener.onUserUpdated(session, user);
        }
    }
}
