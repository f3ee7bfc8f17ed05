package com.talridex.huggiesrewards.ui.checkin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.util.Injector;
import com.obvefen.api.place.data.Place;

/**
 * One place: address, distance, the points a check-in gives and whether one is possible now, with
 * directions in the maps app.
 */
public class CheckinDetailFragment extends BaseFragment {

    /**
     * The id is kept in the arguments so it survives recreation of the fragment.
     */
    private static final String ARG_PLACE_ID = "argPlaceId";

    @BindView(R.id.checkin_detail_name)
    TextView mName;
    @BindView(R.id.checkin_detail_address)
    TextView mAddress;
    @BindView(R.id.checkin_detail_distance)
    TextView mDistance;
    @BindView(R.id.checkin_detail_points)
    TextView mPoints;
    @BindView(R.id.checkin_detail_status)
    TextView mStatus;
    @BindView(R.id.checkin_detail_checkin)
    Button mCheckinButton;

    private Place mPlace;

    public static CheckinDetailFragment newInstance(String placeId) {
        Bundle args = new Bundle();
        args.putString(ARG_PLACE_ID, placeId);
        CheckinDetailFragment fragment = new CheckinDetailFragment();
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
        View view = inflater.inflate(R.layout.checkin_detail_fragment, container, false);
        ButterKnife.bind(this, view);
        // The place is looked up among the places last loaded. If a reload dropped it, mPlace is
        // null: the layout's default texts stay, and check-in is disabled.
        mPlace = CheckinActivity.findPlace(getArguments().getString(ARG_PLACE_ID));
        if (mPlace != null) {
            mName.setText(mPlace.getName());
            mAddress.setText(mPlace.getFullAddress());
            mDistance.setText(mPlace.getDistanceLabel());
            // The first count picks the plural form and the second fills the number, so 1 selects
            // the "one" form and 5 the "other" form in English.
            mPoints.setText(getResources().getQuantityString(R.plurals.points, mPlace.getPoints(), mPlace.getPoints()));
            mStatus.setText(statusText(mPlace.getCheckinStatus()));
            // Check-in is enabled only for the two checkable statuses. Every other status still
            // shows its text.
            mCheckinButton.setEnabled(mPlace.getCheckinStatus() == Place.CheckinStatus.CHECKABLE
                    || mPlace.getCheckinStatus() == Place.CheckinStatus.ALREADYCHECKEDIN_CHECKABLE);
        } else {
            mCheckinButton.setEnabled(false);
        }
        return view;
    }

    /**
     * Already-checked-in and too-far states share one text each, whatever the other half of the
     * status. Any status not listed falls to the not-checkable text.
     */
    private int statusText(Place.CheckinStatus status) {
        switch (status) {
            case CHECKABLE:
                return R.string.checkin_status_checkable;
            case ALREADYCHECKEDIN_CHECKABLE:
            case ALREADYCHECKEDIN_TOOFAR:
                return R.string.checkin_status_already;
            case TOOFAR:
            case BLOCKED_TOOFAR:
                return R.string.checkin_status_too_far;
            case BLOCKED_CHECKABLE:
                return R.string.checkin_status_blocked;
            case BLOCKED_LIMITHIT:
                return R.string.checkin_status_limit;
            default:
                return R.string.checkin_status_not_checkable;
        }
    }

    @OnClick(R.id.checkin_detail_directions)
    void onDirectionsClick() {
        // With no place there are no coordinates to send, so the tap is ignored.
        if (mPlace == null) return;
        logFirebaseEvent("geo_tap_directions", null);
        // Uri.encode escapes the address for the query, so "1 Main St" becomes "1%20Main%20St" and
        // a comma in it cannot split the coordinates.
        Uri uri = Uri.parse("geo:" + mPlace.getLat() + "," + mPlace.getLng() + "?q=" + Uri.encode(mPlace.getFullAddress()));
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @OnClick(R.id.checkin_detail_checkin)
    void onCheckinClick() {
        logFirebaseEvent("geo_tap_checkin", null);
        ((CheckinActivity) getActivity()).checkIn(mPlace.getID());
    }
}
