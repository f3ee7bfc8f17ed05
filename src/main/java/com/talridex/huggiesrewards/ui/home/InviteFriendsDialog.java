/*
 * Shows the refer-a-friend introduction as a dialog sized to most of the screen, with fine print
 * linking to the locale's terms page. The boolean given to the constructor is kept in the fragment
 * arguments, read back in onCreate, and decides whether tapping Let's Go opens
 * ReferAFriendActivity. onCreateView inflates the layout, pulls the URL list and locale resolver
 * from AppComponent, then builds the body and fine-print text; the window is resized in onStart,
 * once the dialog window exists. Tapping Let's Go stores false in the default SharedPreferences,
 * which shouldShowInfoActivity reads, and then dismisses the dialog.
 */
package com.talridex.huggiesrewards.ui.home;

import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.referral.ReferAFriendActivity;
import com.talridex.huggiesrewards.ui.referral.ReferAFriendInfoActivity;
import com.talridex.huggiesrewards.ui.utils.UrlSpanNoUnderline;
import com.talridex.huggiesrewards.util.Injector;

import java.util.List;

import javax.inject.Inject;

public class InviteFriendsDialog extends DialogFragment {

  /**
   * Scale factors passed to resizeResgisteredSymbol for the registered sign in the fine print and
   * in the body text respectively.
   */
  public static final float REGISTERED_PROPORTION_FINE = .6f;
  public static final String REGISTERED_SYMBOL = "\u00AE";
  public static final float REGISTERED_PROPORTION_BODY = .5f;
  /**
   * Key in the default SharedPreferences; a missing entry reads as true, so the introduction
   * counts as due until Let's Go has been tapped once.
   */
  private static final String PREF_SHOULD_SHOW_INFO_ACTIVITY = "shouldShowInfoActivity";
  private static final String EXTRA_LAUNCH_ON_LETS_GO = "extraFinishOnLetsGo";
  @Inject
  List<HuggiesUrls> huggiesUrls;
  TextView bodyText;
  TextView finePrintText;
  @Inject
  LocaleResolver localeResolver;
  private View mLetsGo;
  /**
   * Display size in pixels, filled by getWidth just before setCustomDialogSize scales it.
   */
  private double mWidth;
  private double mHeight;
  private boolean mLaunchOnLetsGo;

  /**
   * Used by the framework to restore the dialog; the arguments it restores hold the choice.
   */
  public InviteFriendsDialog() {
  }

  /**
   * Keeps the choice in the arguments Bundle so it is still there when the framework recreates the
   * dialog through the no-argument constructor.
   */
  public InviteFriendsDialog(boolean launchOnLetsGo) {
    Bundle args = new Bundle();
    args.putBoolean(EXTRA_LAUNCH_ON_LETS_GO, launchOnLetsGo);
    setArguments(args);
  }

  /**
   * Despite its name, records both width and height of the default display; needs an attached
   * activity for the window service.
   */
  private void getWidth() {
    WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    display.getMetrics(displayMetrics);
    mWidth = displayMetrics.widthPixels;
    mHeight = displayMetrics.heightPixels;
  }

  private void setCustomDialogSize() {
    WindowManager.LayoutParams param = getDialog().getWindow().getAttributes();
    // Set params.width and params.height as pixels, or
    // WindowManager.LayoutParams.WRAP_CONTENT or
    // WindowManager.LayoutParams.MATCH_PARENT
    getWidth();
    // On a 1080 by 1920 pixel display this gives a 1026 by 1728 window.
    param.width = (int) (mWidth * .95);
    param.height = (int) (mHeight * .9);
    getDialog().getWindow().setAttributes(param);
  }

  private void setupBodyText() {
    String rawBody = Html.fromHtml(getString(R.string.raf_info_body)).toString();
    // The HTML resource becomes styled spans, and the registered sign in it is scaled to half
    // size.
    SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(getString(R.string.raf_info_body)));
    ReferAFriendInfoActivity.resizeResgisteredSymbol(text, REGISTERED_PROPORTION_BODY);
    bodyText.setText(text);
  }

  private void setupFinePrint() {
    SpannableStringBuilder ssb = new SpannableStringBuilder();
    ssb.append(getString(R.string.raf_info_fine_print));
    ssb.append(" ");
    Spanned tAndC = Html.fromHtml(getString(R.string.raf_info_fine_print_t_and_c));
    ssb.append(tAndC);
    int spanableTextLength = ssb.length();
    // Example: 30 characters of fine print plus the space give 31, and 10 characters of terms text
    // make the length 41 and the start 31, so only the last 10 characters get the color and the
    // link.
    int spanableTextBegin = spanableTextLength - tAndC.length();
    // Apply the lipstick color to the terms text
    ssb.setSpan(new ForegroundColorSpan(getResources().
            getColor(R.color.lipstick)),
        spanableTextBegin, spanableTextLength, 0);
    // The terms URL is chosen for the resolved locale, and the host activity is cast to
    // BaseActivity, so hosting this dialog in any other activity throws here.
    ssb.setSpan(new UrlSpanNoUnderline(HuggiesUrls.from(huggiesUrls, localeResolver.resolveLocale()).termsAndConditionsUrl(), ((BaseActivity) getActivity())), spanableTextBegin, spanableTextLength, 0);
    ReferAFriendInfoActivity.resizeResgisteredSymbol(ssb, REGISTERED_PROPORTION_FINE);
    // Without LinkMovementMethod the URL span would be drawn but taps on it would not open the
    // link.
    finePrintText.setMovementMethod(LinkMovementMethod.getInstance());
    finePrintText.setText(ssb);
  }

  public static boolean shouldShowInfoActivity(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(PREF_SHOULD_SHOW_INFO_ACTIVITY, true);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing key reads as false, so a dialog built without arguments never launches the next
    // screen.
    mLaunchOnLetsGo = getArguments().getBoolean(EXTRA_LAUNCH_ON_LETS_GO);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.refer_a_friend_info_activity, container, false);
    bodyText = (TextView) view.findViewById(R.id.raf_info_body);
    finePrintText = (TextView) view.findViewById(R.id.raf_info_fine_print);
    // Must run before setupFinePrint, which needs both the URL list and the locale resolver.
    AppComponent appComponent = Injector.obtain(getActivity().getApplication(), AppComponent.class);
    huggiesUrls = appComponent.huggiesUrlses();
    localeResolver = appComponent.localeResolver();
    setupBodyText();
    setupFinePrint();
    mLetsGo = view.findViewById(R.id.raf_info_lets_go);
    mLetsGo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onLetsGoClicked();
      }
    });
    ButterKnife.bind(getActivity());
    return view;
  }

  public void onLetsGoClicked() {
    // apply writes the flag asynchronously, but later reads in this process already see false, so
    // shouldShowInfoActivity stops returning true.
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean(PREF_SHOULD_SHOW_INFO_ACTIVITY, false);
    editor.apply();
    if (mLaunchOnLetsGo) {
      startActivity(ReferAFriendActivity.newIntent(getActivity()));
    }
    // Dismisses whether or not the next screen was launched.
    dismiss();
  }

  @Override
  public void onStart() {
    super.onStart();
    setCustomDialogSize();
  }
}
