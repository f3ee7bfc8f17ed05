/*
 * Dagger factory that makes a ChildProfilePhotoManager by asking its provider for the photo
 * preference and handing that to GuestModule. create() builds the factory just as the constructor
 * does. proxyChildProfilePhotoManager() calls the module with a preference the caller already
 * holds. get() keeps nothing between calls, so one-instance behaviour has to come from outside
 * this class.
 */
package com.talridex.huggiesrewards.domain;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.ui.profile.ChildProfilePhotoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestModule_ChildProfilePhotoManagerFactory implements Factory<ChildProfilePhotoManager> {

    private final GuestModule module;
    /**
     * Not called at construction; it is resolved on every get().
     */
    private final Provider<Preference<String>> childProfilePhotoPreferenceProvider;

    public GuestModule_ChildProfilePhotoManagerFactory(final GuestModule module,
                                                       final Provider<Preference<String>> childProfilePhotoPreferenceProvider) {
        this.module = module;
        this.childProfilePhotoPreferenceProvider = childProfilePhotoPreferenceProvider;
    }

    public static Factory<ChildProfilePhotoManager> create(final GuestModule module,
                                                           final Provider<Preference<String>> childProfilePhotoPreferenceProvider) {
        return new GuestModule_ChildProfilePhotoManagerFactory(module, childProfilePhotoPreferenceProvider);
    }

    /**
     * Returns the module's result directly, without the null check that get() applies.
     */
    public static ChildProfilePhotoManager proxyChildProfilePhotoManager(final GuestModule module, final Preference<String> childProfilePhotoPreference) {
        return module.provideChildProfilePhotoManager(childProfilePhotoPreference);
    }

    @Override
    public ChildProfilePhotoManager get() {
        // A null from the module becomes a NullPointerException instead of being returned.
        final ChildProfilePhotoManager photoManager = module.provideChildProfilePhotoManager(childProfilePhotoPreferenceProvider.get());
        if (null != photoManager) {
            return photoManager;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
