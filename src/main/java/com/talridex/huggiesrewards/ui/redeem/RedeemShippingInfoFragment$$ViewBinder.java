/*
 * Binds the shipping fragment's address view and next button with Butter Knife. Clicks on the next
 * button reach onNextButtonClick through a debouncing listener. The returned unbinder keeps the
 * button view so that unbind can remove the click listener before nulling the fields.
 * createUnbinder and clearBindings are protected and can be overridden.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.view.EditShippingAddressView;

public class RedeemShippingInfoFragment$$ViewBinder<T extends RedeemShippingInfoFragment> implements ViewBinder<T>{

    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.redeem_shipping_address_view, "field 'shippingAddressView'");
        target.shippingAddressView = finder.castView(view, R.id.redeem_shipping_address_view,
            "field 'shippingAddressView'");
        view = finder.findRequiredView(source, R.id.redeem_shipping_next_button, "field 'nextButton' and method 'onNextButtonClick'");
        target.nextButton = finder.castView(view, R.id.redeem_shipping_next_button, "field 'nextButton'");
        unbinder.nextButtonView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap runs
        // onNextButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextButtonClick();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends RedeemShippingInfoFragment> implements Unbinder {
        private T target;
        View nextButtonView;

        protected InnerUnbinder(final T target) {
            this.target = target;
        }

        protected void clearBindings(T target) {
            target.shippingAddressView = null;
            // Removing the listener drops the anonymous listener's captured reference to the
            // target fragment.
            this.nextButtonView.setOnClickListener(null);
            target.nextButton = null;
        }

        @Override
        public final void unbind() {
            // Unbind works once; a second call throws because target was cleared.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearBindings(target);
            target = null;
        }

    }
}
