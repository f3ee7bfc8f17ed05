package com.talridex.huggiesrewards.ui.checkin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.util.Injector;
import com.obvefen.api.place.PlacesManager;
import com.obvefen.api.place.data.Place;

import java.util.ArrayList;
import java.util.List;

/**
 * The places near the user, nearest first as the server sends them; a tap opens the place.
 */
public class CheckinListFragment extends BaseFragment {

    @BindView(R.id.checkin_list_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created with the fragment, not the view, so the same adapter is attached again each time the
     * view is recreated.
     */
    private final PlacesAdapter mAdapter = new PlacesAdapter();

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        Injector.obtain(activity, CheckinActivityComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkin_list_fragment, container, false);
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        // Shows the places already cached at once, so returning from a detail fragment shows the
        // list before any new fetch completes.
        showPlaces(PlacesManager.getInstance().getPlaces());
        return view;
    }

    public void showPlaces(List<Place> places) {
        // Copies the list, so later changes to the caller's list cannot reach the adapter without
        // a notify.
        mAdapter.places = new ArrayList<>(places);
        mAdapter.notifyDataSetChanged();
    }

    private final class PlacesAdapter extends RecyclerView.Adapter<PlaceViewHolder> {
        List<Place> places = new ArrayList<>();

        @Override
        public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PlaceViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.checkin_place_item, parent, false));
        }

        @Override
        public void onBindViewHolder(PlaceViewHolder holder, int position) {
            final Place place = places.get(position);
            holder.name.setText(place.getName());
            holder.address.setText(place.getAddress());
            holder.distance.setText(place.getDistanceLabel());
            // A new listener on each bind captures the place now bound, so a recycled row opens
            // its current place, not the one it showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host is assumed to be CheckinActivity, the only activity this fragment
                    // is added to.
                    logFirebaseEvent("geo_tap_place", null);
                    ((CheckinActivity) getActivity()).showPlace(place.getID());
                }
            });
        }

        @Override
        public int getItemCount() {
            return places.size();
        }
    }

    static final class PlaceViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView address;
        final TextView distance;

        PlaceViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, not on every bind.
            name = itemView.findViewById(R.id.checkin_place_name);
            address = itemView.findViewById(R.id.checkin_place_address);
            distance = itemView.findViewById(R.id.checkin_place_distance);
        }
    }
}
