package com.obvefen.api.identity;

import android.util.Log;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.identity.data.SMPUser;
import com.obvefen.api.identity.data.SMPUserUpdate;
import com.obvefen.core.base.ControllerListener;
import com.obvefen.core.identity.UserController;

import java.util.Set;

/**
 * The profile of the session's user, as the session and the user controller last reported it.
 * <p>
 * This class is a singleton and can be accessed via {@link #getInstance()}.
 */
public class UserManager extends ControllerListener implements UserController.FromUserProfileController {

    private static final String TAG = "ObveFen.User";

    private static UserManager instance;

    private final UserController _userController;

    private UserManager() {
        super();
        // The user controller reports its results back to this manager.
        _userController = new UserController(this);
    }

    /**
     * Created by the first call and kept from then on.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * Null until the session has reported a user.
     */
    public SMPUser getCurrentUser() {
        return _userController.getCurrentUser();
    }

    /**
     * Fetches the user's profile; getCurrentUser() holds it once it has come.
     */
    public ObveFenError fetchUser() {
        return _userController.fetchUser();
    }

    /**
     * Sends the changes; getCurrentUser() holds the updated user once the answer has come.
     */
    public ObveFenError updateUser(SMPUserUpdate changes) {
        return _userController.updateUser(changes);
    }

    @Override
    public void onUserUpdated(SMPUser user, Set<String> keys) {
        // Updates are only logged. This manager passes neither updates nor failures on to a
        // listener.
        Log.d(TAG, "User updated: " + keys);
    }

    @Override
    public void onFailure(ObveFenError error) {
        // A null error logs "Failed: null" instead of throwing.
        Log.e(TAG, "Failed: " + (error != null ? error.getMessage() : null));
    }
}
