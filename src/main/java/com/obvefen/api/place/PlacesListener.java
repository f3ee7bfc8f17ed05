/*
 * Callback contract for place results: the check-in outcome, the fetched place list, and failure,
 * which redeclares the base listener's onFailure.
 */
package com.obvefen.api.place;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.place.data.CheckinResult;
import com.obvefen.api.place.data.Place;
import com.obvefen.core.base.ControllerListener;

import java.util.List;

public interface PlacesListener extends ControllerListener.Listener {
    abstract void onCheckedIn(CheckinResult result);
    @Override
    abstract void onFailure(ObveFenError error);
    abstract void onPlacesFetched(List<Place> places);
}
