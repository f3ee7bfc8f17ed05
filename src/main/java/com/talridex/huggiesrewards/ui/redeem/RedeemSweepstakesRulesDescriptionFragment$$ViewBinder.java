/*
 * Binds the rules fragment's single text view from its inflated layout and returns an unbinder
 * that clears it again. bind looks the view up by id as required, checks that it is a TextView and
 * assigns it to the fragment's field. The returned InnerUnbinder keeps the fragment until unbind
 * runs, which nulls that field and then drops the fragment.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class RedeemSweepstakesRulesDescriptionFragment$$ViewBinder<T extends RedeemSweepstakesRulesDescriptionFragment>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rulesTextView = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.redeem_sweepstake_rules_text, "field 'rulesTextView'"), R.id.redeem_sweepstake_rules_text,
        "field 'rulesTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RedeemSweepstakesRulesDescriptionFragment>
          implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled only by a first unbind, so a repeat call fails here instead of
      // touching a released fragment.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.rulesTextView = null;
    }
  }
}
