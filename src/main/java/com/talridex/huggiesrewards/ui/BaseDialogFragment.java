/*
 * Base class for dialog fragments that forwards analytics logging calls to a
 * BaseFragment.Listener. The listener is injected in onActivityCreated, so the logging methods
 * work only after that callback has run.
 */
package com.talridex.huggiesrewards.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Result;
import com.obvefen.api.ObveFenError;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import javax.inject.Inject;

/**
 * This is the base dialog fragment. Extending dialog fragments can
 * log Firebase events through the injected {@link BaseFragment.Listener}.
 */

public class BaseDialogFragment extends RxDialogFragment {

    @Inject
    BaseFragment.Listener listener;

    protected void injectDependencies(FragmentActivity activity){
        // Looks up the ActivityComponent for the given activity through Injector and injects this
        // fragment's fields from it. A subclass can override this to use another component.
        Injector.obtain(activity, ActivityComponent.class).inject(this);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens this late in the lifecycle, so listener is still null during onAttach,
        // onCreate and onCreateView.
        injectDependencies(getActivity());
    }

    public void logFirebaseEvent(String eventName, Bundle params) {
        listener.logFirebaseEvent(eventName, params);
    }

    public void logErrorFirebaseEvent(String eventName, Result errorType) {
        listener.logErrorFirebaseEvent(eventName, errorType);
    }

    public void logErrorFirebaseEvent(String eventName, ObveFenError error) {
        listener.logErrorFirebaseEvent(eventName, error);
    }

    public void logNoInternetFirebaseEvent(String eventName) {listener.logNoInternetFirebaseEvent(eventName);}

}
