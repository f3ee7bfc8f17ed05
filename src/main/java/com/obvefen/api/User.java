package com.obvefen.api;

import com.obvefen.core.ApiMapUtils;

import java.util.Map;

/**
 * The session's user as the session calls report it: anonymous after a session start, registered
 * and logged in after a token authentication.
 */
public class User {

    private final String id;
    private final boolean registered;
    private final boolean loggedIn;
    private final boolean optedOut;
    private int pointBalance;

    /**
     * Reads the "user" map of a session answer: id, registered, logged_in (defaults to registered),
     * opted_out and available_points.
     */
    public User(Map map) {
        // A null map throws NullPointerException here.
        this.id = ApiMapUtils.asString(map.get("id"));
        this.registered = ApiMapUtils.asBoolean(map.get("registered"), false);
        // A missing logged_in follows registered: {"registered": true} gives a logged-in user, and
        // {} gives neither.
        this.loggedIn = ApiMapUtils.asBoolean(map.get("logged_in"), registered);
        this.optedOut = ApiMapUtils.asBoolean(map.get("opted_out"), false);
        // A missing available_points gives 0. The balance is the only field that can change later.
        this.pointBalance = ApiMapUtils.asInt(map.get("available_points"), 0);
    }

    public String getID() {
        return id;
    }

    public boolean isRegistered() {
        return registered;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isOptedOut() {
        return optedOut;
    }

    public int getPointBalance() {
        return pointBalance;
    }

    public void setPointBalance(int points) {
        this.pointBalance = points;
    }
}
