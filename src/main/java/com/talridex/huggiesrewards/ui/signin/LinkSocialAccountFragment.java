/*
 * Asks for an email and password to link a social sign-in to an existing account, then routes to
 * home or registration. newInstance stores the email and a registration flag in the arguments.
 * onCreateView binds the views, fills in the email and reads the flag. onStart wires Rx streams:
 * password edits enable or disable the link button, link clicks call SignInUseCase.link off the
 * main thread and the shared result splits into success and failure handlers, and the
 * forgot-password button opens a locale-specific URL. Every subscription goes through
 * bindToLifecycle.
 */
package com.talridex.huggiesrewards.ui.signin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.Credential;
import com.talridex.huggiesrewards.domain.Accounts;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.auth.SignInUseCase;
import com.talridex.huggiesrewards.domain.validation.Password;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.dialog.JustDismissOnClickListener;
import com.talridex.huggiesrewards.ui.error.HuggiesExceptionErrorStrategy;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.registration.RegisterActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.rx.Funcs;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * ask for email and password to link the social account
 */
public final class LinkSocialAccountFragment extends BaseFragment {

	/**
	 * Argument keys written by newInstance and read back in onCreateView and logSocialLinkError.
	 */
	private static final String ARG_EMAIL = "email";
	private static final String IS_REGISTRATION_EXTRA = "isRegistrationExtra";

	@Inject List<HuggiesUrls> huggiesUrls;
	@Inject @Password ValidatePatternUsecase passwordValidator;
	@Inject SignInUseCase signInUseCase;
	@Inject LocaleResolver localeResolver;

	@BindView(R.id.sign_in_email) EditText emailView;
	@BindView(R.id.sign_in_password) EditText passwordView;
	@BindView(R.id.sign_in_link) Button linkButton;
	@BindView(R.id.sign_in_forgot_password) Button forgotPassword;
	/**
	 * Copied from the arguments in onCreateView; chooses the register_ or login_ prefix for the
	 * success and tap events.
	 */
	private boolean isRegistration;

	private final Action1<Account> showHomeOrRegistration = new Action1<Account>() {
		@Override public void call(Account account) {
			// A valid account opens home; otherwise registration is opened with the account and
			// true. Either way the fragment is finished after the next screen is started.
			if (Accounts.validate(account)) {
				logLinkSuccessEvent();
				Intent intent = HomeActivity.newIntent(getActivity());
				startActivity(intent);
				finishFragment();
			} else {
				Intent intent = RegisterActivity.newIntent(getActivity(), account, true);
				startActivity(intent);
				finishFragment();
			}
		}
	};

	/**
	 * Runs on the main thread for each failed link Result: shows an error dialog built from
	 * result.error(), then logs the failure.
	 */
	private final Action1<Result> showError = new Action1<Result>() {
		@Override public void call(Result result) {
			showErrorDialog(new HuggiesExceptionErrorStrategy(result.error()), new JustDismissOnClickListener());
			logSocialLinkError(result);
		}
	};

	private final Action1<String> showForgotPassword = new Action1<String>() {
		@Override public void call(String emailStr) {
			Bundle bundle = new Bundle();
			bundle.putString("source", "social_link_account");
			logFirebaseEvent("global_tap_forgot_password", bundle);
			Locale locale = localeResolver.resolveLocale();

			String linkUrl = HuggiesUrls.from(huggiesUrls, locale).forgotPasswordUrl();
			StringBuilder builder = new StringBuilder(linkUrl);
			Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(emailStr);
			if(matcher.matches()) {
				builder.append("?").append("email").append("=").append(emailStr);
			}

			// ACTION_VIEW hands the finished URL to an app that can view it.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(builder.toString()));
			startActivity(intent);
		}
	};

	private void logLinkSuccessEvent() {
		String eventTag = isRegistration ? "register_social_link_success" : "login_social_link_success";
		logFirebaseEvent(eventTag, null);
	}

	private void logLinkTapEvent() {
		String eventTag = isRegistration ? "register_social_link_tap_next" : "login_social_link_tap_next";
		logFirebaseEvent(eventTag, null);
	}

	/**
	 * An IOException is logged as a no-internet event; any other error gets the register_ or
	 * login_ error tag with the Result attached. The flag is read from the arguments again here,
	 * defaulting to false.
	 */
	private void logSocialLinkError(Result result) {
		Bundle bundle = getArguments();
		boolean isRegistration = bundle.getBoolean(IS_REGISTRATION_EXTRA, false);
		if (result.error() instanceof IOException) {
			logNoInternetFirebaseEvent("social_link_account");
		} else {
			String eventTag = isRegistration ? "register_social_link_error" : "login_social_link_error";
			logErrorFirebaseEvent(eventTag, result);
		}
	}

	/**
	 * Stores the email and flag as arguments, which Android restores when it re-creates the
	 * fragment, unlike constructor parameters.
	 */
	public static LinkSocialAccountFragment newInstance(String email, boolean isRegistration) {
		Bundle arguments = new Bundle();
		arguments.putString(ARG_EMAIL, email);
		arguments.putBoolean(IS_REGISTRATION_EXTRA, isRegistration);
		LinkSocialAccountFragment fragment = new LinkSocialAccountFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override protected void injectDependencies(FragmentActivity activity) {
		super.injectDependencies(activity);
		// Fills this fragment's @Inject fields from the component held by the activity, after the
		// base class's injection step.
		Injector.obtain(activity, SocialSignInActivityComponent.class).inject(this);
	}

	@Nullable @Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.sign_in_link_account_fragment, container, false);
		// Binding must come before the setText below, since emailView is null until ButterKnife
		// assigns it.
		ButterKnife.bind(this, root);

		emailView.setText(getArguments().getString(ARG_EMAIL));
		Bundle arguments = getArguments();
		isRegistration = arguments.getBoolean(IS_REGISTRATION_EXTRA);

		return root;
	}

	@Override public void onStart() {
		super.onStart();

		// Each password edit is validated on the computation scheduler and the Boolean returns to
		// the main thread before it touches the button; textChanges emits the current text first,
		// so the button state is set as soon as onStart runs.
		final Observable<Boolean> validatedPassword = RxTextView.textChanges(passwordView)
			.observeOn(Schedulers.computation())
			.compose(this.passwordValidator.validate())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(bindToLifecycle());
		// true enables linkButton, false disables it.
		validatedPassword.subscribe(RxView.enabled(linkButton));

		// Each click moves to the io scheduler, becomes a Credential from the current email and
		// password text, logs the tap event and is flat-mapped into SignInUseCase.link. share()
		// lets the two subscribers below use one upstream, so a click triggers a single link call
		// rather than one per subscriber.
		Observable<Result<Account>> shared = RxView.clicks(linkButton)
				.observeOn(Schedulers.io())
				.map(new Func1<Void, Credential>() {
					@Override public Credential call(Void aVoid) {
						return Credential.builder()
							.username(emailView.getText().toString())
							.password(passwordView.getText().toString())
							.build();
					}
				})
				.doOnNext(new Action1<Credential>() {
					@Override public void call(Credential credential) {
						LinkSocialAccountFragment.this.logLinkTapEvent();
					}
				})
				.flatMap(new Func1<Credential, Observable<Result<Account>>>() {
					@Override public Observable<Result<Account>> call(Credential credential) {
						return signInUseCase.link(credential);
					}
				})
				.share();
		// Successful Results are unwrapped to their Account and handed to showHomeOrRegistration
		// on the main thread.
		shared
				.filter(Results.<Account>isSuccessful())
				.map(Results.<Account>toValue())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.subscribe(showHomeOrRegistration);

		// Every other Result goes to showError; the two filters are complementary, so each Result
		// reaches exactly one handler.
		shared
				.filter(Funcs.not(Results.<Account>isSuccessful()))
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.subscribe(showError);
		// Forgot-password clicks pass the current email text, possibly empty, to
		// showForgotPassword; this stream has no scheduler hop and stays on the main thread.
		RxView.clicks(forgotPassword)
				.map(new Func1<Void, String>() {
					@Override public String call(Void aVoid) {
						return emailView.getText().toString();
					}
				})
				.compose(bindToLifecycle())
				.subscribe(showForgotPassword);
	}

}
