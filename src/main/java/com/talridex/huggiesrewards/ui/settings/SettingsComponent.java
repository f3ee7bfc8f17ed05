/*
 * Dagger component for the settings screen, scoped per activity on top of AppComponent; its one
 * declared method injects SettingsActivity from initComponent.
 */
package com.talridex.huggiesrewards.ui.settings;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface SettingsComponent extends ActivityComponent {

    void inject(SettingsActivity obj);
}
