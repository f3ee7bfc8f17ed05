package com.obvefen.api;

/**
 * Session events, delivered on the main thread to the listeners registered with the
 * session's ListenerRegistry (Session.getListenerManager()) and to tracked activities that
 * implement this interface.
 */
public interface SessionListener {

    /**
     * The message is not passed here; ObveFen.getResponseErrorMessage() holds it.
     */
    void onSessionFailed(ObveFen obveFen, int errorCode);

    void onSessionStateChanged(ObveFen obveFen, ObveFen.State state);

    void onUnclaimedAchievement(ObveFen obveFen, AchievementData achievementData);

    void onUserUpdated(ObveFen obveFen, User user);
}
