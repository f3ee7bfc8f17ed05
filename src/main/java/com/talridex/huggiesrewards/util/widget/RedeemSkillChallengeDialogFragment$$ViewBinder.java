/*
 * Wires the skill-challenge dialog's views into the fragment's fields and routes taps on its next
 * button to onNextClick. bind looks up each required view by id, casts it and assigns it to the
 * target. It returns an InnerUnbinder that keeps the button, so that the button's listener can be
 * removed later. unbind clears the fields and that listener once; a second call throws
 * IllegalStateException.
 */
package com.talridex.huggiesrewards.util.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class RedeemSkillChallengeDialogFragment$$ViewBinder<T extends RedeemSkillChallengeDialogFragment> implements
        ViewBinder<T> {
    /** Create the unbinder to be used with the view binder. */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        // The description string names the field in the error raised when the layout lacks this id
        // or the view has another type.
        target.editText = (EditText) finder.castView(
                finder.findRequiredView(source, R.id.redeem_skill_challenge_question_edittext, "field 'editText'"),
                R.id.redeem_skill_challenge_question_edittext, "field 'editText'");

        target.message = (TextView) finder.castView(
                finder.findRequiredView(source, R.id.redeem_skill_challenge_message, "field 'message'"),
                R.id.redeem_skill_challenge_message, "field 'message'");

        View nextButton = finder.findRequiredView(source, R.id.redeem_skill_challenge_next_button,
                "field 'nextButton' and method 'onNextClick'");

        target.nextButton = (Button) finder.castView(nextButton,
                R.id.redeem_skill_challenge_next_button, "field 'nextButton'");
        // Kept on the unbinder because releaseViews nulls target.nextButton but must still reach
        // the view to drop its listener.
        unbinder.buttonView = nextButton;
        // Taps are debounced, so repeats that arrive before the previous tap has been handled are
        // dropped.
        nextButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onNextClick();
            }
        });

        return unbinder;
    }

    /** Unbind the views for the specified target. */
    protected static class InnerUnbinder<T extends RedeemSkillChallengeDialogFragment> implements Unbinder {
        private T target;
        View buttonView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }


        protected void releaseViews(T target) {
            target.editText = null;
            target.message = null;
            buttonView.setOnClickListener(null);
            target.nextButton = null;
        }

        @Override public final void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.releaseViews(target);
            // Nulling the target marks the bindings as released, which is what the check above
            // tests.
            this.target = null;
        }
    }
}
