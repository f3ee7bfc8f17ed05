package com.talridex.huggiesrewards.ui.loyaltycards;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public class LinkedLoyaltyCardsActivity$$ViewBinder<T extends com.talridex.huggiesrewards.ui.loyaltycards.LinkedLoyaltyCardsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the layout. The quoted field name is used
    // in that error.
    view = finder.findRequiredView(source, R.id.linked_loyalty_cards_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.linked_loyalty_cards_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.linked_loyalty_cards_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.linked_loyalty_cards_recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.linked_loyalty_cards_add_button, "method 'onAddCardClick'");
    // Only the button is kept, because clearFields needs it to detach the click listener. The
    // other views go straight into target fields.
    unbinder.linkedLoyaltyCardsAddButtonView = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a double
    // tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddCardClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.loyaltycards.LinkedLoyaltyCardsActivity> implements Unbinder {
    private T target;

    View linkedLoyaltyCardsAddButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind() throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mToolbar = null;
      target.mRecyclerView = null;
      // The activity has no field for the add button, so only its listener needs clearing.
      linkedLoyaltyCardsAddButtonView.setOnClickListener(null);
    }
  }
}
