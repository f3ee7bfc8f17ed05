/*
 * Dagger component for the registration screens: it takes shared dependencies from AppComponent,
 * adds per-activity bindings through ActivityModule, and exposes inject methods that fill the
 * @Inject fields of each listed activity, fragment and dialog.
 */
package com.talridex.huggiesrewards.ui.registration;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.PerActivity;
import com.talridex.huggiesrewards.ui.profile.EditChildFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface RegistrationComponent extends ActivityComponent
{
	void inject(RegisterActivity obj);

	void inject(RegisterFragment obj);

	void inject(RegisterChildFragment obj);

	void inject(RegisterEmailAddressExistsErrorDialog obj);

	@Override
	void inject(CompleteProfileFragment obj);

	void inject(EditChildFragment obj);
}
