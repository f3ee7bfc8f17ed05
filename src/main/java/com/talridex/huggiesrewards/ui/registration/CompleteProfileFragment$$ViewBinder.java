/*
 * Wires CompleteProfileFragment's layout to its fields and click handlers with ButterKnife. bind
 * looks up each view by id in the source and assigns the profile view and next button onto the
 * fragment. It also attaches debouncing click listeners to four views, which forward to the
 * fragment's legal, terms, privacy and financial-incentive methods. The returned InnerUnbinder
 * keeps those four views so unbind can detach their listeners, null the two fragment fields and
 * drop its fragment reference. bind must run before unbind, and unbind can succeed once.
 */
package com.talridex.huggiesrewards.ui.registration;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.view.RegisterProfileView;

public final class CompleteProfileFragment$$ViewBinder<T extends CompleteProfileFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    // findRequiredView fails with the quoted description when the id is not in the source, so the
    // layout must contain every id looked up here.
    target.profileView = finder.castView(finder.<RegisterProfileView>findRequiredView(source, R.id.register_profile, "field 'profileView'"), R.id.register_profile, "field 'profileView'");
    target.nextButton = finder.castView(finder.<Button>findRequiredView(source, R.id.register_next, "field 'nextButton'"), R.id.register_next, "field 'nextButton'");

    // These clickable views are kept on the unbinder rather than on the fragment, because only
    // unbind needs them again, to remove the listeners it set.
    unbinder.termsCheck1 = finder.findRequiredView(source, R.id.terms_and_conditions_check1, "method 'openLegalStatement'");
    unbinder.termsCheck1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.openLegalStatement();
      }
    });

    unbinder.termsCheck2 = finder.findRequiredView(source, R.id.terms_and_conditions_check2, "method 'openTermsAndConditions'");
    unbinder.termsCheck2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.openTermsAndConditions();
      }
    });

    unbinder.privacyPolicyView = finder.findRequiredView(source, R.id.privacy_policy, "method 'openPrivacyPolicy'");
    unbinder.privacyPolicyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.openPrivacyPolicy();
      }
    });

    unbinder.financialIncentivesView = finder.findRequiredView(source, R.id.financial_incentives, "method 'openFinancialIncentives'");
    unbinder.financialIncentivesView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.openFinancialIncentives();
      }
    });
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends CompleteProfileFragment> implements Unbinder {
    private T target;
    View termsCheck1;
    View termsCheck2;
    View privacyPolicyView;
    View financialIncentivesView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call finds the target already cleared and throws instead of touching views that
      // were released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.profileView = null;
      target.nextButton = null;

      termsCheck1.setOnClickListener(null);
      termsCheck2.setOnClickListener(null);
      privacyPolicyView.setOnClickListener(null);
      financialIncentivesView.setOnClickListener(null);

      // Clearing the target last is what marks these bindings as released for the check above.
      this.target = null;
    }
  }
}
