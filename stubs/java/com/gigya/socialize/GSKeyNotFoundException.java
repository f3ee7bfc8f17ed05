/*
 * Stand-in for the Gigya Android SDK 2.x exception thrown by GSObject.getString for a missing key.
 */
package com.gigya.socialize;

public class GSKeyNotFoundException extends RuntimeException {

    public GSKeyNotFoundException(String key) {
        super("GSObject does not contain a value for key " + key);
    }
}
