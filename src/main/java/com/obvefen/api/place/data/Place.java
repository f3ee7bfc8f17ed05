package com.obvefen.api.place.data;

/**
 *
 * Object representing a geo-place important to ObveFen.
 * This interface is part of the public api.
 *
 */
public interface Place {

    /**
     *
     * Get the ID of the place.
     *
     * @return ID of place.
     */
    String getID();

    /**
     * Get the name of the place
     *
     * @return Name of place.
     */
    String getName();

    /**
     * Get the address of the place
     *
     * @return Address of place.
     */
    String getAddress();

    /**
     * Get the full address of the place
     *
     * @return Full address of place.
     */
    String getFullAddress();

    /**
     * getCalculated distance from the place from last known location.
     *
     * @return Distance.
     */
    int getDistance();

    /**
     * Get the distance label.
     *
     * @return Distance label.
     */
    String getDistanceLabel();

    /**
     * Get the distance accepted by the server at which a check in would be possible.
     *
     * @return Accepted distance to check in a place.
     */
    int getAcceptedDistance();

    /**
     * Get the reward points for the place check in.
     *
     * @return Points awarded.
     */
    int getPoints();

    /**
     * Get the promoted status.
     *
     * @return Promoted status.
     */
    boolean isPromoted();

    /**
     * Get the city of the place.
     *
     * @return City of place.
     */
    String getCity();

    /**
     * Get the state of the place.
     *
     * @return State of place.
     */
    String getState();

    /**
     * Get the location Latitude of the place.
     *
     * @return Latitude of place
     */
    double getLat();

    /**
     * Get the location Longitude of the place.
     *
     * @return Longitude of place
     */
    double getLng();

    /**
     * Get the latest check in status of the place.
     *
     * @return CheckIn status of place.
     */
    CheckinStatus getCheckinStatus();

    /**
     * Get the unlock time for the place
     *
     * @return Unlock time of place
     */
    long getUnlockTime();

    /**
     * Get the icon URL of the place.
     *
     * @return Icon URL of place.
     */
    String getIcon();

    /**
     * Returned by getCheckinStatus(). Some values join two conditions in one name, such as
     * ALREADYCHECKEDIN_TOOFAR, and there is no separate flag for either part. A test for "too far"
     * must therefore match TOOFAR, BLOCKED_TOOFAR and ALREADYCHECKEDIN_TOOFAR. If ordinals are
     * stored or compared anywhere, add new values at the end so existing ones keep their
     * positions.
     */
    public static enum CheckinStatus {
        CHECKABLE,
        ALREADYCHECKEDIN_CHECKABLE,
        ALREADYCHECKEDIN_TOOFAR,
        BLOCKED_CHECKABLE,
        BLOCKED_TOOFAR,
        BLOCKED_LIMITHIT,
        TOOFAR,
        NOT_CHECKABLE;
    }
}
