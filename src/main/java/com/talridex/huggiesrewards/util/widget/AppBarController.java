/*
 * Installs a Toolbar as an activity's support action bar and offers setters for title and
 * home/navigation display. Each setter returns this, so calls can be chained. All setters except
 * setNavigationIcon go through the ActionBar wrapper obtained after installation.
 * setNavigationIcon changes the Toolbar directly. AppBarControllerProvider lets other code ask its
 * host for the controller.
 */
package com.talridex.huggiesrewards.util.widget;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public final class AppBarController {
    private final ActionBar actionBar;
    private final Toolbar toolbar;

    public AppBarController(AppCompatActivity activity, Toolbar toolbar) {
        this.toolbar = toolbar;
        // This must run first; only after it does getSupportActionBar return the action bar backed
        // by this toolbar.
        activity.setSupportActionBar(toolbar);
        actionBar = activity.getSupportActionBar();
    }

    public AppBarController setAppBarTitle(@StringRes int titleResource) {
        actionBar.setTitle(titleResource);
        return this;
    }

    public AppBarController setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        return this;
    }

    public AppBarController setDisplayShowTitleEnabled(boolean showTitle) {
        actionBar.setDisplayShowTitleEnabled(showTitle);
        return this;
    }

    public AppBarController setHomeAsUpIndicator(@DrawableRes int resId) {
        actionBar.setHomeAsUpIndicator(resId);
        return this;
    }

    public AppBarController setNavigationIcon(@DrawableRes int iconRes) {
        // Goes straight to the Toolbar rather than through the ActionBar, unlike the other
        // setters.
        toolbar.setNavigationIcon(iconRes);
        return this;
    }

    public interface AppBarControllerProvider {
        AppBarController getAppBarController();
    }
}
