/*
 * Connects a ReferAFriendFragment to its inflated layout. bind looks up each view by resource ID,
 * stores it in the fragment's fields, and attaches debounced click handlers that call the
 * fragment's send-invitations, add-email and add-contact methods. The returned InnerUnbinder keeps
 * the clicked views so it can later detach their listeners and null the fragment's fields. bind
 * must run before those fields are read, and unbind may run only once.
 */
package com.talridex.huggiesrewards.ui.referral;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class ReferAFriendFragment$$ViewBinder<T extends ReferAFriendFragment> implements ViewBinder<T> {

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.raf_invite_send_invitation_label, "field 'mSendInvitationLabel'");
    target.mSendInvitationLabel = view;
    view = finder.findRequiredView(source, R.id.raf_invite_recycler_view, "field 'mRecyclerView'");
    // castView is needed because the field is typed RecyclerView, while findRequiredView returns a
    // plain View.
    target.mRecyclerView = finder.castView(view, R.id.raf_invite_recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.raf_invite_button, "field 'mInviteButton' and method 'sendInvitationsClicked'");
    target.mInviteButton = view;
    unbinder.inviteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendInvitationsClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.refer_friend_container, "field 'mReferFriendContainer'");
    target.mReferFriendContainer = view;
    view = finder.findRequiredView(source, R.id.raf_invite_add_email, "method 'addEmailClicked'");
    // The add-email and add-contact views have no fragment field, so the unbinder holds the only
    // reference it needs to clear their listeners.
    unbinder.addEmailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addEmailClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.raf_invite_add_contact, "method 'addContactClicked'");
    unbinder.addContactButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addContactClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ReferAFriendFragment> implements Unbinder {
    private T target;

    View inviteButton;

    View addEmailButton;

    View addContactButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws, because target is set to null after the first clear.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Listeners are removed from the stored views so that clicks no longer reach the fragment
     * after unbinding.
     */
    protected void clearFields(T target) {
      target.mSendInvitationLabel = null;
      target.mRecyclerView = null;
      inviteButton.setOnClickListener(null);
      target.mInviteButton = null;
      target.mReferFriendContainer = null;
      addEmailButton.setOnClickListener(null);
      addContactButton.setOnClickListener(null);
    }
  }
}
