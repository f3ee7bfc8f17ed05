package com.talridex.huggiesrewards.ui.history;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.domain.history.HistoryMerger;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.PerActivity;

import dagger.Component;

/**
 * History screen: HistoryActivity and its HistoryFragment, which also takes the HistoryMerger.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class, HistoryMergerModule.class})
public interface HistoryActivityComponent extends ActivityComponent {
  void inject(HistoryActivity historyActivity);

  void inject(HistoryFragment historyFragment);

  // Hands the merger to code holding this component, without needing an inject target.
  HistoryMerger historyMerger();
}
