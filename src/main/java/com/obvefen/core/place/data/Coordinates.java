/*
 * Holds a device position with its radius and accuracy, and renders them as query-string
 * parameters.
 */
package com.obvefen.core.place.data;

import java.util.Locale;

public class Coordinates {

    private double latitude;
    private double longitude;
    private int radius;
    private float accuracy;

    /**
     * The constructor stores the values as given and does no range checks on latitude, longitude,
     * radius or accuracy.
     */
    public Coordinates(double latitude, double longitude, int radius, float accuracy){
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.accuracy = accuracy;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }

    /**
     * Coordinates to query params
     */
    public String toParams(){
        //Locale.US keeps the number format independent of the system default locale
        String params = String.format(Locale.US, "location[latitude]=%.7f&location[longitude]=%.7f&location[radius]=%d&location[accuracy]=%.2f",
                latitude,
                longitude,
                radius,
                accuracy);

        // Latitude and longitude keep seven decimals and accuracy keeps two. For example, 52.5,
        // 13.4, 100 and 3.456f give
        // location[latitude]=52.5000000&location[longitude]=13.4000000&location[radius]=100&location[accuracy]=3.46.
        return params;
    }
}
