/*
 * Binds each of the thirteen view fields of an EditProfileView to its child view by resource id,
 * and returns an unbinder that later clears them. bind looks up each id in the given source
 * through the Finder, casts the view to the field's declared type and stores it on the target. The
 * returned InnerUnbinder keeps the same target, so a single unbind call can null every field that
 * bind filled.
 */
package com.talridex.huggiesrewards.ui.view;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.textfield.TextInputLayout;
import com.talridex.huggiesrewards.R;

 public  final class EditProfileView$$ViewBinder<T extends EditProfileView> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
			// The unbinder is created before any lookup and holds the same target whose fields are
			// filled below.
			EditProfileView$$ViewBinder.InnerUnbinder unbinder = new EditProfileView$$ViewBinder.InnerUnbinder<>(target);
			// Each pair of calls first requires the view for one id in source, then casts it to
			// the field's type. The quoted string only names the field in failure messages. view
			// and view2 are reused as scratch holders for the looked-up views.
			View view = (View) finder.findRequiredView(source, R.id.register_email, "field 'emailView'");
			target.emailView = (EditText) finder.castView(view, R.id.register_email, "field 'emailView'");
			View view2 = (View) finder.findRequiredView(source, R.id.register_email_container, "field 'emailViewContainer'");
			target.emailViewContainer = (TextInputLayout) finder.castView(view2, R.id.register_email_container, "field 'emailViewContainer'");
			view = (View) finder.findRequiredView(source, R.id.register_first_name, "field 'firstNameView'");
			target.firstNameView = (EditText) finder.castView(view, R.id.register_first_name, "field 'firstNameView'");
			view2 = (View) finder.findRequiredView(source, R.id.register_first_name_container, "field 'firstNameViewContainer'");
			target.firstNameViewContainer = (TextInputLayout) finder.castView(view2, R.id.register_first_name_container, "field 'firstNameViewContainer'");
			view = (View) finder.findRequiredView(source, R.id.register_last_name, "field 'lastNameView'");
			target.lastNameView = (EditText) finder.castView(view, R.id.register_last_name, "field 'lastNameView'");
			view2 = (View) finder.findRequiredView(source, R.id.register_last_name_container, "field 'lastNameViewContainer'");
			target.lastNameViewContainer = (TextInputLayout) finder.castView(view2, R.id.register_last_name_container, "field 'lastNameViewContainer'");
			view = (View) finder.findRequiredView(source, R.id.register_zip_postal, "field 'zipPostalView'");
			target.zipPostalView = (EditText) finder.castView(view, R.id.register_zip_postal, "field 'zipPostalView'");
			view2 = (View) finder.findRequiredView(source, R.id.register_zip_code_container, "field 'zipPostalViewContainer'");
			target.zipPostalViewContainer = (TextInputLayout) finder.castView(view2, R.id.register_zip_code_container, "field 'zipPostalViewContainer'");
			view = (View) finder.findRequiredView(source, R.id.register_state_province, "field 'statesView'");
			// The state field is a Spinner, so it has no TextInputLayout container paired with it.
			target.statesView = (Spinner) finder.castView(view, R.id.register_state_province, "field 'statesView'");
			view = (View) finder.findRequiredView(source, R.id.register_birthday, "field 'birthdayView'");
			target.birthdayView = (EditText) finder.castView(view, R.id.register_birthday, "field 'birthdayView'");
			view = (View) finder.findRequiredView(source, R.id.register_birthday_container, "field 'birthdayViewContainer'");
			target.birthdayViewContainer = (TextInputLayout) finder.castView(view, R.id.register_birthday_container, "field 'birthdayViewContainer'");
			view = (View) finder.findRequiredView(source, R.id.learn_more_container, "field 'learnMoreContainer'");
			target.learnMoreContainer = (TextInputLayout) finder.castView(view, R.id.learn_more_container, "field 'learnMoreContainer'");
			view = (View) finder.findRequiredView(source, R.id.learn_more, "field 'learnMore'");
			target.learnMore = (TextView) finder.castView(view, R.id.learn_more, "field 'learnMore'");
			return unbinder;
	}

	/**
	 * Holds the bound target until unbind runs. After that the reference is null and the unbinder
	 * is spent.
	 */
	protected static final class InnerUnbinder<T extends EditProfileView> implements Unbinder {
			 private T target;

			 protected InnerUnbinder(T target) {
						this.target = target;
			 }

			 @Override
			 public final void unbind() {
						T target = this.target;
						if (target != null) {
								 target.emailView = null;
								 target.emailViewContainer = null;
								 target.firstNameView = null;
								 target.firstNameViewContainer = null;
								 target.lastNameView = null;
								 target.lastNameViewContainer = null;
								 target.zipPostalView = null;
								 target.zipPostalViewContainer = null;
								 target.statesView = null;
								 target.birthdayView = null;
								 target.birthdayViewContainer = null;
								 target.learnMoreContainer = null;
								 target.learnMore = null;
								 this.target = null;
						} else {
								 // A second call to unbind ends here, because the first call set
								 // target to null.
								 throw new IllegalStateException("Bindings already cleared.");
						}
			 }
	}
}
