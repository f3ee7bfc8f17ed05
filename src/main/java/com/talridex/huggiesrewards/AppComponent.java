/*
 * Declares the application-wide Dagger component, scoped @Singleton, which combines the listed
 * modules to implement every AppGraph method. HuggiesApp passes in only AndroidModule when
 * building it, because that module has no no-argument constructor Dagger could call itself.
 */
package com.talridex.huggiesrewards;

import com.talridex.huggiesrewards.data.ReleaseDataModule;
import com.talridex.huggiesrewards.data.ReleaseEnvironmentModule;
import com.talridex.huggiesrewards.data.api.ReleaseApiModule;
import com.talridex.huggiesrewards.domain.GuestModule;
import com.talridex.huggiesrewards.domain.ObveFenModule;
import com.talridex.huggiesrewards.domain.validation.ValidationModule;
import com.talridex.huggiesrewards.firebase.FirebaseModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
    AndroidModule.class,
    ReleaseDataModule.class,
    ReleaseEnvironmentModule.class,
    ReleaseApiModule.class,
    ObveFenModule.class,
    ValidationModule.class,
    GuestModule.class,
    FirebaseModule.class
})
public interface AppComponent extends AppGraph {
}
