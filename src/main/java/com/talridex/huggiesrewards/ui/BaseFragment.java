/*
 * Abstract base for fragments that routes error dialogs, progress spinners, navigation, logout and
 * analytics logging to an injected Listener. The listener is set in onActivityCreated, and each
 * delegating helper simply forwards to it, so none of those helpers may be called before that
 * callback. Two local helpers need no listener: one hides the keyboard and one checks
 * connectivity. The default back handling declines the press.
 */
package com.talridex.huggiesrewards.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talridex.huggiesrewards.ui.error.ErrorStrategy;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.home.StartPage;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.OnBackPressedListener;
import com.talridex.huggiesrewards.util.Result;
import com.obvefen.api.ObveFenError;
import com.trello.rxlifecycle.components.support.RxFragment;

import javax.inject.Inject;

/**
 * This is the base fragment. It provides a means for showing an error dialog and
 * a progress spinner. Extending fragments can
 * get a hold of a reference to {@link Listener} to perform any navigation,
 * logout or errorhandling actions they need.
 */

public abstract class BaseFragment extends RxFragment implements OnBackPressedListener {

    /**
     * It is public and non-private so that an injector in this package can assign it, and it stays
     * null until onActivityCreated has run.
     */
    @Inject public Listener listener;

    @Override public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        injectDependencies(getActivity());
    }

    /**
     * Subclasses may override this to inject from another component, as BaseWebViewFragment does;
     * the default injects through ActivityComponent.
     */
    protected void injectDependencies(FragmentActivity activity){
        Injector.obtain(activity, ActivityComponent.class).inject(this);
    }

    /**
     * Returning false reports the press as not handled here, while a subclass returns true when it
     * consumes it.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /** Convenience method to hide keyboard. It doesn't matter whether it's already hidden. */
    protected void hideKeyboard() {
        // With no activity or no focused view there is no window token to hide the keyboard from,
        // so the method does nothing.
        View view = null;
        if (getActivity() != null) view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * This is the contract the injected listener fulfils, and fragments reach dialogs, spinners,
     * navigation, logout and analytics only through it.
     */
    public interface Listener {

        void showErrorDialog(final ErrorStrategy errorType, final DialogInterface.OnClickListener
                actionToHandleDialogClick);

        void showErrorDialog(final String text, final boolean hasTwoActions,
                             final DialogInterface.OnClickListener actionToHandleDialogClick);

        void hideProgressSpinner();

        void showProgressSpinner(@StringRes final int messageId);

        void showProgressSpinner(final String message);

        void showProgressSpinner(final String message, final long timeoutMs);

        boolean isIrrecoverableError(final ErrorStrategy errorStrategy);

        void finish(final Fragment fragment);

        DialogInterface.OnClickListener getAppropriateDialogHandler(final ErrorStrategy strategy);

        void logErrorFirebaseEvent(String eventName, Result errorType);

        void logErrorFirebaseEvent(String eventName, ObveFenError error);

        void logFirebaseEvent(String eventName, Bundle params);

        void logoutUser();

        void logNoInternetFirebaseEvent(String eventName);

        void updateFirebaseProperty(String name, String value);
    }

    protected void finishFragment(){
        listener.finish(this);
    }

    protected void showErrorDialog(final ErrorStrategy errorType, final DialogInterface
            .OnClickListener actionToHandleDialogClick){
        listener.showErrorDialog(errorType, actionToHandleDialogClick);
    }

    protected void showProgressSpinner(@StringRes final int messageId){
        listener.showProgressSpinner(messageId);
    }

    /**
     * The int timeout widens to long for the Listener overload, so a value such as 5000 passes
     * through unchanged as 5000L milliseconds.
     */
    protected void showProgressSpinner(final String message, final int timeoutMs){
        listener.showProgressSpinner(message, timeoutMs);
    }

    protected void showProgressSpinner(final String message){
        listener.showProgressSpinner(message);
    }

    protected boolean isIrrecoverableError(final ErrorStrategy errorStrategy){
        return listener.isIrrecoverableError(errorStrategy);
    }

    protected boolean isNetworkAvailable() {
        // This needs an attached activity, because getActivity() returns null once the fragment is
        // detached and the call would throw here.
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // When there is no active network the result is null and so false, while a network that is
        // still connecting counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public void showErrorDialog(final String text, final boolean hasTwoActions,
                                final DialogInterface.OnClickListener actionToHandleDialogClick){
        listener.showErrorDialog(text, hasTwoActions, actionToHandleDialogClick);
    }

    protected void hideProgressSpinner(){
        listener.hideProgressSpinner();
    }

    /**
     * Starts HomeActivity on its EARN start page through newIntentSameTask, using the current
     * activity as the context.
     */
    protected void openEarnPage(){startActivity(HomeActivity.newIntentSameTask(
            getActivity(), StartPage.EARN));}

    /**
     * Returns the click handler the listener picks for the given error strategy, ready to pass to
     * showErrorDialog.
     */
    public DialogInterface.OnClickListener getAppropriateDialogHandler(final ErrorStrategy strategy){
        return listener.getAppropriateDialogHandler(strategy);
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

    public void updateFirebaseProperty(String key, String value) {
        listener.updateFirebaseProperty(key, value);
    }
}
