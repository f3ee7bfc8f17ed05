/*
 * Dagger component scoped to @PerActivity that depends on AppComponent, uses ActivityModule and
 * fills the fields of PendingReceiptsActivity.
 */
package com.talridex.huggiesrewards.ui.receipt;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,
        modules = ActivityModule.class)
public interface PendingReceiptActivityComponent extends ActivityComponent {

    void inject(PendingReceiptsActivity activity);

}
