/*
 * Binds the sweepstakes-rules prompt's message, checkbox, checkbox caption and continue button to
 * the fragment. Taps on the continue and cancel buttons go to onContinueClick and onCancelClick.
 * Each view is looked up by id as required and cast to its field's type. The returned
 * InnerUnbinder holds the two tapped views. unbind nulls the four fields and removes both
 * listeners, and it can run only once before throwing IllegalStateException.
 */
package com.talridex.huggiesrewards.util.widget;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class RedeemSweepstakesRulesPromptDialogFragment$$ViewBinder<T extends RedeemSweepstakesRulesPromptDialogFragment> implements
        ViewBinder<T> {
    /** Create the unbinder to be used with the view binder. */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        target.message = (TextView) finder.castView(
                finder.findRequiredView(source, R.id.redeem_sweepstakes_rules_prompt_message, "field 'message'"),
                R.id.redeem_sweepstakes_rules_prompt_message, "field 'message'");

        target.checkBox = (CheckBox) finder.castView(
                finder.findRequiredView(source, R.id.redeem_sweepstakes_rules_checkbox, "field 'checkBox'"),
                R.id.redeem_sweepstakes_rules_checkbox, "field 'checkBox'");

        target.checkBoxTextView = (TextView) finder.castView(
                finder.findRequiredView(source, R.id.redeem_sweepstakes_rules_checkbox_message,
                        "field 'checkBoxTextView'"),
                R.id.redeem_sweepstakes_rules_checkbox_message, "field 'checkBoxTextView'");

        // Looked up once and reused for the field, the unbinder and the listener, so all three
        // refer to the same view.
        View continueButton = finder.findRequiredView(source, R.id.redeem_continue_button,
                "field 'continueButton' and method 'onContinueClick'");

        target.continueButton = (Button) finder.castView(continueButton,
                R.id.redeem_continue_button, "field 'continueButton'");
        unbinder.continueButtonView = continueButton;
        // Taps are debounced, so repeats that arrive before the previous tap has been handled are
        // dropped.
        continueButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onContinueClick();
            }
        });

        // Cancel has no field on the fragment, so the unbinder's reference is the only handle for
        // clearing its listener.
        unbinder.cancelButtonView = finder.findRequiredView(source, R.id.redeem_cancel_button, "method 'onCancelClick'");
        unbinder.cancelButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onCancelClick();
            }
        });

        return unbinder;
    }

    /** Unbind the views for the specified target. */
    protected static class InnerUnbinder<T extends RedeemSweepstakesRulesPromptDialogFragment> implements Unbinder {
        private T target;
        View continueButtonView;
        View cancelButtonView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }


        protected void releaseViews(T target) {
            target.message = null;
            target.checkBox = null;
            target.checkBoxTextView = null;
            // Listeners are removed through the unbinder's own references, so the order relative
            // to nulling the target fields does not matter.
            continueButtonView.setOnClickListener(null);
            target.continueButton = null;
            cancelButtonView.setOnClickListener(null);
        }

        @Override public final void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.releaseViews(target);
            // After this the unbinder is spent: the null check turns a repeat call into an
            // exception instead of clearing twice.
            this.target = null;
        }
    }
}
