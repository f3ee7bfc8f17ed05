/*
 * Shows an offer's legal text as rendered HTML with tappable links. newInstance stores the offer
 * in the arguments bundle, and onCreateView reads it back after binding its view. The fragment
 * therefore has to be built through newInstance for the arguments and the offer to be present.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.utils.StringUtils;
import com.talridex.huggiesrewards.util.Injector;
import com.obvefen.model.OfferParcelable;

public class RedeemSweepstakesRulesDescriptionFragment extends BaseFragment {

    private static final String ARG_OFFER = "argOffer";

    @BindView(R.id.redeem_sweepstake_rules_text)
    TextView rulesTextView;

    public static RedeemSweepstakesRulesDescriptionFragment newInstance(OfferParcelable offer) {
        RedeemSweepstakesRulesDescriptionFragment fragment = new RedeemSweepstakesRulesDescriptionFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_OFFER, offer);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        // Injected fields are filled from the RedeemActivityComponent obtained for the host
        // activity.
        Injector.obtain(activity, RedeemActivityComponent.class).inject(this);
    }

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.redeem_sweepstakes_rules_description_fragment, container, false);
        ButterKnife.bind(this, view);

        OfferParcelable offer = getArguments().getParcelable(ARG_OFFER);

        // Line breaks go through StringUtils.replaceNewLines first, since Html.fromHtml treats raw
        // newlines as ordinary whitespace.
        rulesTextView.setText(Html.fromHtml(StringUtils.replaceNewLines(offer.legalDetails())));
        // Without LinkMovementMethod, anchors in the parsed HTML still render as links but do
        // nothing when tapped.
        rulesTextView.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }
}
