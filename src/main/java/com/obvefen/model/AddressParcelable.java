/*
 * Wraps a postal address of nine optional text parts as a parcelable value, and converts it into
 * the rewards API's Address through the builder that RewardsManager supplies.
 */
package com.obvefen.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.obvefen.api.reward.RewardsManager;
import com.obvefen.api.reward.data.order.Address;

public abstract class AddressParcelable implements Parcelable {

    public abstract
    @Nullable
    String address1();

    public abstract
    @Nullable
    String address2();

    public abstract
    @Nullable
    String city();

    public abstract
    @Nullable
    String country();

    public abstract
    @Nullable
    String firstName();

    public abstract
    @Nullable
    String lastName();

    public abstract
    @Nullable
    String phone();

    public abstract
    @Nullable
    String postalCode();

    public abstract
    @Nullable
    String stateProvince();

    /**
     * Passes the arguments straight through in declaration order; any of them may be null.
     */
    public static AddressParcelable create(
            String address1,
            String address2,
            String city,
            String country,
            String firstName,
            String lastName,
            String phone,
            String postalCode,
            String stateProvince) {
        return new AutoValue_AddressParcelable(
                address1,
                address2,
                city,
                country,
                firstName,
                lastName,
                phone,
                postalCode,
                stateProvince);
    }

    /**
     * Copies the fields one to one, except the names: first and last name are joined with a single
     * space into the addressee. String concatenation turns null into the text null, so firstName X
     * with lastName null gives "X null". The phone value is not carried over into the Address.
     */
    public static Address to(AddressParcelable addressParcelable) {
        return RewardsManager.addressBuilder()
                .addressee(addressParcelable.firstName() + " " + addressParcelable.lastName())
                .street1(addressParcelable.address1())
                .street2(addressParcelable.address2())
                .city(addressParcelable.city())
                .state_province(addressParcelable.stateProvince())
                .country(addressParcelable.country())
                .postal_code(addressParcelable.postalCode())
                .build();
    }
}
