/*
 * The shipping-address step of the redeem flow shows an editable address prefilled from the
 * argument bundle and the account. When the user taps next, it passes the entered address on. The
 * host activity must implement RedeemCallbacks, which supplies the shared HuggiesRedeemHelper in
 * onAttach before onCreateView reads the account from it. The next button is enabled only while
 * the address view reports valid input, through a subscription made in onStart and tied to the
 * lifecycle by bindToLifecycle.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.view.EditShippingAddressView;
import com.talridex.huggiesrewards.ui.view.RxEditShippingAddressView;
import com.talridex.huggiesrewards.util.Injector;
import com.obvefen.model.AddressParcelable;

public class RedeemShippingInfoFragment extends BaseFragment {

    private static final String ARG_ADDRESS = "argAddress";
    private static final String ARG_REDEMPTION_TYPE = "redemptionType";

    @BindView(R.id.redeem_shipping_address_view)
    EditShippingAddressView shippingAddressView;

    @BindView(R.id.redeem_shipping_next_button)
    Button nextButton;

    private RedeemCallbacks mRedeemCallbacks;
    private HuggiesRedeemHelper mRedeemHelper;

    public RedeemShippingInfoFragment() { }

    /**
     * Create instances through this factory so the address and redemption type travel in the
     * arguments bundle; the type string later prefixes the analytics event name.
     */
    public static RedeemShippingInfoFragment newInstance(AddressParcelable address, String redemptionType) {
        RedeemShippingInfoFragment fragment = new RedeemShippingInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ADDRESS, address);
        args.putString(ARG_REDEMPTION_TYPE, redemptionType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void injectDependencies(FragmentActivity activity) {
        Injector.obtain(activity, RedeemActivityComponent.class).inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement RedeemCallbacks fails here, with a message naming the
        // activity, instead of failing on first use.
        try {
            mRedeemCallbacks = (RedeemCallbacks) activity;
            mRedeemHelper = mRedeemCallbacks.getRedeemHelper();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement RedeemCallbacks");
        }
    }

    @Override @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.redeem_shipping_info_fragment, container, false);
        ButterKnife.bind(this, v);
        AddressParcelable addressParcelable = getArguments().getParcelable(ARG_ADDRESS);
        shippingAddressView.bindTo(addressParcelable, mRedeemHelper.getAccount());
        return v;
    }

    @OnClick(R.id.redeem_shipping_next_button)
    public void onNextButtonClick() {
        // The event name joins the redemption type and a fixed suffix with an underscore, e.g.
        // type donation gives donation_shipping_tap_next.
        Object offerTypeString = getArguments().get(ARG_REDEMPTION_TYPE);
        logFirebaseEvent(
            String.format(
                "%1s_%2s", offerTypeString, "shipping_tap_next"),
                null);
        // The address read back from the view is stored on the helper shared with the host
        // activity.
        AddressParcelable bindedLocation = shippingAddressView.bindFrom();
        mRedeemHelper.setShippingAddress(bindedLocation);

    }

    @Override public void onStart() {
        super.onStart();
        RxEditShippingAddressView.validityChanges(shippingAddressView)
            .compose(this.bindToLifecycle())
            .subscribe(RxView.enabled(nextButton));
    }
}
