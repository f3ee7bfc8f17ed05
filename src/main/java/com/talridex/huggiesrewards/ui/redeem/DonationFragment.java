/*
 * Shows a donation offer and lets the user choose how many points to donate, either from a spinner
 * of fixed amounts they can afford or by typing an amount, then starts the redeem flow. onAttach
 * takes the redeem helper from the host activity, onCreate reads the offer from the arguments,
 * onCreateView inflates and binds the views, and onActivityCreated reads the available points and
 * wires the spinner and the text input. Both inputs write the shared mPointsToRedeem, and after
 * each write updateTotalToDonateUi and updateInstructionUi compare it with mAvailablePoints to set
 * the total text, the inline message and whether the donate button is enabled.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.redeem.model.DonationItem;
import com.talridex.huggiesrewards.ui.utils.StringUtils;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.widget.AppBarController;
import com.obvefen.model.OfferParcelable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public final class DonationFragment extends BaseFragment {

  private static final String ARG_OFFER = "offer";

  /**
   * Vertical scroll distance in pixels applied when the typed-amount field gains focus, so the
   * instruction text below it comes into view.
   */
  private static final int SCROLL_Y_OFFSET_TO_VIEW_INSTRUCTION_TEXTVIEW = 500;
  /**
   * Points value of the "other amount" spinner entry; updateTotalToDonateUi uses it to tell a
   * freshly chosen "other amount" apart from a typed zero.
   */
  private static final int DEFAULT_POINTS_FOR_OTHER_OPTIONS = -1;
  private static final String ZERO_POINTS = "0";
  /**
   * The fixed options are multiples of one another: 240 is 8 × 30 and 1680 is 7 × 240.
   */
  private static final int ONE_DIAPER_POINTS = 30;
  private static final int ONE_DAY_DIAPERS_POINTS = 240;
  private static final int ONE_WEEK_DIAPERS_POINTS = 1680;

  /**
   * The offer travels in the arguments bundle, which Android keeps when it recreates the fragment;
   * onCreate reads it back, so the fragment must be made through this method.
   */
  public static DonationFragment newInstance(OfferParcelable offer) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(ARG_OFFER, offer);
    DonationFragment fragment = new DonationFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  private OfferParcelable offer;

  @Inject
  Resources resources;

  @Inject
  LocaleResolver localeResolver;

  @BindView(R.id.redeem_donation_image)
  ImageView imageView;

  @BindView(R.id.redeem_donation_name)
  TextView nameView;

  @BindView(R.id.diaper_donation_spinner)
  Spinner diaperDonationSpinner;

  @BindView(R.id.diaper_donation_scroll_view)
  ScrollView mScrollView;

  @BindView(R.id.other_amount_input_text)
  EditText otherAmountInputText;

  @BindView(R.id.other_amount_input_text_layout)
  TextInputLayout otherAmountInputTextLayout;

  @BindView(R.id.redeem_donation_inline_instruction)
  TextView inlineInstruction;

  @BindView(R.id.total_to_redeem_heading_text_view)
  TextView totalDonateHeaderTextView;

  @BindView(R.id.total_to_redeem_points_text_view)
  TextView totalDonatePointTextView;

  @BindView(R.id.redeem_donation_points_1)
  TextView points1textView;

  @BindView(R.id.redeem_donation_short_description_1)
  TextView shortDesc1;

  @BindView(R.id.redeem_donation_points_2)
  TextView points2textView;

  @BindView(R.id.redeem_donation_points_3)
  TextView points3textView;

  @BindView(R.id.redeem_donation_short_description_2)
  TextView shortDesc2;

  @BindView(R.id.redeem_donation_short_description_3)
  TextView shortDesc3;

  @BindView(R.id.redeem_donation_description)
  TextView descriptionView;

  @BindView(R.id.redeem_now_button)
  Button donateButton;

  private HuggiesRedeemHelper mRedeemHelper;

  private RedeemCallbacks mRedeemCallbacks;

  /**
   * Written by both the spinner and the text input; -1 means "other amount", 0 means empty input,
   * and Integer.MAX_VALUE means text that would not parse.
   */
  private int mPointsToRedeem; // Positive if valid

  private int mAvailablePoints;

  private AppBarController appBarController;

  public DonationFragment() {
  }

  @Override
  protected void injectDependencies(FragmentActivity activity) {
    Injector.obtain(activity, RedeemActivityComponent.class).inject(this);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // With zero points the spinner and text input are never wired, and the button becomes a way to
    // go and earn points.
    mAvailablePoints = HuggiesRedeemHelper.getAvailablePoints();
    initUi();
    if (mAvailablePoints == 0) {
      showNoPointsLayout();
    } else {
      updateSpinner(mAvailablePoints);
      // Each change of the typed amount is parsed and overwrites mPointsToRedeem, whatever the
      // spinner last set.
      RxTextView.textChanges(otherAmountInputText)
          .observeOn(AndroidSchedulers.mainThread())
          .compose(bindToLifecycle())
          .map(new Func1<CharSequence, Integer>() {
            @Override
            public Integer call(CharSequence value) {
              // Starts at Integer.MAX_VALUE so text that fails to parse, such as "99999999999"
              // which overflows int, counts as more than any balance and leaves the donate button
              // disabled with the insufficient-points message.
              int num = Integer.MAX_VALUE;
              try {
                // An empty field maps to 0, which updateTotalToDonateUi treats as nothing to
                // donate.
                num = TextUtils.isEmpty(value) ? 0 : Integer.valueOf(value.toString());
              } catch (NumberFormatException e) {
                // Numbers too large to parse are ignored.
              }
              return num;
            }
          })
          .subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer input) {
              mPointsToRedeem = input;
              updateTotalToDonateUi();
              updateInstructionUi();
            }
          });
      // When the typed-amount field gains focus the scroll view moves down so the message under it
      // stays visible.
      otherAmountInputText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
          if (hasFocus) {
            mScrollView.smoothScrollBy(0, SCROLL_Y_OFFSET_TO_VIEW_INSTRUCTION_TEXTVIEW);
          }
        }
      });
    }
  }

  @Override
  public void onAttach(Activity context) {
    super.onAttach(context);
    try {
      // The host activity must implement RedeemCallbacks; otherwise the cast fails and is rethrown
      // with a message naming the activity.
      mRedeemCallbacks = (RedeemCallbacks) context;
      mRedeemHelper = mRedeemCallbacks.getRedeemHelper();
    } catch (ClassCastException e) {
      throw new ClassCastException(context.toString() + " must implement RedeemCallbacks");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getArguments is null unless the fragment came from newInstance, so a fragment built directly
    // fails here.
    offer = getArguments().getParcelable(ARG_OFFER);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.redeem_donation_fragment, container, false);
    // Fills the @BindView fields through the matching view binder; onActivityCreated relies on
    // these fields, so binding has to happen here first.
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  private void initUi() {
    Glide.with(getActivity())
        .load(offer.smallImageUrl())
        .into(imageView);

    nameView.setText(offer.name());

    shortDesc1.setText(
        getString(R.string.donation_option_with_equal,
            getString(R.string.redeem_donation_short_description_1)));

    shortDesc2.setText(
        getString(R.string.donation_option_with_equal,
            getString(R.string.redeem_donation_short_description_2)));

    shortDesc3.setText(
        getString(R.string.donation_option_with_equal,
            getString(R.string.redeem_donation_short_description_3)));

    // The rows run from largest to smallest: row 1 shows 1680 points, row 2 shows 240 and row 3
    // shows 30, each formatted by StringUtils.formattedNumber.
    points1textView.setText(
        getString(R.string.donation_points_with_locale,
            getLocalisedPointsString(ONE_WEEK_DIAPERS_POINTS), getString(R.string.redeem_units)));

    points2textView.setText(
        getString(R.string.donation_points_with_locale,
            getLocalisedPointsString(ONE_DAY_DIAPERS_POINTS), getString(R.string.redeem_units)));

    points3textView.setText(
        getString(R.string.donation_points_with_locale,
            getLocalisedPointsString(ONE_DIAPER_POINTS), getString(R.string.redeem_units)));

    // Newlines are converted before HTML parsing, and LinkMovementMethod makes links in the
    // resulting text respond to taps.
    descriptionView.setText(Html.fromHtml(StringUtils.replaceNewLines(offer.longDescription())));
    descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private String getLocalisedPointsString(int points) {
    return StringUtils.formattedNumber(points);
  }

  /**
   * Without points the total text view is reused for the error and the button is relabeled;
   * onDonateClick checks the same zero balance to send the user to the earn page.
   */
  private void showNoPointsLayout() {
    diaperDonationSpinner.setVisibility(View.GONE);
    totalDonateHeaderTextView.setVisibility(View.GONE);
    totalDonatePointTextView.setText(
        getString(R.string.no_points_diaper_donation_error_message));
    donateButton.setText(getString(R.string.history_earn_points));
  }

  /**
   * Builds the donation options the available points can cover (one week, one day, one diaper),
   * followed by "all my points" and "other amount".
   */
  private List<DonationItem> getDiaperDonationOptionsList(int currAmount) {
    // Fixed options are added only when affordable, largest first. For 300 points the list is one
    // day (240), one diaper (30), all my points (300) and other amount (-1); for 20 points only
    // the last two remain.
    List<DonationItem> donationItemList = new ArrayList<>();
    if (currAmount >= ONE_WEEK_DIAPERS_POINTS) {
      donationItemList.add(DonationItem.create(ONE_WEEK_DIAPERS_POINTS,
          getString(R.string.redeem_donation_short_description_1)));
    }
    if (currAmount >= ONE_DAY_DIAPERS_POINTS) {
      donationItemList.add(DonationItem.create(ONE_DAY_DIAPERS_POINTS,
          getString(R.string.redeem_donation_short_description_2)));
    }
    if (currAmount >= ONE_DIAPER_POINTS) {
      donationItemList.add(DonationItem.create(ONE_DIAPER_POINTS,
          getString(R.string.redeem_donation_short_description_3)));
    }
    // The "all my points" entry carries the balance itself, so selecting it donates exactly
    // mAvailablePoints.
    donationItemList.add(DonationItem.create(currAmount,
        getString(R.string.redeem_donation_all_my_points)));
    donationItemList.add(DonationItem.create(DEFAULT_POINTS_FOR_OTHER_OPTIONS,
        getString(R.string.other_amount)));
    return donationItemList;
  }

  private void updateSpinner(int currAmount) {
    final List<DonationItem> options = getDiaperDonationOptionsList(currAmount);
    DonationOptionsSelectionAdapter adapter = new DonationOptionsSelectionAdapter(getActivity(),
        R.layout.diaper_donation_selection_layout, options);
    diaperDonationSpinner.setAdapter(adapter);

    // Preselect "other amount" when no fixed donation option is affordable
    if (options.size() == 2) {
      // The selection is made before the subscription below is set up, so that subscription sees
      // this -1 entry as its first selection and shows the input field.
      diaperDonationSpinner.setSelection(options.size() - 1);
    }

    RxAdapterView
        .itemSelections(diaperDonationSpinner)
        .subscribe(new Action1<Integer>() {
          @Override
          public void call(Integer integer) {
            // Positions are only read when something is selected; INVALID_POSITION means nothing
            // is.
            if (integer != AdapterView.INVALID_POSITION) {
              mPointsToRedeem = options.get(integer).points();
              // The "other amount" entry reveals the text field and empties it so the user starts
              // from a blank amount; any fixed entry hides the field and its message.
              if (mPointsToRedeem == DEFAULT_POINTS_FOR_OTHER_OPTIONS) {
                inlineInstruction.setVisibility(View.VISIBLE);
                otherAmountInputTextLayout.setVisibility(View.VISIBLE);
                otherAmountInputText.setText(null);
              } else {
                inlineInstruction.setVisibility(View.GONE);
                otherAmountInputTextLayout.setVisibility(View.GONE);
              }
              updateTotalToDonateUi();
              updateInstructionUi();
            }
          }
        });
  }

  private void updateInstructionUi() {
    // Zero or less covers the -1 entry, empty input and a typed 0; the negative-points message
    // appears only when something was typed, such as "0", while a freshly chosen "other amount"
    // shows no message.
    if (mPointsToRedeem <= 0) {
      if (!TextUtils.isEmpty(otherAmountInputText.getText())) {
        // getQuantityString picks the plural form from mAvailablePoints and also inserts that
        // number into the text.
        inlineInstruction.setText(getResources().getQuantityString(
            R.plurals.redeem_donation_negative_points_instruction, mAvailablePoints,
            mAvailablePoints));
      } else {
        inlineInstruction.setText("");
      }
    } else if (mPointsToRedeem > mAvailablePoints) {
      inlineInstruction.setText(getResources().getQuantityString(
          R.plurals.redeem_donation_insufficient_points_instruction, mAvailablePoints,
          mAvailablePoints));
    } else {
      inlineInstruction.setText("");
    }
  }

  private void updateTotalToDonateUi() {

    if (mPointsToRedeem <= 0) {
      String pointsStateUi = "";
      // Only a value other than -1 with typed text, such as "0", shows a zero total; the -1 entry
      // and an empty field both leave it blank.
      if (mPointsToRedeem != DEFAULT_POINTS_FOR_OTHER_OPTIONS
          && !TextUtils.isEmpty(otherAmountInputText.getText())) {
        pointsStateUi = getString(R.string.points_to_redeem,
            ZERO_POINTS, getString(R.string.redeem_units));
      }
      totalDonatePointTextView.setText(pointsStateUi);
      // The button stays disabled for every non-positive amount.
      donateButton.setEnabled(false);
    } else if (mPointsToRedeem > mAvailablePoints) {
      donateButton.setEnabled(false);
      totalDonatePointTextView.setText("");
    } else {
      // Only 0 < points ≤ balance reaches here; for 240 of 300 available the total shows the
      // formatted 240 and the button is enabled.
      String pointsStateUi = getString(R.string.points_to_redeem,
          StringUtils.formattedNumber(mPointsToRedeem), getString(R.string.redeem_units));
      totalDonatePointTextView.setText(pointsStateUi);
      donateButton.setEnabled(true);
    }
  }

  @OnClick(R.id.redeem_now_button)
  public void onDonateClick() {
    // With no balance the button was relabeled to an earn-points action, so the click leaves this
    // screen and opens the earn page instead of redeeming.
    if (mAvailablePoints == 0) {
      finishFragment();
      openEarnPage();
    } else {
      // The button is enabled only after updateTotalToDonateUi saw 0 < mPointsToRedeem ≤
      // mAvailablePoints, so the amount passed here is normally in that range.
      mRedeemHelper.startRedeemFlow(mPointsToRedeem, 0, -1);
    }
  }
}
