/*
 * Turns a decoded response containing a places array into a list of Place objects, using
 * CorePlace.make for each element.
 */
package com.obvefen.core.place.results;

import com.obvefen.api.place.data.Place;
import com.obvefen.core.place.data.CorePlace;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PlaceResult {

    List<Place> places = new LinkedList<>();

    public PlaceResult(Map data) {
        // A missing places key throws NullPointerException. A null element becomes a null entry,
        // because CorePlace.make returns null for it.
        for (Map placeData : (List<Map>) data.remove("places")) {

            places.add(CorePlace.make(placeData));
        }
    }

    public static PlaceResult make(Map data) {
        if (data == null) {
            return null;
        }
        return new PlaceResult(data);
    }

    public List<Place> getPlaces() {
        if (places != null){
            // Returns a fresh ArrayList copy, so callers can modify it without changing this
            // result.
            return new ArrayList<>(places);
        }
        return new ArrayList<>();
    }

}
