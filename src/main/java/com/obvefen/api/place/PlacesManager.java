/*
 * Singleton front end for place lookup and check-in. Request methods delegate to one controller
 * and return its immediate error value. The controller's callbacks are reposted through the
 * inherited handler to the developer listener, and each is skipped when no listener is registered
 * or its referent is gone. Place lists leave this class only as read-only views.
 */
package com.obvefen.api.place;

import android.location.Location;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.place.data.CheckinResult;
import com.obvefen.api.place.data.Place;
import com.obvefen.core.base.ControllerListener;
import com.obvefen.core.place.PlacesController;
import com.obvefen.core.place.data.CorePlace;

import java.util.Collections;
import java.util.List;

public class PlacesManager extends ControllerListener implements PlacesController.FromPlacesController {

    /**
     * Used only by the short fetchPlaces overload, together with DEFAULT_RADIUS and a null
     * category.
     */
    private static final int DEFAULT_LIMIT = 100;
    private static final int DEFAULT_RADIUS = 150;
    private static final String TAG = "ObveFen.Place";
    private static PlacesManager instance;
    private final PlacesController _placesController = new PlacesController(this);

    private PlacesManager() {
    }

    public static PlacesManager getInstance() {
        if (null == instance) {
            instance = new PlacesManager();
        }

        return instance;
    }

    public ObveFenError checkIn(Place place) {
        // The cast requires the given Place to be a CorePlace; any other implementation throws
        // ClassCastException before the controller is reached.
        return _placesController.checkIn((CorePlace) place);
    }

    public ObveFenError fetchPlaces(Location location) {
        return _placesController.fetchPlaces(location, DEFAULT_RADIUS, DEFAULT_LIMIT, null);
    }

    public ObveFenError fetchPlaces(Location location, int radius, int limit, String category) {
        return _placesController.fetchPlaces(location, radius, limit, category);
    }

    public List<Place> getPlaces() {
        // Returns a read-only view over the controller's list, so later changes the controller
        // makes still show through; a null list would make unmodifiableList throw
        // NullPointerException.
        return Collections.unmodifiableList(_placesController.getPlaces());
    }

    @Override
    public void onCheckedIn(final CheckinResult result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener == null || _developerListener.get() == null) return;

                ((PlacesListener) _developerListener.get()).onCheckedIn(result);
            }
        });
    }

    @Override
    public void onFailure(final ObveFenError error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener == null || _developerListener.get() == null) return;

                ((PlacesListener) _developerListener.get()).onFailure(error);
            }
        });
    }

    @Override
    public void onPlacesFetched(final List<Place> places) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener == null || _developerListener.get() == null) return;

                ((PlacesListener) _developerListener.get()).onPlacesFetched(Collections.unmodifiableList(places));
            }
        });
    }
}
