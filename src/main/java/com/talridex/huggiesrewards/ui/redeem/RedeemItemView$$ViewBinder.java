/*
 * Wires the views of a RedeemItemView to its fields with Butter Knife and returns an unbinder that
 * later clears them. Bind looks up each view id in the given source. The name and points views
 * must exist. The large image, small image and tags views may be absent, and then their fields are
 * left null. The unbinder holds the target until unbind, which nulls all five fields.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public final class RedeemItemView$$ViewBinder<T extends RedeemItemView> implements ViewBinder<T> {

    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = new InnerUnbinder<T>(target);
        View view;
        // findRequiredView throws with the given description when the id is missing, so a layout
        // without the name or points view cannot be bound.
        view = finder.findRequiredView(source, R.id.redeem_item_name, "field 'nameView'");
        target.nameView = finder.castView(view, R.id.redeem_item_name, "field 'nameView'");
        view = finder.findRequiredView(source, R.id.redeem_item_points, "field 'pointsView'");
        target.pointsView = finder.castView(view, R.id.redeem_item_points, "field 'pointsView'");
        // Optional lookups return null when the view is absent, and castView passes that null
        // through, so bindTo must null-check these three fields.
        view = finder.findOptionalView(source, R.id.redeem_item_large_image, null);
        target.largeImageView = finder.castView(view, R.id.redeem_item_large_image, "field 'largeImageView'");
        view = finder.findOptionalView(source, R.id.redeem_item_small_image, null);
        target.smallImageView = finder.castView(view, R.id.redeem_item_small_image, "field 'smallImageView'");
        view = finder.findOptionalView(source, R.id.redeem_item_tags, null);
        target.tagsView = finder.castView(view, R.id.redeem_item_tags, "field 'tagsView'");
        return unbinder;
    }

    protected static final class InnerUnbinder<T extends RedeemItemView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            T target = this.target;
            // Unbind works once; a second call throws because target is cleared at the end of the
            // first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.nameView = null;
            target.pointsView = null;
            target.largeImageView = null;
            target.smallImageView = null;
            target.tagsView = null;
            this.target = null;
        }
    }
}
