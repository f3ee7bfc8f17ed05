/*
 * Looks up the children list, the save button and the add-another-child button in the fragment's
 * inflated view by id and stores them in the fragment's fields. The returned unbinder later sets
 * those same three fields back to null. bind must run before the fragment touches those fields,
 * and each unbinder can be used only once.
 */
package com.talridex.huggiesrewards.ui.profile;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class EditChildFragment$$ViewBinder<T extends EditChildFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails on a missing id and castView fails on a wrong view type, each
        // naming the field in its message, so a layout without one of these ids cannot be bound.
        target.childrenRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source,
                R.id.children_recycler_view, "field 'childrenRecyclerView'"),
                R.id.children_recycler_view, "field 'childrenRecyclerView'");
        target.saveButton = (Button) finder.castView((View) finder.findRequiredView(source,
                R.id.edit_child_save, "field 'saveButton'"),
                R.id.edit_child_save, "field 'saveButton'");
        target.addAnotherChildButton = (Button) finder.castView((View) finder.findRequiredView(source,
                R.id.edit_child_add_another_child, "field 'addAnotherChildButton'"),
                R.id.edit_child_add_another_child, "field 'addAnotherChildButton'");
        return unbinder;
    }

    /**
     * Overridable hook, so a subclass can return its own unbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends EditChildFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind nulls the target after clearing, which marks this unbinder as spent, so a
            // second call throws instead of clearing the fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            target = null;
        }

        protected void clearViews(T target) {
            target.childrenRecyclerView = null;
            target.saveButton = null;
            target.addAnotherChildButton = null;
        }
    }
}
