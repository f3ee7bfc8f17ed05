package com.obvefen.core.base;

import android.os.Handler;
import android.os.Looper;

import com.obvefen.api.ObveFenError;
import com.obvefen.core.Session;

import java.lang.ref.WeakReference;

/**
 * Base of the public managers: it holds the developer's listener (weakly) and a main-thread
 * handler that the managers post their callbacks to, and tracks whose data the manager caches.
 */
public abstract class ControllerListener {

    /**
     * Any listener that can be told of a failure.
     */
    public interface FailureListener {
        void onFailure(ObveFenError error);
    }

    /**
     * What each manager's public …Listener extends.
     */
    public interface Listener extends FailureListener {
    }

    protected final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until setListener is called; the listener may be collected at any time after.
     */
    protected WeakReference<? extends FailureListener> _developerListener;
    private String userID;

    public ControllerListener() {
    }

    /**
     * Held weakly: the caller keeps the listener alive.
     */
    public void setListener(FailureListener listener) {
        // A null listener is accepted; get() then returns null.
        _developerListener = new WeakReference<>(listener);
    }

    public abstract void onFailure(ObveFenError error);

    /**
     * True when the session's user differs from the one noted by the last updateUserID().
     */
    protected boolean userIsChanged() {
        String current = Session.getSession().getUserID();
        // Same rule as ApiController.userIsChanged: null then an id is a change, and null then
        // null is not.
        return userID == null ? current != null : !userID.equals(current);
    }

    protected void updateUserID() {
        userID = Session.getSession().getUserID();
    }
}
