package com.talridex.huggiesrewards.ui.referral;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public class ReferAFriendInfoActivity$$ViewBinder<T extends com.talridex.huggiesrewards.ui.referral.ReferAFriendInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both text views and the button are required; a missing id makes bind throw, naming the field
    // or method.
    view = finder.findRequiredView(source, R.id.raf_info_body, "field 'mBodyText'");
    target.mBodyText = (TextView) finder.castView(view, R.id.raf_info_body, "field 'mBodyText'");
    view = finder.findRequiredView(source, R.id.raf_info_fine_print, "field 'mFinePrintText'");
    target.mFinePrintText = (TextView) finder.castView(view, R.id.raf_info_fine_print, "field 'mFinePrintText'");
    // DebouncingOnClickListener drops taps that arrive while one is still being handled, so
    // onLetsGoClick runs once per burst.
    view = finder.findRequiredView(source, R.id.raf_info_lets_go, "method 'onLetsGoClick'");
    // Kept so that unbind can remove the listener later.
    unbinder.rafInfoLetsGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLetsGoClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.referral.ReferAFriendInfoActivity> implements Unbinder {
    private T target;

    View rafInfoLetsGoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mBodyText = null;
      target.mFinePrintText = null;
      // Removing the listener stops the button from keeping the activity reachable after unbind.
      rafInfoLetsGoView.setOnClickListener(null);
    }
  }
}
