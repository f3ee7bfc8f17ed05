package com.talridex.huggiesrewards.ui.referral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.utils.UrlSpanNoUnderline;
import com.talridex.huggiesrewards.util.Injector;

/**
 * How refer-a-friend works, shown until "let's go" is tapped once. With launchOnLetsGo, "let's go"
 * goes on to ReferAFriendActivity; otherwise it just closes.
 */
public class ReferAFriendInfoActivity extends BaseActivity {

    /**
     * Stored in the default shared preferences. It counts as true until written, so renaming the
     * key shows the screen again to users who already tapped.
     */
    private static final String PREF_SHOULD_SHOW_INFO_ACTIVITY = "shouldShowInfoActivity";
    private static final String EXTRA_LAUNCH_ON_LETS_GO = "extraLaunchOnLetsGo";
    /**
     * The registered-trademark sign, one character long.
     */
    private static final String REGISTERED_SYMBOL = "\u00AE";
    /**
     * A shrunk sign renders at half size in the body and at 0.6 of normal size in the fine print.
     */
    private static final float REGISTERED_PROPORTION_BODY = .5f;
    private static final float REGISTERED_PROPORTION_FINE = .6f;

    @BindView(R.id.raf_info_body)
    TextView mBodyText;
    @BindView(R.id.raf_info_fine_print)
    TextView mFinePrintText;

    public static Intent newIntent(Context context, boolean launchOnLetsGo) {
        Intent intent = new Intent(context, ReferAFriendInfoActivity.class);
        intent.putExtra(EXTRA_LAUNCH_ON_LETS_GO, launchOnLetsGo);
        return intent;
    }

    /**
     * True until "let's go" has been tapped here or in the invite dialog.
     */
    public static boolean shouldShowInfoActivity(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(PREF_SHOULD_SHOW_INFO_ACTIVITY, true);
    }

    /**
     * Shrinks every registered-trademark sign in the text to the given proportion of its size.
     */
    public static void resizeResgisteredSymbol(SpannableStringBuilder text, float proportion) {
        // Searching a plain copy is enough: adding spans never changes the text, so the indices
        // stay valid. In "Huggies®" the sign sits at 7 and gets the span [7, 8).
        String plain = text.toString();
        int index = plain.indexOf(REGISTERED_SYMBOL);
        while (index >= 0) {
            text.setSpan(new RelativeSizeSpan(proportion), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = plain.indexOf(REGISTERED_SYMBOL, index + 1);
        }
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        // The component is used only to inject and is not kept, so this activity does not expose
        // it.
        DaggerReferAFriendComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refer_a_friend_info_activity);
        ButterKnife.bind(this);

        // Wrapping the text in a builder allows spans to be added after the HTML has been parsed.
        SpannableStringBuilder body = new SpannableStringBuilder(Html.fromHtml(getString(R.string.raf_info_body)));
        resizeResgisteredSymbol(body, REGISTERED_PROPORTION_BODY);
        mBodyText.setText(body);

        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        // The terms link follows the resolved locale.
        String termsUrl = HuggiesUrls.from(appComponent.huggiesUrlses(),
                appComponent.localeResolver().resolveLocale()).termsAndConditionsUrl();
        SpannableStringBuilder finePrint = new SpannableStringBuilder(getString(R.string.raf_info_fine_print));
        finePrint.append(" ");
        // Taken after the space, so the color and link cover only the terms text. If the fine
        // print is 40 characters, both spans run from 41 to the end.
        int termsStart = finePrint.length();
        finePrint.append(Html.fromHtml(getString(R.string.raf_info_fine_print_t_and_c)));
        finePrint.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.lipstick)),
                termsStart, finePrint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        finePrint.setSpan(new UrlSpanNoUnderline(termsUrl, this), termsStart, finePrint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Runs after the terms text has been appended, so signs inside it shrink too.
        resizeResgisteredSymbol(finePrint, REGISTERED_PROPORTION_FINE);
        // Without a link movement method, the URL span would not react to taps.
        mFinePrintText.setMovementMethod(LinkMovementMethod.getInstance());
        mFinePrintText.setText(finePrint);
    }

    @OnClick(R.id.raf_info_lets_go)
    void onLetsGoClick() {
        logFirebaseEvent("refer_about_tap_lets_go", null);
        // Cleared before the branch, so the screen stops showing even when "let's go" only closes
        // it.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean(PREF_SHOULD_SHOW_INFO_ACTIVITY, false)
                .apply();
        // Defaults to false, so an intent without the extra only closes the screen.
        if (getIntent().getBooleanExtra(EXTRA_LAUNCH_ON_LETS_GO, false)) {
            startActivity(ReferAFriendActivity.newIntent(this));
        }
        finish();
    }
}
