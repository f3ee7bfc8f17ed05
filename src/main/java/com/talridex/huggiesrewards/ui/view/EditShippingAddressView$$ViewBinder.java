/*
 * Binds the thirteen shipping-address widgets of an EditShippingAddressView from its inflated
 * layout into the view's fields, and returns an unbinder that clears them again. bind looks up
 * each id through the Finder, casts it to EditText, TextInputLayout or Spinner, and assigns the
 * matching field. InnerUnbinder keeps the target until unbind is called, and a second unbind
 * throws.
 */
package com.talridex.huggiesrewards.ui.view;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.textfield.TextInputLayout;
import com.talridex.huggiesrewards.R;

/**
 * Works for any EditShippingAddressView subtype and writes straight into the target's
 * package-private fields, so those fields must stay visible to this package.
 */
public final class EditShippingAddressView$$ViewBinder<T extends EditShippingAddressView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder captures only the target; it is returned once all thirteen fields have been
    // assigned.
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    // One scratch View is reused for every lookup. Each id is found as a required view and then
    // cast to the field's declared type, and the quoted field description names the field in
    // ButterKnife's error if either step fails.
    view = finder.findRequiredView(source, R.id.redeem_shipping_first_name, "field 'firstNameView'");
    target.firstNameView = finder.<EditText>castView(view, R.id.redeem_shipping_first_name, "field 'firstNameView'");
    view = finder.findRequiredView(source, R.id.redeem_shipping_first_name_container, "field 'firstNameViewContainer'");
    target.firstNameViewContainer = finder.<TextInputLayout>castView(view, R.id.redeem_shipping_first_name_container, "field 'firstNameViewContainer'");
    view = finder.findRequiredView(source, R.id.redeem_shipping_last_name, "field 'lastNameView'");
    target.lastNameView = finder.<EditText>castView(view, R.id.redeem_shipping_last_name, "field 'lastNameView'");
    view = finder.findRequiredView(source, R.id.redeem_shipping_last_name_container, "field 'lastNameViewContainer'");
    target.lastNameViewContainer = finder.<TextInputLayout>castView(view, R.id.redeem_shipping_last_name_container, "field 'lastNameViewContainer'");
    view = finder.findRequiredView(source, R.id.redeem_shipping_address1, "field 'address1View'");
    target.address1View = finder.<EditText>castView(view, R.id.redeem_shipping_address1, "field 'address1View'");
    view = finder.findRequiredView(source, R.id.redeem_shipping_address1_container, "field 'address1ViewContainer'");
    target.address1ViewContainer = finder.<TextInputLayout>castView(view, R.id.redeem_shipping_address1_container, "field 'address1ViewContainer'");
    view = finder.findRequiredView(source, R.id.redeem_shipping_address2, "field 'address2View'");
    target.address2View = finder.<EditText>castView(view, R.id.redeem_shipping_address2, "field 'address2View'");
    view = finder.findRequiredView(source, R.id.redeem_shipping_address2_container, "field 'address2ViewContainer'");
    target.address2ViewContainer = finder.<TextInputLayout>castView(view, R.id.redeem_shipping_address2_container, "field 'address2ViewContainer'");
    view = finder.findRequiredView(source, R.id.redeem_shipping_city, "field 'cityView'");
    target.cityView = finder.<EditText>castView(view, R.id.redeem_shipping_city, "field 'cityView'");
    view = finder.findRequiredView(source, R.id.redeem_shipping_city_container, "field 'cityViewContainer'");
    target.cityViewContainer = finder.<TextInputLayout>castView(view, R.id.redeem_shipping_city_container, "field 'cityViewContainer'");
    view = finder.findRequiredView(source, R.id.redeem_shipping_zip_code, "field 'zipPostalView'");
    target.zipPostalView = finder.<EditText>castView(view, R.id.redeem_shipping_zip_code, "field 'zipPostalView'");
    view = finder.findRequiredView(source, R.id.redeem_shipping_zip_code_container, "field 'zipPostalViewContainer'");
    target.zipPostalViewContainer = finder.<TextInputLayout>castView(view, R.id.redeem_shipping_zip_code_container, "field 'zipPostalViewContainer'");
    // The state spinner is the only bound widget without a TextInputLayout container, so it has no
    // container lookup.
    view = finder.findRequiredView(source, R.id.redeem_shipping_state_province, "field 'statesView'");
    target.statesView = finder.<Spinner>castView(view, R.id.redeem_shipping_state_province, "field 'statesView'");
    return unbinder;
  }

  /**
   * Holds the bound target between bind and unbind; a null target means the bindings are already
   * cleared.
   */
  protected static final class InnerUnbinder<T extends EditShippingAddressView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A repeated unbind finds target null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clears the same thirteen fields that bind set, so the target keeps no references to the
      // old views.
      target.firstNameView = null;
      target.firstNameViewContainer = null;
      target.lastNameView = null;
      target.lastNameViewContainer = null;
      target.address1View = null;
      target.address1ViewContainer = null;
      target.address2View = null;
      target.address2ViewContainer = null;
      target.cityView = null;
      target.cityViewContainer = null;
      target.zipPostalView = null;
      target.zipPostalViewContainer = null;
      target.statesView = null;
      // Dropping the reference last marks this unbinder as used.
      this.target = null;
    }
  }
}
