/*
 * Dagger component, scoped per activity, that builds its graph from ActivityModule plus the
 * bindings AppComponent exposes, and injects the receipt screens and dialogs listed below.
 */
package com.talridex.huggiesrewards.ui.receipt;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.PerActivity;

import dagger.Component;

@PerActivity
@Component(
  modules = {ActivityModule.class},
  dependencies = {AppComponent.class}
)
public interface ReceiptScanningComponent extends ActivityComponent {
  // Each inject method fills the injectable fields of one concrete type, and the parameter type
  // selects which overload applies.
  void inject(ReceiptScanningActivity activity);

  void inject(AddSectionHelperDialog dialog);

  void inject(ReceiptUploadingTipsDialog dialog);

  void inject(PendingReceiptDetailActivity activity);

  void inject(BaseReceiptActivity activity);

  void inject(GalleryReceiptsReviewActivity activity);
}
