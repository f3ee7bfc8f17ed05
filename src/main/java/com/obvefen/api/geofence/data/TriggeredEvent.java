package com.obvefen.api.geofence.data;

/**
 * A geofence event whose geofence the device entered, left or dwelt in.
 */
public class TriggeredEvent {

    private final GeofenceEvent event;
    private final GeofenceEvent.TriggerType triggerType;

    /**
     * Both references are stored as given; neither is checked for null.
     */
    public TriggeredEvent(GeofenceEvent event, GeofenceEvent.TriggerType triggerType) {
        this.event = event;
        this.triggerType = triggerType;
    }

    public GeofenceEvent getEvent() {
        return event;
    }

    public GeofenceEvent.TriggerType getTriggerType() {
        return triggerType;
    }
}
