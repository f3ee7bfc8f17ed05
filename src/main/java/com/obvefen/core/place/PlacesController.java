/*
 * Sends places requests through the ApiController base, fetching nearby places or checking in to
 * one, and turns each JSON response into a callback on the FromPlacesController listener. checkIn
 * stores the place id in a field that baseURL later reads to build the check-in URL. A successful
 * fetch replaces the cached place list, and getPlaces empties that list once the user changes. If
 * no listener is available when a response arrives, the result is dropped.
 */
package com.obvefen.core.place;

import android.location.Location;
import android.util.Log;

import com.obvefen.R;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.api.place.data.CheckinResult;
import com.obvefen.api.place.data.Place;
import com.obvefen.core.Session;
import com.obvefen.core.api.ApiController;
import com.obvefen.core.api.ApiResponse;
import com.obvefen.core.identity.UserController;
import com.obvefen.core.place.data.CheckInRequest;
import com.obvefen.core.place.data.Coordinates;
import com.obvefen.core.place.data.CorePlace;
import com.obvefen.core.place.results.CoreCheckinResult;
import com.obvefen.core.place.results.PlaceResult;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.s2s.RequestBuilder;
import com.obvefen.net.s2s.RequestProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PlacesController extends ApiController {
    private static final String TAG = "ObveFen.Place";
    /**
     * Replaced on each successful fetch. getPlaces hands back this list object, not a copy.
     */
    private List<Place> _latestPlaces = new ArrayList<Place>();
    /**
     * Written by checkIn and read by baseURL; the most recent checkIn call decides which id the
     * check-in URL carries.
     */
    private String placeId;

    public PlacesController(ControllerListener listener) {
        super(listener);
    }

    /*
     * Returns the base URL for the specified request.
     * @see com.obvefen.core.base.ApiController#baseURL(com.obvefen.net.s2s.RequestBuilder, java.util.Map)
     */
    @Override
    public void baseURL(RequestBuilder aBuilder, Map aMap) {
        // The request tag picks the path. Any other tag leaves the builder's URL unchanged. The
        // :host and :appid tokens are kept as written.
        if (aBuilder.getTag().equals(PLACE_KINDS.FETCH_PLACES)) {
            aBuilder.setUrl(":host/api/v1/apps/:appid/places");
        } else if (aBuilder.getTag().equals(PLACE_KINDS.CHECKIN)) {
            // For a placeId of "42" the path ends in "/places/42/check_ins". A null placeId is
            // formatted as the text "null".
            aBuilder.setUrl(String.format(":host/api/v1/apps/:appid/places/%s/check_ins", placeId));
        }
    }

    /**
     * <p/>
     * Makes a request to check in to the available place
     *
     * @param place - place to check in
     */
    public ObveFenError checkIn(CorePlace place) {
        ObveFenError error = null;
        // Stored before postHttp so that baseURL can read it when the URL for this CHECKIN request
        // is formed.
        placeId = place.getID();
        postHttp(PLACE_KINDS.CHECKIN, new HttpRequestBuilder(HttpClient.Method.POST).
                body(new CheckInRequest(place)).
                build());
        // error stays null here. The check-in outcome reaches the caller only through onCheckedIn
        // or onFailure.
        return error;
    }

    /**
     * Fetches places with specified filter
     *
     * @param location - location to filter places
     * @param radius   - radius to filter places
     * @param limit    - amount of places to fetch
     * @param filter   - filter to display places
     */
    public ObveFenError fetchPlaces(Location location, int radius, int limit, String filter) {
        ObveFenError error = null;

        // Invalid input returns an error right away and sends nothing. A radius of 1 passes this
        // check; 0 or less is rejected.
        if (location == null) {
            String message = "Failed! Please make sure to provide valid location.";
            Log.e(TAG, message);
            error = new ObveFenError(ObveFenError.Type.InvalidState, ObveFenError.noLocationSpecified);
            return error;
        } else if (radius <= 0) {
            String message = "Failed! Radius needs to be > 1 to fetch places.";
            Log.e(TAG, message);
            error = new ObveFenError(ObveFenError.Type.InvalidState, ObveFenError.radiusTooSmall);
            return error;
        }

        final Coordinates coordinates = new Coordinates(location.getLatitude(), location.getLongitude(), radius, location.getAccuracy());
        final Map<String, Object> params = new HashMap<>();
        // limit is not range-checked, so 0 or a negative value is sent as is.
        params.put("limit", String.valueOf(limit));
        if (filter != null) {
            params.put("filter_by", filter);
        }
        // Locale.US keeps the decimal separator a dot on any device locale. With seven decimals a
        // latitude of 52.52 becomes "52.5200000".
        params.put("location[latitude]", String.format(Locale.US, "%.7f", coordinates.getLatitude()));
        params.put("location[longitude]", String.format(Locale.US, "%.7f", coordinates.getLongitude()));
        params.put("location[radius]", String.format(Locale.US, "%d", coordinates.getRadius()));
        params.put("location[accuracy]", String.format(Locale.US, "%.7f", coordinates.getAccuracy()));
        getHttp(PLACE_KINDS.FETCH_PLACES, new HttpRequestBuilder(HttpClient.Method.GET).
                params(params).
                build());
        return error;
    }

    public List<Place> getPlaces() {
        // The cache is tied to the user recorded by updateUserID during the last fetch, so another
        // user's places are not returned.
        if (userIsChanged()) {
            _latestPlaces.clear();
        }
        return _latestPlaces;
    }

    /*
     * Called when a request has completed.
     */
    @Override
    public void onComplete(RequestProcessor.RequestTag aRequestTag, HttpRequest aRequest, HttpResponse aResponse) {
        // Responses are only useful to a FromPlacesController. Without one the response is
        // ignored, and no error is raised.
        FromPlacesController controller = _managerListener != null && _managerListener.get() != null ? (FromPlacesController) _managerListener.get() : null;
        if (controller == null) {
            return;
        }

        try {
            // Gson returns null for empty content. That case is reported as malformed JSON instead
            // of reaching ApiResponse.
            Map payload = _gson.fromJson(aResponse.getContent(), Map.class);
            if (payload == null) {
                ObveFenError error = new ObveFenError(String.format(Locale.getDefault(), "Malformed Json returned: [%s]", aResponse.getContent()), aResponse);
                controller.onFailure(error);
            } else {
                ApiResponse response = new ApiResponse(payload);
                // A response whose status check fails goes to PlacesErrors, which builds the code
                // and message for a ServerError.
                if (response.checkStatus()) {
                    if (aRequestTag == PLACE_KINDS.FETCH_PLACES) {
                        PlaceResult placeResult = PlaceResult.make(payload);
                        if (placeResult != null) {
                            // The user is recorded before the list is cached, so getPlaces can
                            // later spot a user change.
                            updateUserID();
                            _latestPlaces = placeResult.getPlaces();
                            controller.onPlacesFetched(_latestPlaces);
                        } else {
                            ObveFenError error = new ObveFenError(String.format("Didn't get a Result: %s", aResponse.getContent()), aResponse);
                            controller.onFailure(error);
                        }
                    } else if (aRequestTag == PLACE_KINDS.CHECKIN) {
                        CoreCheckinResult checkinResult = CoreCheckinResult.make(payload);
                        if (checkinResult != null) {
                            // onCheckedIn runs before the user check. A result without a user
                            // therefore triggers both onCheckedIn and onFailure.
                            controller.onCheckedIn(checkinResult);
                            if (checkinResult.getUser() != null) {
                                int points = checkinResult.getUser().getAvailablePoints();
                                // The new point balance goes to the session. If a UserController
                                // instance exists, it also goes to the current user as a delta map
                                // along with the test points.
                                Session.getSession().updateAvailablePoints(points);
                                if (UserController.getInstance() != null) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("available_points", points);
                                    map.put("test_points", checkinResult.getUser().getTestPoints());
                                    UserController.getInstance().updateCurrentUserWithDeltas(map);
                                }
                            } else {
                                ObveFenError error = new ObveFenError(String.format("Cannot get user from result %s", aResponse.getContent()), aResponse);
                                controller.onFailure(error);
                            }
                        } else {
                            ObveFenError error = new ObveFenError(String.format("Didn't get a Result: %s", aResponse.getContent()), aResponse);
                            controller.onFailure(error);
                        }
                    }
                } else {
                    PlacesErrors errors = new PlacesErrors(response);
                    ObveFenError error = new ObveFenError(ObveFenError.Type.ServerError, errors.getCode(), errors.getMessage(), errors.getRaw(), aResponse);
                    controller.onFailure(error);
                }
            }
        } catch (Exception e) {
            ObveFenError error = new ObveFenError("Places Response Failed", aResponse);
            controller.onFailure(error);
        }
    }

    /*
     * Called when a request fails.
     */
    @Override
    public void onRequestFailed(ObveFenError anError) {
        // Transport-level failures go straight to the listener when one is present.
        FromPlacesController controller = _managerListener != null && _managerListener.get() != null ? (FromPlacesController) _managerListener.get() : null;
        if (controller != null) {
            controller.onFailure(anError);
        }
    }

    /**
     * <p/>
     * Identifies the kind of places request being made.
     */
    public enum PLACE_KINDS implements RequestProcessor.RequestTag {
        /**
         * onComplete compares these tags with == and baseURL with equals(). Both work because enum
         * constants are singletons.
         */
        FETCH_PLACES, CHECKIN
    }

    /**
     * <p/>
     * Specifies a listener for a Places request.
     */
    public interface FromPlacesController extends ControllerListener {
        /**
         * <p/>
         * Called when list of places are returned.
         *
         * @param places list of places fetched
         */
        void onPlacesFetched(List<Place> places);

        /**
         * <p/>
         * Called when the user checked in at the available place
         *
         * @param checkinResult result of the check-in
         */
        void onCheckedIn(CheckinResult checkinResult);
    }

    static class PlacesErrors extends ApiController.ResponseErrors {
        static final String CHECK_IN = "check_in";

        PlacesErrors(ApiResponse aResponse) {
            super(aResponse);
        }

        @Override
        public String getMessage() {
            if (errors != null) {
                // A top-level "message" entry takes priority over the check_in details.
                if (errors.get("message") != null) {
                    return (String) errors.get("message");
                }

                if (errors.get(CHECK_IN) != null) {
                    final Map<?, ?> expressions = (Map<?, ?>) errors.get(CHECK_IN);
                    String label = "";
                    for (Map.Entry<?, ?> entry : expressions.entrySet()) {
                        // Entries are joined as key then value, with a comma before every entry
                        // but the first. For {"place": "closed", "time": "too soon"} the label
                        // becomes " place closed, time too soon", with a leading space.
                        label = label + String.format("%s %s %s", label.length() > 0 ? "," : "",
                                entry.getKey(),
                                entry.getValue());
                    }

                    return label;
                }
            }

            // Used when the errors map is missing or has neither a "message" nor a check_in entry.
            return Session.getSession().getApplicationContext().getString(R.string.unknown_message);
        }
    }
}
