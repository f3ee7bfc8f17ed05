/*
 * Connects AddLoyalityCardBarcodeActivity to its layout: bind looks up the trouble-scan text and
 * the cancel and OK buttons in source, stores them in the target's fields, and sends debounced
 * clicks on the two buttons to onClickCancel and onClick. It returns an InnerUnbinder that keeps
 * both button views so that unbind can later detach their listeners and clear all three fields.
 */
package com.talridex.huggiesrewards.ui.loyaltycards;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class AddLoyalityCardBarcodeActivity$$ViewBinder<T extends AddLoyalityCardBarcodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createInnerUnbinder(target);
    target.txt_troubleScan = finder.castView(finder.findRequiredView(source, R.id.trouble_scan, "field 'txt_troubleScan'"), R.id.trouble_scan, "field 'txt_troubleScan'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onClickCancel'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    // Kept on the unbinder because releaseViews detaches the listener from this view, not from the
    // target's field.
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = finder.castView(view, R.id.btn_ok, "field 'btn_ok'");
    unbinder.okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createInnerUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AddLoyalityCardBarcodeActivity> implements Unbinder {
    private T target;

    View cancelView;

    View okView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Relies on bind having set cancelView and okView before the unbinder is handed out.
     */
    protected void releaseViews(T target) {
      target.txt_troubleScan = null;

      cancelView.setOnClickListener(null);
      target.btn_cancel = null;

      okView.setOnClickListener(null);
      target.btn_ok = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The target is cleared after release, so a second unbind call throws here instead of
      // releasing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }
  }
}
