/*
 * Holds an immutable postal address that is built either fluently through the nested Builder or
 * from a decoded map via make. Both paths fill the same seven final fields; the builder's short
 * names _state and _zip land in state_province and postal_code.
 */
package com.obvefen.core.reward.data.order;

import com.obvefen.api.reward.data.order.Address;

import java.util.Map;

public class CoreAddress implements Address {
    final private String addressee;
    final private String street1;
    final private String street2;
    final private String city;
    final private String state_province;
    final private String country;
    final private String postal_code;

    /**
     * Copies the builder's current values, so later builder calls don't affect an address already
     * built.
     */
    public CoreAddress(CoreAddress.Builder builder) {
        this.addressee = builder._addressee;
        this.street1 = builder._street1;
        this.street2 = builder._street2;
        this.city = builder._city;
        this.state_province = builder._state;
        this.country = builder._country;
        this.postal_code = builder._zip;
    }

    /**
     * Removes each known key from the given map, so the caller's map is changed; missing keys
     * leave the field null, and a non-String value fails the cast with ClassCastException.
     */
    public CoreAddress (Map map) {
        this.addressee = (String) map.remove("addressee");
        this.street1 = (String) map.remove("street1");
        this.street2 = (String) map.remove("street2");
        this.city = (String) map.remove("city");
        this.state_province = (String) map.remove("state_province");
        this.country = (String) map.remove("country");
        this.postal_code = (String) map.remove("postal_code");
    }

    public static Address make(Map map) {
        if (map == null) {
            return null;
        }

        return new CoreAddress(map);
    }

    /**
     * Each setter stores its value and returns the same builder for chaining; unset fields stay
     * null, and build can be called repeatedly, producing a new CoreAddress from the values held
     * at that moment.
     */
    public static class Builder implements Address.Builder {
        private String _addressee;
        private String _street1;
        private String _street2;
        private String _city;
        private String _state;
        private String _country;
        private String _zip;

        @Override
        public Address.Builder addressee(String addressee) {
            this._addressee = addressee;
            return this;
        }

        @Override
        public Address.Builder street1(String street1) {
            this._street1 = street1;
            return this;
        }

        @Override
        public Address.Builder street2(String street2) {
            this._street2 = street2;
            return this;
        }

        @Override
        public Address.Builder city(String city) {
            this._city = city;
            return this;
        }

        @Override
        public Address.Builder state_province(String state) {
            this._state = state;
            return this;
        }

        @Override
        public Address.Builder country(String country) {
            this._country = country;
            return this;
        }

        @Override
        public Address.Builder postal_code(String zip) {
            this._zip = zip;
            return this;
        }

        @Override
        public Address build() {
            return new CoreAddress(this);
        }
    }
}
