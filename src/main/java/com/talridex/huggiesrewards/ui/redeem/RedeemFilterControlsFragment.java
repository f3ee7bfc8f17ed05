/*
 * Shows category toggles, an affordability checkbox and sort radio buttons for rewards, seeded
 * from a RewardsFilterCriteria passed in the fragment arguments. onCreateView reads the criteria,
 * or creates a default one, binds the views and then calls initialize. initialize sets each
 * control's state before attaching its change listener. After that, any user change sets mIsDirty
 * and enables the apply button. onApplyClick copies the control states back into the same criteria
 * object and hands it to the listener registered through setListener, if there is one.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.redeem.model.RewardsFilterCriteria;

public class RedeemFilterControlsFragment extends  BaseFragment {
    /**
     * This is the Bundle key that newInstance writes and onCreateView reads.
     */
    private static final String ARG_FILTER_CRITERIA = "argFilterCriteria";

    @BindView(R.id.redeem_filter_sweepstakes)
    ToggleButton filterSweepstakesButton;

    @BindView(R.id.redeem_filter_diapers)
    ToggleButton filterDiapersButton;

    @BindView(R.id.redeem_filter_donate)
    ToggleButton filterDonateButton;

    @BindView(R.id.redeem_filter_merchandise)
    ToggleButton filterMerchButton;

    @BindView(R.id.redeem_filter_affordable_checkbox)
    CheckBox affordableCheckBox;

    @BindView(R.id.redeem_filter_sort_radiogroup)
    RadioGroup sortOptionsRadioGroup;
    @BindView(R.id.redeem_filter_recommended_button)
    RadioButton recommendedRadioButton;
    @BindView(R.id.redeem_filter_points_high_to_low_button)
    RadioButton highToLowRadioButton;
    @BindView(R.id.redeem_filter_points_low_to_high_button)
    RadioButton lowToHighRadioButton;

    @BindView(R.id.redeem_filter_apply)
    Button applyButton;


    /**
     * This may stay null, in which case applying only updates the criteria object and notifies no
     * one.
     */
    private RewardsFilterListener mListener;
    /**
     * updateCriteria mutates this object in place, so the listener receives the same instance on
     * every apply.
     */
    private RewardsFilterCriteria mFilterCriteria;

    /**
     * It turns true on the first user change and is never reset in this class.
     */
    private boolean mIsDirty = false;


    public interface RewardsFilterListener {
        public void updateFilterCriteria(RewardsFilterCriteria criteria);
    }

    public RedeemFilterControlsFragment() {
        // Required empty public constructor
    }

    /**
     * Sets the button's enabled state to mIsDirty. Both callers set mIsDirty to true first, so in
     * practice this only ever enables the button.
     */
    private void enableApplyButton() {
        applyButton.setEnabled(mIsDirty);
    }


    /**
     * One listener is shared by all four toggles and the checkbox, and it ignores which control
     * changed and in which direction.
     */
    private CompoundButton.OnCheckedChangeListener mFilterCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            mIsDirty = true;
            enableApplyButton();
        }
    };

    private RadioGroup.OnCheckedChangeListener mSortCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            mIsDirty = true;
            enableApplyButton();
        }
    };

    private void initialize() {
        if (mFilterCriteria != null) {
            // Each control's checked state is set before its listener is attached, so the seeding
            // does not count as a user change.
            filterDiapersButton.setChecked(mFilterCriteria.filterDiapers);
            filterDiapersButton.setOnCheckedChangeListener(mFilterCheckedChangeListener);

            filterMerchButton.setChecked(mFilterCriteria.filterMerch);
            filterMerchButton.setOnCheckedChangeListener(mFilterCheckedChangeListener);

            filterDonateButton.setChecked(mFilterCriteria.filterDonate);
            filterDonateButton.setOnCheckedChangeListener(mFilterCheckedChangeListener);

            filterSweepstakesButton.setChecked(mFilterCriteria.filterSweepstakes);
            filterSweepstakesButton.setOnCheckedChangeListener(mFilterCheckedChangeListener);

            affordableCheckBox.setChecked(mFilterCriteria.filterAffordable);
            affordableCheckBox.setOnCheckedChangeListener(mFilterCheckedChangeListener);

            // sort options: 1 = points high to low, 2 = points low to high, anything else = recommended
            int optionId;
            // An out-of-range value such as 7 is shown as recommended. Applying then writes 0
            // back, so unknown values come back normalized.
            switch (mFilterCriteria.sortOption) {
                case 1:
                    optionId = R.id.redeem_filter_points_high_to_low_button;
                    break;
                case 2:
                    optionId = R.id.redeem_filter_points_low_to_high_button;
                    break;
                case 0:
                default:
                    optionId = R.id.redeem_filter_recommended_button;
                    break;
            }

            // RadioGroup.check notifies the group's listener if one is already set, which is why
            // the listener is attached only afterwards.
            sortOptionsRadioGroup.check(optionId);
            sortOptionsRadioGroup.setOnCheckedChangeListener(mSortCheckedChangeListener);

        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param criteria current filter criteria
     * @return A new instance of this fragment.
     */
    public static RedeemFilterControlsFragment newInstance(RewardsFilterCriteria criteria) {
        // The criteria travels as a Parcelable in the arguments, so it survives the fragment being
        // re-created. A null criteria is accepted here and replaced with a default in
        // onCreateView.
        RedeemFilterControlsFragment fragment = new RedeemFilterControlsFragment();
        Bundle args = new Bundle();

        args.putParcelable(ARG_FILTER_CRITERIA, criteria);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This is left empty, so the fragment itself requests no injection.
     */
    @Override
    protected void injectDependencies(FragmentActivity activity) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    private void updateCriteria() {
        mFilterCriteria.filterDiapers = filterDiapersButton.isChecked();
        mFilterCriteria.filterMerch = filterMerchButton.isChecked();
        mFilterCriteria.filterDonate = filterDonateButton.isChecked();
        mFilterCriteria.filterSweepstakes = filterSweepstakesButton.isChecked();
        mFilterCriteria.filterAffordable = affordableCheckBox.isChecked();
        // isFilterSet is true when at least one of the four category toggles is on; the affordable
        // checkbox alone does not count. For example, with only affordable checked, isFilterSet is
        // false.
        if (!mFilterCriteria.filterDiapers && !mFilterCriteria.filterMerch && !mFilterCriteria.filterDonate && !mFilterCriteria.filterSweepstakes) {
            mFilterCriteria.isFilterSet = false;
        } else {
            mFilterCriteria.isFilterSet = true;
        }

        // If no radio button is checked, the id is -1, no case matches, and sortOption keeps its
        // previous value.
        switch (sortOptionsRadioGroup.getCheckedRadioButtonId()) {
            case R.id.redeem_filter_recommended_button:
                mFilterCriteria.sortOption = 0;
                break;
            case R.id.redeem_filter_points_high_to_low_button:
                mFilterCriteria.sortOption = 1;
                break;
            case R.id.redeem_filter_points_low_to_high_button:
                mFilterCriteria.sortOption = 2;
                break;
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.redeem_filter_controls_fragment, container, false);
        // getArguments is dereferenced without a check, so the fragment must be created with
        // arguments, as newInstance does.
        mFilterCriteria = getArguments().getParcelable(ARG_FILTER_CRITERIA);
        if (mFilterCriteria == null) {
            mFilterCriteria = new RewardsFilterCriteria();
        }
        // Binding must come before initialize, which reads the bound views.
        ButterKnife.bind(this, view);
  
        initialize();
        return view;
    }


    @OnClick(R.id.redeem_filter_apply)
    public void onApplyClick() {
        // The criteria is updated even when no listener is registered.
        updateCriteria();
        if (mListener != null) {
            mListener.updateFilterCriteria(mFilterCriteria);
        }
    }

    /**
     * The listener lives only in this field, so a fragment that the system re-creates has none
     * until the host calls this again.
     */
    public void setListener(RewardsFilterListener listener) {
        this.mListener = listener;
    }

}
