/*
 * Holds a Context, an ObveFen instance and a FirebaseAnalytics instance passed to the constructor,
 * plus its own canonical class name as a fixed identifier, and logs a debug line through Timber
 * when it is built.
 */
package com.talridex.huggiesrewards.firebase;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obvefen.api.ObveFen;

import timber.log.Timber;

public class UpdateUserPropertiesAgent {

    private final Context mContext;
    private final ObveFen mObveFen;
    private final FirebaseAnalytics mFirebaseAnalytics;
    private final String mUniqueIdentifier;

    public UpdateUserPropertiesAgent(Context context, ObveFen obveFen, FirebaseAnalytics firebaseAnalytics) {
        mContext = context;
        mObveFen = obveFen;
        mFirebaseAnalytics = firebaseAnalytics;

        // The canonical name here is the fully qualified class name,
        // "com.talridex.huggiesrewards.firebase.UpdateUserPropertiesAgent".
        mUniqueIdentifier = UpdateUserPropertiesAgent.class.getCanonicalName();

        // Timber.d forwards to whatever trees are planted, so nothing is printed if none is
        // planted.
        Timber.d("initialising UpdateUserPropertiesAgent");
    }

}
