/*
 * Extracts the administrative-area abbreviation from the first geocoder Address whose country code
 * matches, by parsing that address's first formatted line.
 */
package com.talridex.huggiesrewards.util;

import android.location.Address;

import androidx.annotation.Nullable;

import java.util.List;

public final class AddressUtils {

    @Nullable
    public static String getAdminAreaAbbreviation(String countryCode, List<Address> addresses) {
        if (addresses != null && addresses.isEmpty() == false) {
            try {
                for (Address address : addresses) {
                    if (countryCode.equals(address.getCountryCode())) {
                        // Takes the first word of the second ", "-separated part, so "1 Elm St, NY
                        // 10001" gives "NY"; a line without ", " throws at index 1 and null is
                        // returned.
                        return address.getAddressLine(0).split(", ")[1].split(" ")[0];
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                return null;
            }
        }
        return null;
    }
}
