/*
 * Binds the edit-profile fragment's layout views to its fields by resource id, and sends taps on
 * the info icon to the fragment's click method. It returns an unbinder that undoes both. bind must
 * run after the layout is inflated. Every lookup is required, so a missing id fails with a message
 * that names the field. The unbinder keeps the clickable view so it can later detach the listener,
 * and it can be used only once.
 */
package com.talridex.huggiesrewards.ui.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.view.EditProfileView;

public final class EditProfileFragment$$ViewBinder<T extends com.talridex.huggiesrewards.ui.profile.EditProfileFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookups so the clickable view can be recorded on it while
    // binding proceeds.
    EditProfileFragment$$ViewBinder.InnerUnbinder<T> viewBinder = new InnerUnbinder<>(target);
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and castView
    // narrows the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.edit_my_profile_profile, "field 'profileView'");
    target.profileView = finder.castView(view, R.id.edit_my_profile_profile, "field 'profileView'");
    view = finder.findRequiredView(source, R.id.edit_my_profile_save, "field 'saveButton'");
    target.saveButton = finder.castView(view, R.id.edit_my_profile_save, "field 'saveButton'");
    view = finder.findRequiredView(source, R.id.edit_my_profile_edit_password, "field 'editPasswordButton'");
    target.editPasswordButton = finder.castView(view, R.id.edit_my_profile_edit_password, "field 'editPasswordButton'");
    view = finder.findRequiredView(source, R.id.edit_my_profile_manage_preferences, "field 'managePreferencesButton'");
    target.managePreferencesButton = finder.castView(view, R.id.edit_my_profile_manage_preferences, "field 'managePreferencesButton'");
    view = finder.findRequiredView(source, R.id.edit_my_profile_email_address, "field 'editEmailAddress'");
    target.editEmailAddress = finder.castView(view, R.id.edit_my_profile_email_address, "field 'editEmailAddress'");
    view = finder.findRequiredView(source, R.id.edit_donotselldata, "field 'donotselldata'");
    target.donotselldata = finder.castView(view, R.id.edit_donotselldata, "field 'donotselldata'");
    // This one view is both a field and a click source, so its failure message names both.
    view = finder.findRequiredView(source, R.id.popup_info_dnsd, "field 'info' and method 'click'");
    target.info = finder.castView(view, R.id.popup_info_dnsd, "field 'info'");
    // Kept so unbind can remove the listener, which holds a reference to the target.
    viewBinder.clickView = view;
    // The debouncing listener ignores rapid repeat taps, so click runs once per burst rather than
    // once per touch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click();
      }
    });
    view = finder.findRequiredView(source, R.id.privacy_policy, "field 'privacypolicy'");
    target.privacypolicy = finder.castView(view, R.id.privacy_policy, "field 'privacypolicy'");
    view = finder.findRequiredView(source, R.id.incentives_offered, "field 'incentivesoffered'");
    target.incentivesoffered = finder.castView(view, R.id.incentives_offered, "field 'incentivesoffered'");
    return viewBinder;
  }

  /**
   * Holds the target only until unbind. Clearing it doubles as the marker that the bindings are
   * gone.
   */
  protected static final class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.profile.EditProfileFragment> implements Unbinder {
    View clickView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call lands here because target was set to null at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.profileView = null;
      target.saveButton = null;
      target.editPasswordButton = null;
      target.managePreferencesButton = null;
      target.editEmailAddress = null;
      target.donotselldata = null;

      // Detaching the listener stops the view from keeping the fragment reachable through the
      // anonymous click handler.
      clickView.setOnClickListener(null);
      target.info = null;
      target.privacypolicy = null;
      target.incentivesoffered = null;
      this.target = null;
    }
  }
}
