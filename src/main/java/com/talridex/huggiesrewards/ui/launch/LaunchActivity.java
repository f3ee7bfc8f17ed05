package com.talridex.huggiesrewards.ui.launch;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.deeplink.controller.ObveFenRewardRouter;
import com.talridex.huggiesrewards.deeplink.controller.UriRouter;
import com.talridex.huggiesrewards.domain.InitializeUsecase;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.onboarding.OnboardingHMBYActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Result;
import com.obvefen.api.message.notification.data.NotificationMessage;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import timber.log.Timber;

/**
 * The app's start. It initializes the session, then hands a huggies.com link it was opened with
 * to the UriRouter, or a push message to the ObveFenRewardRouter; otherwise it opens onboarding on
 * a first run and the home screen after that.
 */
public class LaunchActivity extends BaseActivity {

    private InitializeUsecase initializeUsecase;
    private Preference<Boolean> seenOnboarding;

    @Override
    protected void injectDependencies() {
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        initializeUsecase = appComponent.initializeUsecase();
        seenOnboarding = appComponent.seenOnboarding();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Routing waits for initialization and runs even when it failed; a failure is only logged.
        // bindToLifecycle drops the result if the activity is torn down first, and then route()
        // never runs.
        initializeUsecase.initialize()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Result<Void>>bindToLifecycle())
                .subscribe(new Action1<Result<Void>>() {
                    @Override
                    public void call(Result<Void> result) {
                        if (result.isError()) {
                            Timber.e(result.error(), "Initialization failed");
                        }
                        route();
                    }
                });
    }

    private void route() {
        Intent intent = getIntent();
        // Only an ACTION_VIEW intent's data counts as a link; any other action leaves link null.
        Uri link = Intent.ACTION_VIEW.equals(intent.getAction()) ? intent.getData() : null;
        UriRouter uriRouter = new UriRouter();
        // Without extras there is no push message to look up.
        NotificationMessage message = intent.getExtras() == null ? null
                : obveFen.getMessageManager().getPendingNotification(intent.getExtras());

        // A routable link comes before a push message, and a push message before onboarding.
        // canHandleUri also receives null when there is no link.
        if (uriRouter.canHandleUri(link)) {
            uriRouter.handleUri(this, link, this);
        } else if (message != null) {
            // The home screen is started before the reward router is called.
            startActivity(HomeActivity.newIntent(this));
            ObveFenRewardRouter.onObveFenRewardClicked(this, obveFen, message, this);
        } else if (!seenOnboarding.get()) {
            startActivity(OnboardingHMBYActivity.newIntent(this));
        } else {
            startActivity(HomeActivity.newIntent(this));
        }
        // Every branch ends here, so this activity never stays in the back stack.
        finish();
    }
}
