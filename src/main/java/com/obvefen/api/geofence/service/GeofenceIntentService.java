package com.obvefen.api.geofence.service;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.obvefen.api.events.EventsManager;
import com.obvefen.api.geofence.data.GeofenceEvent;
import com.obvefen.api.geofence.data.TriggeredEvent;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.geofence.GeofenceManager;

import java.util.Locale;

/**
 * Receives the geofence transitions of the GeofenceManager's geofences: it posts each triggered
 * geofence event under its event type and tells the GeofenceManager's listener. Apps may set a
 * subclass with GeofenceManager.setCustomGeofenceService.
 */
public class GeofenceIntentService extends IntentService {

    private static final String TAG = "ObveFen.Geofence";

    public GeofenceIntentService() {
        super("GeofenceIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofenceManager manager = GeofenceManager.getInstance(getApplicationContext());
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // Without a manager or a geofencing event in the intent, nothing is posted and no listener
        // is told.
        if (manager == null || geofencingEvent == null) {
            return;
        }
        if (geofencingEvent.hasError()) {
            Log.e(TAG, "Geofence transition error: " + ApiMapUtils.getErrorString(geofencingEvent.getErrorCode()));
            // Location was turned off: the system has dropped every geofence.
            if (geofencingEvent.getErrorCode() == GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE) {
                manager.markStopped(true);
            }
            // Every error ends handling here, so an intent with an error never posts an event.
            return;
        }
        Location location = geofencingEvent.getTriggeringLocation();
        // A missing triggering location is let through. Mock fixes are dropped unless the manager
        // accepts a mock location provider.
        if (location != null && location.isFromMockProvider() && !manager.isMockLocationProvider()) {
            Log.w(TAG, "Geofence transition from a mock location provider ignored.");
            return;
        }
        // One transition type applies to every geofence that triggered in this intent.
        GeofenceEvent.TriggerType triggerType = GeofenceEvent.TriggerType.fromTransition(geofencingEvent.getGeofenceTransition());
        for (Geofence geofence : geofencingEvent.getTriggeringGeofences()) {
            GeofenceEvent event = manager.getEventsById().get(geofence.getRequestId());
            // A geofence whose request id matches no known event is skipped without logging.
            if (event == null) {
                continue;
            }
            if (manager.isDebugMode()) {
                Log.d(TAG, String.format("Geofence event %s (%s) triggered: %s", event.getID(), event.getEventType(), triggerType));
            }
            // The event is posted before the listener is told. The trigger name is lowered in the
            // root locale so the value does not change with the device language.
            EventsManager.getInstance().postEvent(new EventsManager.SimpleEventBuilder(event.getEventType())
                    .addAttribute("geofence_id", event.getID())
                    .addAttribute("trigger", triggerType.name().toLowerCase(Locale.ROOT)));
            manager.notifyEventTriggered(new TriggeredEvent(event, triggerType));
        }
    }
}
