/*
 * Keeps one shared instance that connects to Google Play location services, follows the device
 * location, asks the server for nearby events through Session, and registers the nearest of them
 * as OS geofences that deliver transitions to a GeofenceIntentService class. Control runs from
 * startGeofenceService, which connects the client, to onConnected, which subscribes to location
 * updates. onLocationChanged then starts fetches while the event list is empty or the user has
 * moved far enough. The server reply enters through onEventsReceived and is parsed by
 * EventsFetchTask, then updateEvents sorts it by distance and updateGeofences rebuilds the
 * registered geofences and persists eventsById. The GeofenceListener hears about start, stop, list
 * updates, triggers and errors.
 */
package com.obvefen.core.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedHashTreeMap;
import com.google.gson.reflect.TypeToken;
import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.geofence.GeofenceListener;
import com.obvefen.api.geofence.data.GeofenceEvent;
import com.obvefen.api.geofence.data.TriggeredEvent;
import com.obvefen.api.geofence.service.GeofenceIntentService;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.KeyValueStore;
import com.obvefen.core.Session;
import com.obvefen.json.JsonData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

/**
 * Process-wide singleton. The started flag, debug and mock flags, events URL and known events are
 * persisted in the "com.obvefen.geofence" store and reloaded on construction.
 */
public final class GeofenceManager implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ResultCallback,
        LocationListener {

    /**
     * Created on the first successful getInstance call and kept for the rest of the process.
     */
    private static GeofenceManager instance;

    /**
     * The Context from the first getInstance call; later calls with another context do not replace
     * it.
     */
    private Context context;
    private GoogleApiClient googleApiClient;
    /**
     * Geofences to register with GeofencingApi; updateGeofences adds new ids and prunes unselected
     * ones, and addGeofences sends the whole list in one request.
     */
    private List<Geofence> geofences = new ArrayList<Geofence>();

    /**
     * Events sorted by ascending distance as last set by updateEvents, at most 1000;
     * getGeofenceEventsList exposes only the first maxEventsCount.
     */
    private List<GeofenceEvent> events = new ArrayList<GeofenceEvent>();
    /**
     * Events that currently have a geofence, keyed by event id; written to the store as Gson JSON
     * after each update and read back in the constructor.
     */
    private Map<String, GeofenceEvent> eventsById = new LinkedHashTreeMap<String, GeofenceEvent>();

    /**
     * How many of the nearest events become geofences; stopGeofenceService puts it back to 50.
     */
    private int maxEventsCount = 50;
    /**
     * Milliseconds (180000 is 3 minutes, 30000 is 30 seconds); read only when onConnected builds
     * the LocationRequest, so a change made while connected applies from the next connection.
     */
    private long locationUpdateInterval = 180000L;
    private long fastestLocationUpdateInterval = 30000L;
    private long serviceStartTime;
    /**
     * Set when a fetch starts and set back to 0 under the instance lock when the response arrives.
     */
    private Long fetchStartTime = 0L;

    // Events are fetched again once the user moved more than half of the farthest event distance. Geofence
    // events inside the geofence service are re-calculated when the distance moved is half of the average
    // geofence events distance to user's location, or 200m when half of the average distance is more than 200m.
    private float farthestDistance;
    /**
     * Upper bound in metres for the refresh threshold: an average of 1000 m gives min(500, 200) =
     * 200 m, an average of 300 m gives 150 m.
     */
    private static final int MAXIMUM_DISTANCE_THRESHOLD_WITH_IN_SERVICE_GEOFENCE = 200;
    /**
     * Latest fix; EventsFetchTask measures every parsed event's distance from it.
     */
    private Location lastLocation;
    /**
     * Where the last fetch was issued; compared with half of farthestDistance in
     * onLocationChanged.
     */
    private Location lastFetchLocation;
    /**
     * Scratch location that EventsFetchTask overwrites for each parsed event on its background
     * thread.
     */
    private Location destinationLocation;
    /**
     * Where distances were last recomputed; compared with min(averageDistance / 2, 200) in
     * onLocationChanged.
     */
    private Location lastRefreshLocation;
    /**
     * Mean distance in metres of the selected events, set in updateGeofences.
     */
    private float averageDistance;

    /**
     * How many empty-list fetches run before the service stops itself; -1 is accepted, and since
     * retryCount starts at 0 and only grows it never equals -1, so fetching goes on.
     */
    private int defaultRetryTimes = 50;
    private int retryCount = 0;

    /**
     * Flipped by onResult on every successful add or remove request.
     */
    private boolean geofencesAdded;
    private PendingIntent pendingIntent;

    private boolean debugMode;
    private boolean started;
    private boolean mockLocationProvider;

    /**
     * Loaded from the store and passed to the session only on the third fetch attempt.
     */
    private String eventsUrl;

    private GeofenceListener geofenceListener;
    /**
     * Target of the geofence PendingIntent; setCustomGeofenceService can swap in a subclass of
     * GeofenceIntentService.
     */
    private Class geofenceServiceClass = GeofenceIntentService.class;

    /**
     * Restores the persisted flags, events URL and event map when the store exists, then builds
     * the API client without connecting it; connecting is left to startGeofenceService.
     */
    private GeofenceManager(Context context) {
        this.context = context;
        KeyValueStore keyValueStore = KeyValueStore.getStore("com.obvefen.geofence");
        if (keyValueStore != null) {
            this.started = keyValueStore.getBoolean("com.obvefen.geofence.started", false);
            this.debugMode = keyValueStore.getBoolean("com.obvefen.geofence.debugmode", false);
            this.mockLocationProvider = keyValueStore.getBoolean("com.obvefen.geofence.mocklocationprovider", false);
            this.eventsUrl = keyValueStore.getString("com.obvefen.geofence.eventsurl", null);

            String eventsJson = keyValueStore.getString("com.obvefen.geofence.events", "");
            Type type = new TypeToken<Map<String, GeofenceEvent>>() {}.getType();
            // Replaces the map from the field initializer; a null result is replaced by an empty
            // map below so later put, remove and clear calls have a map to act on.
            eventsById = new Gson().fromJson(eventsJson, type);

            if (eventsById == null) {
                eventsById = new LinkedHashTreeMap<String, GeofenceEvent>();
            }
        }

        // A new instance has no client yet, so this always builds one here.
        if (googleApiClient == null) {
            buildGoogleApiClient();
        }
    }

    /**
     * Returns null when Play Services are unavailable, so callers must check; otherwise returns
     * the one instance, creating it with this context on first use.
     */
    public static GeofenceManager getInstance(Context context) {
        if (!ApiMapUtils.isGooglePlayServicesAvailable()) {
            Log.e("ObveFen.Geofence", "ObveFen Geofence feature needs Google Play Services, please make sure Google Play Services are in the dependency!");
            return null;
        }

        if (instance == null) {
            instance = new GeofenceManager(context);
        }

        return instance;
    }

    /**
     * Only forwards to the listener; with no listener set the trigger is logged and dropped.
     */
    public final void notifyEventTriggered(TriggeredEvent triggeredEvent) {

        // Level 3 is Log.DEBUG; every debug message in this class is gated the same way.
        if (Log.isLoggable("ObveFen.Geofence", 3)) {
            Log.d("ObveFen.Geofence", "Notify geofence event is triggered!");
        }

        if (geofenceListener != null) {
            geofenceListener.onGeofenceEventTriggered(triggeredEvent);
        }

    }

    public final boolean isDebugMode() {
        return this.debugMode;
    }

    /**
     * Returns the live map itself, so a caller's changes reach the next persisted snapshot.
     */
    public final Map<String, GeofenceEvent> getEventsById() {
        return this.eventsById;
    }

    /**
     * Swaps in an empty list but leaves geofences and eventsById alone; the next location update
     * then sees no events and starts a fetch.
     */
    public final void clearEvents() {
        this.events = new ArrayList<GeofenceEvent>();
    }

    public final boolean isMockLocationProvider() {
        return this.mockLocationProvider;
    }

    public final void allowMockLocationProvider(boolean mockLocationProvider) {
        this.mockLocationProvider = mockLocationProvider;
        // Save mockLocationProvider to shared preferences
        saveBoolean("com.obvefen.geofence.mocklocationprovider", this.mockLocationProvider);
    }

    /**
     * Server callback for a fetch: clears fetchStartTime, then hands the response to an AsyncTask
     * whose onPostExecute passes the parsed list to updateEvents on the main thread. Without a
     * context nothing happens.
     */
    public final void onEventsReceived(JsonData response) {
        if (context == null) {
            return;
        }

        synchronized (this) {
            fetchStartTime = 0L;
        }

        if (Log.isLoggable("ObveFen.Geofence", 3)) {
            long interval = System.currentTimeMillis() - this.serviceStartTime;
            Log.d("ObveFen.Geofence", String.format("Events list response received from server. Interval from service started: %d ms", interval));
        }

        new EventsFetchTask().execute(response);
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Returns a view backed by events when the list is longer than the cap, e.g. 80 events with a
     * cap of 50 give items 0 to 49.
     */
    public final List<com.obvefen.api.geofence.data.GeofenceEvent> getGeofenceEventsList() {
        return events.size() > maxEventsCount ? events.subList(0, maxEventsCount) : events;
    }

    public final Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Values below -1 are logged and ignored, keeping the previous count.
     */
    public final void setDefaultRetryTimes(int defaultRetryTimes) {
        if (defaultRetryTimes < -1) {
            if (Log.isLoggable("ObveFen.Geofence", 3)) {
                Log.d("ObveFen.Geofence", "Geofence default retry times sets failed! Will use system default value.");
            }
            return;
        }

        this.defaultRetryTimes = defaultRetryTimes;
        if (Log.isLoggable("ObveFen.Geofence", 3)) {
            Log.d("ObveFen.Geofence", String.format(Locale.US, "Geofence default retry times sets to: %d.", this.defaultRetryTimes));
        }
    }

    /**
     * Clears and persists the started flag only; unlike stopGeofenceService it neither removes
     * geofences nor disconnects the client.
     */
    public final void markStopped(boolean isStopping) {
        started = false;
        // Save started state
        saveBoolean("com.obvefen.geofence.started", false);
    }

    public final boolean isStarted() {
        return this.started;
    }


    /**
     * GoogleApiClient.ConnectionCallbacks
     */
    @Override
    public final void onConnected(Bundle bundle) {
        // Stores the last known fix and subscribes this object to fused updates at the configured
        // intervals with balanced power priority. Permission denial from either call goes to
        // handleSecurityException.
        if (Log.isLoggable("ObveFen.Geofence", 3)) {
            long interval = System.currentTimeMillis() - serviceStartTime;
            Log.d("ObveFen.Geofence", String.format("Connected to GoogleApiClient. Interval from service started: %d ms", interval));
        }

        try {
            this.lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            LocationRequest locationRequest = new LocationRequest();
            long locationUpdateInterval = this.locationUpdateInterval;
            locationRequest.setInterval(locationUpdateInterval);
            long fastestLocationUpdateInterval = this.fastestLocationUpdateInterval;
            locationRequest.setFastestInterval(fastestLocationUpdateInterval);
            int priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
            locationRequest.setPriority(priority);

            // The outer catch covers getLastLocation; this inner one also returns right after
            // reporting.
            try {
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
            } catch (SecurityException e) {
                handleSecurityException(e);
                return;
            }
        } catch (SecurityException e) {
            handleSecurityException(e);
        }

    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        if (Log.isLoggable("ObveFen.Geofence", 3)) {
            long interval = System.currentTimeMillis() - serviceStartTime;
            Log.d("ObveFen.Geofence", String.format("Connection failed: ConnectionResult.getErrorCode() = %d. Interval from service started: %d ms", connectionResult.getErrorCode(), interval));
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        if (Log.isLoggable("ObveFen.Geofence", 3)) {
            long interval = System.currentTimeMillis() - serviceStartTime;
            Log.d("ObveFen.Geofence", String.format("GoogleApiClient service is suspended. Interval from service started: %d ms", interval));
        }
    }

    /**
     * LocationListener
     */
    @Override
    public final void onLocationChanged(Location location) {
        // Updates from the fused provider are ignored when null so lastLocation keeps a usable
        // fix.
        if (location == null) {
            Log.e("ObveFen.Geofence", "Location is null");
            return;
        }

        lastLocation = location;

        if (Log.isLoggable("ObveFen.Geofence", 3)) {
            long interval = System.currentTimeMillis() - serviceStartTime;
            Log.d("ObveFen.Geofence", String.format("OnLocationChanged: latitude: %f, longitude %f. Interval from service started: %d ms", location.getLatitude(), location.getLongitude(), interval));
        }

        if (events.isEmpty()) {
            // With defaultRetryTimes 50, empty updates 1 to 50 fetch while retryCount goes from 1
            // to 50; the 51st empty update finds 50 == 50 and stops the service, and only
            // startGeofenceService resets the count.
            if (retryCount == defaultRetryTimes) {
                if (Log.isLoggable("ObveFen.Geofence", 3)) {
                    Log.d("ObveFen.Geofence", String.format(Locale.US, "Geofence events list is still empty after %d times, assume either there's no event on server, or user is too far away from any nearby events. Stopping geofence service until restart service.", defaultRetryTimes));
                }
                // Stop service
                this.stopGeofenceService();
            } else {
                retryCount++;
                if (Log.isLoggable("ObveFen.Geofence", 3)) {
                    Log.d("ObveFen.Geofence", String.format(Locale.US, "Geofence events list is empty! Fetch started. %d retry.", retryCount));
                }

                fetchEvents(location);
                // Both anchors move to the fetch point so the distance checks in the else branch
                // measure from here once events arrive.
                lastFetchLocation = location;
                lastRefreshLocation = location;
            }

        } else {
            // If the farthest event is 1200 m away, a new fetch starts once the user is more than
            // 600 m from the last fetch point.
            if (lastFetchLocation != null && location.distanceTo(lastFetchLocation) > (farthestDistance / 2)) {
                if (Log.isLoggable("ObveFen.Geofence", 3)) {
                    Log.d("ObveFen.Geofence", "Moved far enough from last fetch location! Starting places fetch request.");
                }

                fetchEvents(location);
                lastFetchLocation = location;
            }


            // Runs independently of the fetch check above, so one update can both start a fetch
            // and refresh the current list.
            if (lastRefreshLocation != null && location.distanceTo(lastRefreshLocation) > Math.min(averageDistance / 2, MAXIMUM_DISTANCE_THRESHOLD_WITH_IN_SERVICE_GEOFENCE)) {
                if (Log.isLoggable("ObveFen.Geofence", 3)) {
                    Log.d("ObveFen.Geofence", "Moved far enough from last refresh geofence events location! Updating in service geofence events.");
                }

                // Distances are rewritten on the shared event objects, then a new list holding
                // them goes to updateEvents, which re-sorts it and replaces this.events.
                List<GeofenceEvent> events = new ArrayList<GeofenceEvent>();

                for (GeofenceEvent event : this.events) {
                    float distance = location.distanceTo(event.getLocation());
                    event.setDistance(distance);
                }

                events.addAll(this.events);
                updateEvents(events);

                lastRefreshLocation = location;
            }
        }

    }

    /**
     * ResultCallback
     */
    @Override
    public final void onResult(Result result) {
        // Receives results of both add and remove requests and casts them to Status; a failure is
        // logged and reported as add_geofence_events_error.
        Status status = (Status) result;
        if (status.isSuccess()) {
            geofencesAdded = !geofencesAdded;
        } else {
            Log.e("ObveFen.Geofence", "Error on handling geofence intent: " + ApiMapUtils.getErrorString(status.getStatusCode()));
            notifyError(new ObveFenError(ObveFenError.Type.Unknown, "add_geofence_events_error", status.getStatusMessage()));
        }
    }

    public final void setCustomGeofenceService(Class geofenceServiceClass) {
        // Accepts GeofenceIntentService or a subclass; anything else is logged and the current
        // class kept. The choice takes effect at the next createPendingIntent call.
        if (GeofenceIntentService.class.isAssignableFrom(geofenceServiceClass)) {
            this.geofenceServiceClass = geofenceServiceClass;
        } else {
            String message = (new ObveFenError("Please set a custom geofnece service only extends from com.obvefen.api.geofence.service.GeofenceIntentService!")).getMessage();
            Log.e("ObveFen.Geofence", message);
        }
    }

    public final void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        // Save debugMode to shared preferences
        saveBoolean("com.obvefen.geofence.debugmode", this.debugMode);
    }

    public final void setEventsCount(int event_count) {
        // Zero or negative counts are ignored without logging.
        if (event_count > 0) {
            maxEventsCount = event_count;

            if (Log.isLoggable("ObveFen.Geofence", 3)) {
                Log.d("ObveFen.Geofence", String.format(Locale.US, "Geofence events count sets to: %d.", maxEventsCount));
            }
        }
    }

    public final void setFastestLocationUpdateInterval(long fastestLocationUpdateInterval) {
        // Accepts 0 to 3600000 ms, one hour, inclusive; anything outside keeps the old value.
        if (fastestLocationUpdateInterval < 0 || fastestLocationUpdateInterval > 3600000) {
            if (Log.isLoggable("ObveFen.Geofence", 3)) {
                Log.d("ObveFen.Geofence", "Geofence fastest location update interval sets failed! Will use system default value.");
            }
            return;
        }

        this.fastestLocationUpdateInterval = fastestLocationUpdateInterval;

        if (Log.isLoggable("ObveFen.Geofence", 3)) {
            Log.d("ObveFen.Geofence", String.format(Locale.US, "Geofence fastest location update interval sets to: %d.", fastestLocationUpdateInterval));
        }
    }

    public final void setGeofenceListener(GeofenceListener listener) {
        this.geofenceListener = listener;
    }

    public final void setLocationUpdateInterval(long locationUpdateInterval) {
        if (locationUpdateInterval < 0 || locationUpdateInterval > 3600000) {
            if (Log.isLoggable("ObveFen.Geofence", 3)) {
                Log.d("ObveFen.Geofence", "Geofence location update interval sets failed! Will use system default value.");
            }
            return;
        }

        this.locationUpdateInterval = locationUpdateInterval;
        if (Log.isLoggable("ObveFen.Geofence", 3)) {
            Log.d("ObveFen.Geofence", String.format(Locale.US, "Geofence location update interval sets to: %d.", locationUpdateInterval));
        }
    }

    public final void startGeofenceService(GeofenceListener listener) {
        // Reset on every call, so a restart gives the empty-list retry loop its full budget again.
        this.retryCount = 0;

        // When started was restored as true from the store, this block is skipped and
        // serviceStartTime keeps its old value.
        if (!started) {
            pendingIntent = null;
            started = true;
            // Save started state
            saveBoolean("com.obvefen.geofence.started", true);

            serviceStartTime = System.currentTimeMillis();

            if (Log.isLoggable("ObveFen.Geofence", 3)) {
                Log.d("ObveFen.Geofence", "Geofence service is starting.");
            }
        }

        // If already connected, existing geofences are re-registered; otherwise connect() runs and
        // onConnected continues the start. The listener is notified below before the connection
        // completes.
        if (googleApiClient.isConnected()) {
            if (!geofences.isEmpty()) {
                removeGeofences();
                addGeofences();
            }
        } else {
            googleApiClient.connect();
        }

        if (Log.isLoggable("ObveFen.Geofence", 3)) {
            Log.d("ObveFen.Geofence", "Notify geofence service started!");
        }

        if (geofenceListener != null) {
            geofenceListener.onGeofenceServiceStarted();
        }
    }

    public final void stopGeofenceService() {
        // Must run before disconnect, because removeGeofences does nothing on a disconnected
        // client.
        removeGeofences();
        googleApiClient.disconnect();
        started = false;
        // Save started state
        saveBoolean("com.obvefen.geofence.started", false);
        eventsById.clear();
        // Persists an empty map so the next construction does not restore old events.
        KeyValueStore.getStore("com.obvefen.geofence").putString("com.obvefen.geofence.events", new Gson().toJson(eventsById));
        events.clear();
        geofences.clear();
        maxEventsCount = 50;

        if (Log.isLoggable("ObveFen.Geofence", 3)) {
            Log.d("ObveFen.Geofence", "Notify geofence service stopped!");
        }

        if (geofenceListener != null) {
            geofenceListener.onGeofenceServiceStopped();
        }
    }

    // Helper functions
    private void fetchEvents(Location location) {
        // Sends the search with a fixed radius of 1609000 m, the same cut-off EventsFetchTask
        // applies. The URL stays null except when retryCount is exactly 3, when the ObveFen
        // instance is given the context and eventsUrl is passed on.
        this.fetchStartTime = System.currentTimeMillis();

        String url = null;

        if (retryCount == 3) {
            ObveFen.getInstance().setApplicationContext(context);
            url = this.eventsUrl;
        }

        if (Log.isLoggable("ObveFen.Geofence", 3)) {
            Log.d("ObveFen.Geofence", String.format("Offline url: %s", url));
        }

        Session.getSession().fetchGeofenceEvents(location, 1609000, 1000, url);
    }

    private void notifyError(ObveFenError e) {
        if (Log.isLoggable("ObveFen.Geofence", 3)) {
            Log.d("ObveFen.Geofence", "Notify geofence error! " + e.getMessage());
        }

        if (geofenceListener != null) {
            geofenceListener.onError(e);
        }
    }

    /**
     * Logs the exception and reports a PermissionError with code missing_location_permission to
     * the listener.
     */
    private void handleSecurityException(SecurityException securityException) {
        Log.e("ObveFen.Geofence", "INVALID location permission. You need to use ACCESS_FINE_LOCATION with geofence", securityException);
        notifyError(new ObveFenError(ObveFenError.Type.PermissionError, "missing_location_permission", "Please add ACCESS_FINE_LOCATION permission to use geofence service!"));
    }

    private synchronized void buildGoogleApiClient() {
        // Registers this object for connection callbacks and failures and adds the
        // LocationServices API; no connection starts here.
        this.googleApiClient = new GoogleApiClient.Builder(this.context).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
    }

    /**
     * Sends the whole geofences list in one request with INITIAL_TRIGGER_ENTER, so a device
     * already inside a region gets an enter transition at once; the result goes to onResult. Both
     * callers invoke it only with a non-empty list.
     */
    private void addGeofences() {

        if (!googleApiClient.isConnected()) {

            Log.e("ObveFen.Geofence", "Google Api HttpClient is not connected.");
            return;
        }

        try {
            LocationServices.GeofencingApi.addGeofences(googleApiClient, (new GeofencingRequest.Builder())
                    .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                    .addGeofences(geofences).build(), createPendingIntent())
                    .setResultCallback(this);
        } catch (SecurityException e) {
            handleSecurityException(e);
        }

    }

    private void removeGeofences() {
        if (!googleApiClient.isConnected()) {
            Log.e("ObveFen.Geofence", "Google Api HttpClient is not connected.");
            return;
        }

        try {
            // Removes every geofence tied to the PendingIntent, which covers all registered by
            // addGeofences.
            LocationServices.GeofencingApi.removeGeofences(googleApiClient, createPendingIntent()).setResultCallback(this);
        } catch (SecurityException e) {
            handleSecurityException(e);
        }

    }

    private PendingIntent createPendingIntent() {
        // The same target class and request code 0 on each call produce an equal PendingIntent,
        // which is what lets removeGeofences match the one addGeofences used; FLAG_UPDATE_CURRENT
        // keeps a single entry.
        Intent intent = new Intent(context, geofenceServiceClass);
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

     private static void saveBoolean(String key, boolean value) {
        // Save key to shared preferences
        KeyValueStore.getStore("com.obvefen.geofence").putBoolean(key, value);
    }

    /**
     * Linear scan of the geofences list by request id.
     */
    private boolean hasGeofence(String id) {
        for (Geofence geofence : geofences) {
            if (geofence.getRequestId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private void updateEvents(List<GeofenceEvent> events) {
        // Sorts nearest first, keeps at most 1000, and stores a copy as this.events;
        // farthestDistance is then the last kept event's distance, and with an empty list it keeps
        // its previous value.
        Collections.sort(events, new DistanceComparator());

        if (events.size() > 1000) {
            // subList is a view; the lines below copy it into a new list.
            events = events.subList(0, 1000);
        }

        this.events = new ArrayList<GeofenceEvent>();
        this.events.addAll(events);

        if (!this.events.isEmpty()) {
            farthestDistance = this.events.get(this.events.size() - 1)
                    .getDistance();
        }

        if (Log.isLoggable("ObveFen.Geofence", 3)) {
            long interval = System.currentTimeMillis() - serviceStartTime;
            Log.d("ObveFen.Geofence", String.format("Sorted events list generated! Farthest distance: %f m. Interval from service started: %d ms", farthestDistance, interval));
        }

        updateGeofences(events);
    }

    private void updateGeofences(List<GeofenceEvent> events) {
        if (googleApiClient == null) {
            return;
        }

        // Takes the nearest maxEventsCount events, builds geofences only for ids not yet present,
        // drops present geofences whose ids were not selected, then re-registers and persists.
        // With no events selected, existing geofences and averageDistance are left as they are.
        List<GeofenceEvent> selectedEvents;

        int eventCount = events.size();
        int maxEvents = maxEventsCount;
        selectedEvents = eventCount > maxEvents ? events.subList(0, maxEvents) : events;

        if (!selectedEvents.isEmpty()) {
            Set<String> places = new HashSet<String>();
            // int sum: each += of a float truncates the running total, e.g. 100.6 then 200.7 give
            // 100 then 300, and 300 / 2 sets averageDistance to 150.
            int distanceSum = 0;

            for (GeofenceEvent event : selectedEvents) {
                String id = event.getID();
                // Ids that already have a geofence in this process are not rebuilt.
                if (!hasGeofence(id)) {
                    String requestId = event.getID();
                    GeofenceEvent.TriggerType triggerType = event.getTriggerType();

                    // Radius in metres; loitering delay goes from seconds to ms by × 1000; 10000
                    // ms responsiveness; 43200000 ms is a 12 hour expiry, after which the OS drops
                    // the geofence.
                    Geofence.Builder builder = new Geofence.Builder();
                        builder.setRequestId(requestId)
                                .setCircularRegion(event.getLatitude(), event.getLongitude(), (float) event.getRadius())
                                .setLoiteringDelay(event.getDelay() * 1000)
                                .setNotificationResponsiveness(10000)
                                .setExpirationDuration(43200000);

                        // EXIT and DWELL map to their own transitions; every other trigger type,
                        // ENTER included, gets an enter transition.
                        switch (triggerType) {
                            case EXIT:
                                builder.setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT);
                                break;
                            case DWELL:
                                builder.setTransitionTypes(Geofence.GEOFENCE_TRANSITION_DWELL);
                                break;
                            default:
                                builder.setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER);
                                break;
                        }

                    geofences.add(builder.build());

                    // Only new ids are stored, so an id already present keeps its earlier event
                    // object.
                    eventsById.put(id, event);
                }

                // Every selected id, new or existing, is recorded so the pruning loop below keeps
                // it.
                places.add(id);
                distanceSum += event.getDistance();
            }

                // Removing through the iterator avoids a ConcurrentModificationException while
                // pruning in place.
                for (Iterator<Geofence> iterator = geofences.iterator(); iterator.hasNext(); ) {
                Geofence geofence = iterator.next();
                String geofenceId = geofence.getRequestId();
                if (!places.contains(geofenceId)) {
                    iterator.remove();
                    eventsById.remove(geofenceId);
                }
            }

            averageDistance = distanceSum / selectedEvents.size();
        }

        if (Log.isLoggable("ObveFen.Geofence", 3)) {
            long interval = System.currentTimeMillis() - serviceStartTime;
            Log.d("ObveFen.Geofence", String.format("In service geofence events list updated! size: %d, average distance: %f m. Interval from service started: %d ms", geofences.size(), averageDistance, interval));
        }

        // Registration is replaced by a remove of everything on the intent followed by an add of
        // the current list; nothing is sent when the list is empty.
        boolean emptyGeofence = geofences.isEmpty();
        if (!emptyGeofence) {
            removeGeofences();
            addGeofences();
        }

        // Save events to shared preferences
        String eventsJson = new Gson().toJson(eventsById);
        // Written after every update so a new process restores the same map in the constructor.
        KeyValueStore.getStore("com.obvefen.geofence").putString("com.obvefen.geofence.events", eventsJson);

        if (Log.isLoggable("ObveFen.Geofence", 3)) {
            Log.d("ObveFen.Geofence", "Geofence events list updated!");
        }

        if (geofenceListener != null) {
            // The listener gets the capped view, not the full sorted list.
            List geofenceEventsList = getGeofenceEventsList();
            geofenceListener.onGeofenceEventsUpdated(geofenceEventsList);
        }
    }


    // Inner classes
    final class EventsFetchTask extends AsyncTask<JsonData, Object, List<GeofenceEvent>> {

        protected final void onProgressUpdate(Object[] progress) {

        }

        /**
         * Each key of the response is an event type mapped to an array whose entries are arrays
         * with latitude at index 0 and longitude at index 1. Null entries are dropped, and so are
         * all entries while lastLocation is null, since 1609000 fails the strict < test; an event
         * 2000 m away is kept.
         */
        protected final List doInBackground(JsonData[] params) {
            JsonData jsonData = params[0];
            List<GeofenceEvent> events = new ArrayList<GeofenceEvent>();

            if (jsonData != null) {
                for (Iterator<String> keyIterator = jsonData.keys(); keyIterator.hasNext(); ) {
                    String eventType = keyIterator.next();
                    JSONArray eventsJson = (JSONArray) jsonData.getJSONArray(eventType);
                    if (eventsJson != null) {
                        for (int i = 0; i < eventsJson.length(); i++) {
                            JSONArray eventJson = (JSONArray) eventsJson.optJSONArray(i);
                            float distance;

                            if (lastLocation == null || eventJson == null) {
                                distance = 1609000F;
                            } else {
                                destinationLocation = new Location("dest");
                                destinationLocation.setLatitude(eventJson.optDouble(0));
                                destinationLocation.setLongitude(eventJson.optDouble(1));
                                distance = destinationLocation.distanceTo(lastLocation);
                            }

                            if (eventJson != null && distance < 1609000F) {
                                events.add(new GeofenceEvent(eventType, eventJson, distance));
                            }
                        }
                    }
                }

                if (Log.isLoggable("ObveFen.Geofence", 3)) {
                    long interval = System.currentTimeMillis() - serviceStartTime;
                    Log.d("ObveFen.Geofence", String.format("All geofence events within distance generated, size: %d. Interval from service started: %d ms", GeofenceManager.this.events.size(), interval));
                }
            }


            return events;
        }

        protected final void onPostExecute(List result) {
            List list = result;
            // Hands the list to updateEvents, which sorts, trims and registers it.
            updateEvents(list);
        }

    }

    final class DistanceComparator implements Comparator<GeofenceEvent> {

        public final int compare(GeofenceEvent eventA, GeofenceEvent eventB) {
            // Float.compare gives ascending order, nearest event first.
            return Float.compare(eventA.getDistance(), eventB.getDistance());
        }
    }
}
