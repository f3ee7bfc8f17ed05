package com.talridex.huggiesrewards.ui.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.domain.history.HistoryMerger;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.receipt.PendingReceiptsActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.widget.AppBarController;

/**
 * Points history. The list is a HistoryFragment; the toolbar shows how many uploaded receipts are
 * still pending and opens them.
 */
public class HistoryActivity extends BaseActivity {

    @BindView(R.id.history_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.history_pending_receipts)
    PendingReceiptActionView mPendingReceiptActionView;

    private HistoryActivityComponent component;
    private HistoryMerger historyMerger;

    public static Intent newIntent(Context context) {
        return new Intent(context, HistoryActivity.class);
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        component = DaggerHistoryActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        component.inject(this);
        // The merger is kept so the pending count can be read on each refresh.
        historyMerger = component.historyMerger();
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // Until the component is built, requests fall through to the default service lookup.
        if (component != null && Injector.matchesService(name, HistoryActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);

        new AppBarController(this, mToolbar)
                .setAppBarTitle(R.string.history_title)
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                .setDisplayHomeAsUpEnabled(true);

        // On recreation the fragment manager restores the list itself; adding it again would stack
        // a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.history_content, new HistoryFragment())
                    .commit();
        }
        logFirebaseEvent("history_init", null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so receipts handled elsewhere show on return.
        updatePendingReceiptCount();
    }

    /**
     * Called again by the list each time receipts arrive.
     */
    public void updatePendingReceiptCount() {
        mPendingReceiptActionView.setPendingReceiptCount(historyMerger.pendingReceiptsCount());
    }

    @OnClick(R.id.history_pending_receipts)
    void onPendingReceiptsClick() {
        startActivity(PendingReceiptsActivity.newIntent(this));
    }
}
