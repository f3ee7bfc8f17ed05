/*
 * Binds SettingsActivity's views and its switch listener. bind looks up the toolbar and the
 * notification switch by id, stores them in the activity's fields, and forwards the switch's
 * checked changes to onCheckedChanged. It returns an InnerUnbinder that holds the activity and the
 * switch, and a single call to unbind reverses those steps.
 */
package com.talridex.huggiesrewards.ui.settings;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> innerUnbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.settings_toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.settings_toolbar, "field 'mToolbar'");
        // The description string names the field and method in the failure message if the id is
        // missing from the layout.
        view = finder.findRequiredView(source, R.id.notification_switch, "field 'mNotificationSwitch' and method 'onCheckedChanged'");
        target.mNotificationSwitch = (SwitchCompat) finder.castView(view, R.id.notification_switch, "field 'mNotificationSwitch'");
        // This is set after the second lookup, so view holds the switch, and unbindFields needs it
        // to detach the listener.
        innerUnbinder.view = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        target.onCheckedChanged(isChecked);
                    }
                });
        return innerUnbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SettingsActivity> implements Unbinder {
        private T target;

        View view;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks an unbinder that has already been used, so a second unbind
            // throws instead of clearing again.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                unbindFields(this.target);
                this.target = null;
            }
        }

        protected void unbindFields(T target) {
            target.mToolbar = null;
            ((CompoundButton) view).setOnCheckedChangeListener(null);
            target.mNotificationSwitch = null;
        }
    }
}
