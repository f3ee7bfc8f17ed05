/*
 * Gives one shared entry point for fetching and updating the current user's tags. Each request
 * goes to a UserTagsController that this class creates with itself as the callback target. The
 * controller reports back through the FromUserTagsController methods. Each report is re-posted to
 * the inherited handler and passed to the registered developer listener, cast to UserTagsListener.
 * A fetch returns the controller's ObveFenError directly, while an update checks its input here
 * and returns a boolean.
 */
package com.obvefen.api.identity.tag;

import android.util.Log;

import com.obvefen.api.ObveFenError;
import com.obvefen.core.base.ControllerListener;
import com.obvefen.core.identity.UserTagsController;

import java.util.List;
import java.util.Map;

public class UserTagsManager extends ControllerListener implements UserTagsController.FromUserTagsController{

    private static final String TAG = "ObveFen.Identity";

    private static UserTagsManager instance;

    private final UserTagsController _userTagsController;

    private UserTagsManager() {
        _userTagsController = new UserTagsController(this);
    }

    /**
     * Lazily creates the instance on the first call; later calls return that same object and its
     * single controller.
     */
    public static UserTagsManager getInstance() {
        if (instance == null) {
            instance = new UserTagsManager();
        }

        return instance;
    }

    public ObveFenError fetchUserTags() {
        return _userTagsController.fetchUserTags();
    }

    @Override
    public void onFailure(final ObveFenError error) {
        // If the listener holder is null or yields null when the runnable runs, the event is
        // dropped with no log.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((UserTagsListener)_developerListener.get()).onFailure(error);
                }
            }
        });
    }

    @Override
    public void onUserTagsFetched(final Map tags) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((UserTagsListener)_developerListener.get()).onUserTagsFetched(tags);
                }
            }
        });
    }

    @Override
    public void onUserTagsUpdated(final Map tags) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((UserTagsListener)_developerListener.get()).onUserTagsUpdated(tags);
                }
            }
        });
    }


    public boolean updateUserTags(List<String> tags) {
        // Uses 0 as the attempts value.
        return updateUserTags(tags, 0);
    }

    /**
     * Null or empty tags are rejected with a log line and false, and nothing reaches the
     * controller. True only means the tags were handed on together with attempts.
     */
    public boolean updateUserTags(List<String> tags, long attempts) {
        if (tags == null || tags.isEmpty()){
            Log.e(TAG, "Failed! Please make sure to have valid tags!");
            return false;
        }

        _userTagsController.updateUserTags(tags, attempts);
        return true;
    }
}
