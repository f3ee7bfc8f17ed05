/*
 * Binds the title, message and two button views of the vertically stacked dialog onto the
 * fragment's fields, and routes clicks on both buttons into the fragment's onClick. The unbinder
 * keeps its own references to the two button views, so unbind can detach their click listeners as
 * well as null all four fields.
 */
package com.talridex.huggiesrewards.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public class VerticallyStackedButtonsDialogFragment$$ViewBinder<T extends VerticallyStackedButtonsDialogFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.dialog_message_text_view, "field 'messageTextView'");
    target.messageTextView = finder.castView(view, R.id.dialog_message_text_view, "field 'messageTextView'");
    view = finder.findRequiredView(source, R.id.dialog_title_text_view, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.dialog_title_text_view, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.positive_button, "field 'positiveButton' and method 'onClick'");
    target.positiveButton = finder.castView(view, R.id.positive_button, "field 'positiveButton'");
    unbinder.positiveButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has processed
    // the previous one, so a fast double tap is not delivered to onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.negative_button, "field 'negativeButton' and method 'onClick'");
    target.negativeButton = finder.castView(view, R.id.negative_button, "field 'negativeButton'");
    unbinder.negativeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VerticallyStackedButtonsDialogFragment> implements Unbinder {
    private T target;

    /**
     * Kept by the unbinder so unbindFields can remove the click listener from the same view it was
     * set on.
     */
    View positiveButtonView;

    View negativeButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Calling unbind a second time throws, since target is nulled after the first call.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.messageTextView = null;
      target.titleTextView = null;
      positiveButtonView.setOnClickListener(null);
      target.positiveButton = null;
      negativeButtonView.setOnClickListener(null);
      target.negativeButton = null;
    }
  }
}
