package com.talridex.huggiesrewards.ui.checkin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.error.ObveFenTranslator;
import com.talridex.huggiesrewards.util.Injector;
import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.place.PlacesListener;
import com.obvefen.api.place.PlacesManager;
import com.obvefen.api.place.data.CheckinResult;
import com.obvefen.api.place.data.Place;

import java.util.List;

import javax.inject.Inject;

/**
 * Checks the user in at one place and shows the outcome: the congratulation with the points, or
 * why it failed.
 */
public class CheckinOperationFragment extends BaseFragment {

    private static final String ARG_PLACE_ID = "argPlaceId";
    private static final String STATE_DONE = "stateDone";

    @Inject ObveFen obveFen;

    @BindView(R.id.checkin_operation_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.checkin_operation_title)
    TextView mTitle;
    @BindView(R.id.checkin_operation_message)
    TextView mMessage;
    @BindView(R.id.checkin_operation_done)
    Button mDoneButton;

    /**
     * Kept as a field because the places manager holds its listener only weakly.
     */
    private final PlacesListener placesListener = new PlacesListener() {
        @Override
        public void onCheckedIn(CheckinResult result) {
            logFirebaseEvent("geo_checkin_success", null);
            mProgressBar.setVisibility(View.GONE);
            mTitle.setText(R.string.checkin_success_title);
            if (result.getMessage() != null && result.getMessage().getBody() != null) {
                mMessage.setText(result.getMessage().getBody());
            } else {
                mMessage.setText(R.string.checkin_success_message);
            }
            mDoneButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFailure(ObveFenError error) {
            // The user may have left before the failure came; the strings need the fragment
            // attached.
            if (!isAdded()) return;
            logErrorFirebaseEvent("geo_checkin_error", error);
            mProgressBar.setVisibility(View.GONE);
            mTitle.setText(R.string.generic_error_title);
            String message = ObveFenTranslator.translate(getContext(), error.getMessage());
            mMessage.setText(message != null ? message : getString(R.string.error_general_unknown));
            mDoneButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPlacesFetched(List<Place> places) {
        }
    };

    public static CheckinOperationFragment newInstance(String placeId) {
        Bundle args = new Bundle();
        args.putString(ARG_PLACE_ID, placeId);
        CheckinOperationFragment fragment = new CheckinOperationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        Injector.obtain(activity, CheckinActivityComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkin_operation_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // The texts come back by themselves (freezesText). A check-in still running reports
            // here now; one that has ended shows its outcome again.
            if (savedInstanceState.getBoolean(STATE_DONE)) {
                mProgressBar.setVisibility(View.GONE);
                mDoneButton.setVisibility(View.VISIBLE);
            } else {
                PlacesManager.getInstance().setListener(placesListener);
            }
            return;
        }
        Place place = CheckinActivity.findPlace(getArguments().getString(ARG_PLACE_ID));
        if (place == null) {
            mProgressBar.setVisibility(View.GONE);
            mTitle.setText(R.string.generic_error_title);
            mMessage.setText(R.string.error_general_unknown);
            mDoneButton.setVisibility(View.VISIBLE);
            return;
        }
        mTitle.setText(place.getName());
        mMessage.setText(R.string.checkin_in_progress);
        PlacesManager.getInstance().setListener(placesListener);
        ObveFenError error = PlacesManager.getInstance().checkIn(place);
        if (error != null) {
            placesListener.onFailure(error);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_DONE, mDoneButton.getVisibility() == View.VISIBLE);
    }

    @OnClick(R.id.checkin_operation_done)
    void onDoneClick() {
        ((CheckinActivity) getActivity()).returnToPlaces();
    }
}
