/*
 * Settings screen with a toolbar and one switch that controls push messages. initComponent builds
 * a SettingsComponent from the application's AppComponent and injects messagesManager. onCreate
 * then binds the views, sets up the toolbar with a back arrow, and sets the switch from
 * messagesManager's current state. Toggling the switch updates the messages manager. It also
 * reports to Firebase a value that is true only when system notifications are allowed as well.
 */
package com.talridex.huggiesrewards.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.widget.AppBarController;
import com.obvefen.api.message.MessagesManager;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity {

    private static final String TAG = "SettingsActivity";
    @BindView(R.id.settings_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.notification_switch)
    SwitchCompat mNotificationSwitch;
    @Inject
    MessagesManager messagesManager;

    private AppBarController mAppBarController;
    private SettingsComponent mSettingsComponent;

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        mSettingsComponent = DaggerSettingsComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        mSettingsComponent.inject(this);

    }

    @OnCheckedChanged({R.id.notification_switch})
    public void onCheckedChanged(boolean checked) {
        // Example: with the switch on but notifications blocked for the app in system settings,
        // the Firebase property gets "false", while messagesManager still receives true.
        String pushEnabled = Boolean.toString(NotificationManagerCompat.from(this).areNotificationsEnabled() && checked);
        updateFirebaseProperty("permissions_notification", pushEnabled);
        messagesManager.setPushNotificationEnabled(checked);
        Log.i(TAG, "Setting ObveFen push notification to : " + checked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);

        mAppBarController = new AppBarController(this, mToolbar)
                .setAppBarTitle(R.string.settings_activity)
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                .setDisplayHomeAsUpEnabled(true);

        // messagesManager must already be injected through initComponent, or this call throws
        // NullPointerException. If the checked-change listener is already attached, setChecked
        // fires onCheckedChanged only when it changes the switch's state.
        if (messagesManager.isPushNotificationEnabled())
            mNotificationSwitch.setChecked(true);
        else mNotificationSwitch.setChecked(false);
    }

}
