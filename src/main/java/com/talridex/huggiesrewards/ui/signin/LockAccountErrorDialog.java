/*
 * Dialog for a locked account that offers to reset the password in a browser or continue as a
 * guest to the home screen. getInstance stores the email in the arguments, onCreate copies it into
 * a field, and onClick uses it to build the reset link. Both buttons finish the host activity
 * afterwards.
 */
package com.talridex.huggiesrewards.ui.signin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.ui.BaseDialogFragment;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.util.Injector;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import javax.inject.Inject;

public class LockAccountErrorDialog extends BaseDialogFragment {
	/**
	 * Key under which getInstance stores the email for onCreate to read.
	 */
	private static final String ARG_EMAIL = "arg_email";

	@Inject List<HuggiesUrls> huggiesUrls;
	@Inject LocaleResolver localeResolver;
	private String email;

	public static LockAccountErrorDialog getInstance(String email) {
		LockAccountErrorDialog dialog = new LockAccountErrorDialog();
		Bundle bundle = new Bundle();
		bundle.putString(ARG_EMAIL, email);
		dialog.setArguments(bundle);
		return dialog;
	}

	@Override
	protected void injectDependencies(FragmentActivity activity) {
		// Fills the URL list and localeResolver from the sign-in component held by the activity.
		Injector.obtain(activity, SignInComponent.class).inject(this);
	}

	@OnClick({R.id.reset_password_button, R.id.continue_as_guest_button})
	void onClick(View view) {
		if (view.getId() == R.id.reset_password_button) {
			Locale locale = localeResolver.resolveLocale();
			String linkUrl = HuggiesUrls.from(huggiesUrls, locale).forgotPasswordUrl();
			StringBuilder builder = new StringBuilder(linkUrl);
			Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(email);
			if(matcher.matches()) {
				builder.append("?").append("email").append("=").append(email);
			}
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(builder.toString()));
			startActivity(intent);
		} else if (view.getId() == R.id.continue_as_guest_button) {
			Intent intent = HomeActivity.newIntent(getActivity());
			startActivity(intent);
		}
		// Runs after either button, so the activity closes whether the user went to the reset page
		// or to home.
		getActivity().finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onCreate runs before onCreateView and any click, so email is set by the time onClick
		// needs it.
		email = getArguments().getString(ARG_EMAIL);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.lock_account_error_dialog_layout, container, false);
		ButterKnife.bind(this, root);
		return root;
	}
}
