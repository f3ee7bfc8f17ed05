package com.talridex.huggiesrewards.ui.checkin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.widget.AppBarController;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.place.PlacesListener;
import com.obvefen.api.place.PlacesManager;
import com.obvefen.api.place.data.CheckinResult;
import com.obvefen.api.place.data.Place;

import java.util.List;

/**
 * Store check-in: the places near the user's last known location, a place's details and the
 * check-in itself. Opened with a place id, it goes straight to that place once places are loaded.
 */
public class CheckinActivity extends BaseActivity {

    /**
     * Read only on first creation. After recreation the saved fragments are restored instead.
     */
    private static final String EXTRA_PLACE_ID = "extraPlaceId";
    /**
     * onRequestPermissionsResult ignores any other request code.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 26;

    @BindView(R.id.checkin_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.checkin_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.checkin_message)
    TextView mMessage;

    private CheckinActivityComponent component;
    private String mPlaceId;

    /**
     * Kept as a field because the places manager holds its listener only weakly.
     */
    private final PlacesListener placesListener = new PlacesListener() {
        // Check-in results are not handled here, so a result reaching this listener is dropped.
        @Override
        public void onCheckedIn(CheckinResult result) {
        }

        @Override
        public void onFailure(ObveFenError error) {
            // The spinner is hidden before the message, so a failed fetch never leaves both
            // showing.
            mProgressBar.setVisibility(View.GONE);
            logErrorFirebaseEvent("geo_error", error);
            showMessage(R.string.checkin_places_error);
        }

        @Override
        public void onPlacesFetched(List<Place> places) {
            mProgressBar.setVisibility(View.GONE);
            // The place id from the intent is used once. It is cleared before the lookup, so a
            // later fetch (for example from returnToPlaces) shows the list instead of reopening
            // that place. An id missing from the fetched places falls through to the list.
            if (mPlaceId != null) {
                String placeId = mPlaceId;
                mPlaceId = null;
                if (findPlace(placeId) != null) {
                    showPlace(placeId);
                    return;
                }
            }
            // The list is updated only when it is the fragment now in the container. While a
            // detail or check-in fragment is showing, this result is not pushed to the list; the
            // list reads the cached places again when its view is recreated.
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.checkin_content);
            if (current instanceof CheckinListFragment) {
                ((CheckinListFragment) current).showPlaces(places);
            }
        }
    };

    public static Intent newIntent(Context context) {
        return new Intent(context, CheckinActivity.class);
    }

    public static Intent newIntent(Context context, String placeId) {
        Intent intent = newIntent(context);
        intent.putExtra(EXTRA_PLACE_ID, placeId);
        return intent;
    }

    /**
     * The place with this id among the places last loaded, or null.
     */
    static Place findPlace(String placeId) {
        // Searches the places cached by the shared places manager. A null placeId never matches,
        // so it yields null.
        for (Place place : PlacesManager.getInstance().getPlaces()) {
            if (place.getID().equals(placeId)) {
                return place;
            }
        }
        return null;
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        component = DaggerCheckinActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // Hands out this screen's component to lookups by its service name. Before initComponent
        // has built it, the lookup falls through to the platform.
        if (component != null && Injector.matchesService(name, CheckinActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkin);
        ButterKnife.bind(this);

        new AppBarController(this, mToolbar)
                .setAppBarTitle(R.string.checkin_title)
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                .setDisplayHomeAsUpEnabled(true);

        // On recreation the fragment manager restores the fragments, so adding the list again here
        // would stack a second one.
        if (savedInstanceState == null) {
            mPlaceId = getIntent().getStringExtra(EXTRA_PLACE_ID);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.checkin_content, new CheckinListFragment())
                    .commit();
        }

        // Runs on every creation, including recreation, so places are fetched again whenever
        // permission is already held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fetchPlaces();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // An empty result array, as when the request is interrupted, counts as denied.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            updateFirebaseProperty("permissions_location", Boolean.toString(granted));
            if (granted) {
                fetchPlaces();
            } else {
                showMessage(R.string.checkin_location_needed);
                showEnablePermissionSnackbar(mMessage, R.string.checkin_location_needed, null);
            }
        }
    }

    /**
     * Loads the places around the newest location any provider knows.
     */
    @SuppressLint("MissingPermission")
    void fetchPlaces() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // Only enabled providers are asked. The newest fix wins regardless of accuracy: fixes
        // timed 1000 ms and 1500 ms give the 1500 ms one.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        // With no cached fix nothing is requested, and the spinner stays hidden.
        if (best == null) {
            showMessage(R.string.checkin_no_location);
            return;
        }
        mMessage.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        // The listener is set again before each fetch, so the result reaches this activity even
        // after another screen has set its own.
        PlacesManager.getInstance().setListener(placesListener);
        PlacesManager.getInstance().fetchPlaces(best);
    }

    void showPlace(String placeId) {
        showFragment(CheckinDetailFragment.newInstance(placeId));
    }

    void checkIn(String placeId) {
        showFragment(CheckinOperationFragment.newInstance(placeId));
    }

    /**
     * After a check-in, back to the list with the places loaded again.
     */
    void returnToPlaces() {
        // A null name with the inclusive flag pops every back-stack entry. This leaves the list
        // fragment added at first creation, which was never on the back stack.
        getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fetchPlaces();
    }

    /**
     * Each screen goes on the back stack, so Back returns to the previous screen: check-in to
     * detail, detail to list.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.checkin_content, fragment)
                .addToBackStack(null)
                .commit();
    }

    private void showMessage(int messageId) {
        mMessage.setText(messageId);
        mMessage.setVisibility(View.VISIBLE);
    }
}
