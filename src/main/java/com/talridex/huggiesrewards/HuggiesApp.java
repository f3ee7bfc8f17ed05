/*
 * Application subclass that, on creation, builds the Dagger AppComponent and then starts the SDKs
 * that depend on it or on the app: ObveFen, the ThreeTen backport, Facebook, Firebase Remote
 * Config and Kochava. The component is kept in a field and handed out through getSystemService on
 * the Application. MultiDex is installed earlier, in attachBaseContext.
 */
package com.talridex.huggiesrewards;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.talridex.huggiesrewards.util.Injector;
import com.kochava.base.Tracker;
import com.obvefen.api.ObveFen;
import com.squareup.leakcanary.LeakCanary;

import timber.log.Timber;

public class HuggiesApp extends Application {

    private AppComponent appComponent;
    public boolean isHMBYEnabled;
    public boolean isEmailUpdateEnabledSiteCore;
    /**
     * Assigned in initFireBaseRemoteConfig and read again in the asynchronous fetch callback.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    private void initFireBaseRemoteConfig() {

        // using Firebase remote config
        FirebaseApp.initializeApp(this);

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        // The XML defaults answer getString for any key without an activated value, including when
        // the fetch below fails.
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);

        // fetch returns at once and the listener runs later. Only a successful task activates the
        // new values, so reads made before then see defaults or earlier activated values.
        mFirebaseRemoteConfig.fetch()
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        boolean mFetchSuccess = false;
                        if (task.isSuccessful()) {
                            mFirebaseRemoteConfig.activateFetched();
                            mFetchSuccess = true;
                        }
                        Timber.v("Remote Config: fetch %s: %s = %s",
                                mFetchSuccess ? "successful" : "failed",
                                "buy_select_retailer_test",
                                mFirebaseRemoteConfig.getString("buy_select_retailer_test"));
                    }
                });
    }

    private void initializeObveFen() {
        // Dereferences appComponent, so this must run only after onCreate has built it; earlier it
        // would throw a NullPointerException.
        String fileName = appComponent.getObveFenConfigFileName();
        Timber.d("Initializing ObveFen with : %s", fileName);
        ObveFen.getInstance().silentStart(fileName, this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here rather than in onCreate because classes from secondary dex files may be
        // loaded before onCreate runs.
        MultiDex.install(this);
    }

    @Override public Object getSystemService(String name) {
        // Returns the component only once onCreate has set it; requests made before that get null.
        if (Injector.matchesService(name, AppComponent.class)) {
            return appComponent;
        }
        return super.getSystemService(name);
    }

    @Override public void onCreate() {
        super.onCreate();

        LeakCanary.install(this);
        // Built before initializeObveFen and the Kochava setup below, because both read values
        // from it.
        appComponent = DaggerAppComponent.builder()
                .androidModule(new AndroidModule(this))
                .build();

        initializeObveFen();

        // init lib android threeten backport dependency for JDK7+ like functionality used in the app.
        AndroidThreeTen.init(this);

        // The Facebook SDK is initialised before activateApp, which logs the app activation
        // through it.
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);

        // Init firebase remote config
        initFireBaseRemoteConfig();

        // Configure kochava
        Tracker.configure(new Tracker.Configuration(getApplicationContext())
                .setAppGuid(appComponent.kochavaGuid())
                .setLogLevel(3));
    }
}
