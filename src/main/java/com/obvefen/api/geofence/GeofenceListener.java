package com.obvefen.api.geofence;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.geofence.data.GeofenceEvent;
import com.obvefen.api.geofence.data.TriggeredEvent;

import java.util.List;

/**
 * Told of the geofence service's state, of the events it watches and of each triggered event.
 */
public interface GeofenceListener {
    void onGeofenceEventTriggered(TriggeredEvent triggeredEvent);

    void onGeofenceServiceStarted();

    void onGeofenceServiceStopped();

    void onError(ObveFenError error);

    /**
     * Each event carries its distance from the user's last location.
     */
    void onGeofenceEventsUpdated(List<GeofenceEvent> events);
}
