/*
 * Holds the data for updating a user account, where every field is optional. The Builder collects
 * the values and build() passes it to the constructor, which copies them into a UserRequest held
 * in the field user, so all values sit one level down under that object. Unlike the create
 * builder, userProfile merges repeated calls into one map, and locale takes a Locale and stores
 * its string form.
 */
package com.obvefen.api.identity.data;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A user request bean for supplying the data fields for updating a user account.
 */
@SuppressWarnings("UnusedDeclaration")
public class SMPUserUpdate {

	// Supplied JSON Data ///////////////////////////////
	
	private UserRequest user = new UserRequest();
	// End of JSON Data //////////////////////////////////
	
	public SMPUserUpdate(Builder builder) {
		// Copies every builder field into the nested request; any field that was never set stays
		// null there.
		user.external_id = builder.externalId;
		user.email = builder.email;
		user.gender = builder.gender;
		user.dob = builder.dob;
		user.zip = builder.zip;
		user.dma = builder.dma;
		user.city = builder.city;
		user.state = builder.state;
		user.country = builder.country;
		user.locale = builder.locale;
		user.first_name = builder.firstName;
		user.last_name = builder.lastName;
		user.latitude = builder.latitude;
		user.longitude = builder.longitude;
		user.ip_address = builder.ipAddress;
		// Stores the builder's map reference, so userProfile calls made on the builder after
		// build() also change this object's profile.
		user.user_profile = builder.userProfile;
		user.referral = builder.referral;
	}
	
	/**
	 * A non-static inner class with a private constructor, so only an SMPUserUpdate instance can
	 * create one, through its user field.
	 */
	class UserRequest {
		private String external_id;
		private String email;
		private String gender;
		private String dob;
		private String zip;
		private String dma;
		public String city;
		private String state;
		private String country;
		private String locale;
		private String first_name;
		private String last_name;
		private Double latitude;
		private Double longitude;
		private String ip_address;
		private Map user_profile;
		private SMPUserReferral referral;

		private UserRequest() {
		}
	}
	
	public static class Builder {
		
		// Optional Parameters
		///////////////////////////////////
		
		private String externalId;
		private String email;
		private String gender;
		private String dob;
		private String zip;
		private String dma;
		public String city;
		private String state;
		private String country;
		private String locale;
		private String firstName;
		private String lastName;
		private Double latitude;
		private Double longitude;
		private String ipAddress;
		private Map userProfile;
		private SMPUserReferral referral;
		
		/**
		 * A no-argument constructor, since no field is required for an update.
		 */
		public Builder() {
			//nothing needs to be added here
		}
		
		public Builder externalID(String externalID) {
			this.externalId = externalID;
			return this;
		}

		public Builder email(String email) {
			this.email = email;
			return this;
		}
		
		public Builder gender(String gender) {
			this.gender = gender;
			return this;
		}
		
		public Builder dateOfBirth(String dob) {
			this.dob = dob;
			return this;
		}
		
		public Builder zipCode(String zipCode) {
			this.zip = zipCode;
			return this;
		}
		
		public Builder DMA(String DMA) {
			this.dma = DMA;
			return this;
		}
		
		public Builder city(String city) {
			this.city = city;
			return this;
		}
		
		public Builder state(String state) {
		    this.state = state;
		    return this;
		}

		public Builder country(String country) {
			this.country = country;
			return this;
		}

		/**
		 * Stores Locale.toString(), for example "en_US" for Locale.US; a null locale throws a
		 * NullPointerException here.
		 */
		public Builder locale(Locale locale) {
			this.locale = locale.toString();
			return this;
		}
		
		public Builder firstName(String firstName) {
			this.firstName = firstName;
			return this;
		}
		
		public Builder lastName(String lastName) {
			this.lastName = lastName;
			return this;
		}

		public Builder latitude(Double latitude) {
			this.latitude = latitude;
			return this;
		}

		public Builder longitude(Double longitude) {
			this.longitude = longitude;
			return this;
		}
		
		public Builder ipAddress(String ipAddress) {
			this.ipAddress = ipAddress;
			return this;
		}

		/**
		 * Method for merging the input user profile data into the existing user profile.
		 *
		 * @param userProfile The user profile data to merge
		 * @return This builder
		 */
		public Builder userProfile(Map userProfile) {
			// A null argument is ignored, so this method can add or overwrite profile entries but
			// can never clear them.
			if(userProfile != null){
				if(this.userProfile==null) {
					// The first call copies the input into a new HashMap, so later merges never
					// change the caller's map.
					this.userProfile = new HashMap(userProfile);
				} else {
					// Later calls add entries and overwrite matching keys: {a:1} followed by {a:3,
					// b:2} gives {a:3, b:2}.
					this.userProfile.putAll(userProfile);
				}
			}
			return this;
		}
		
		public Builder referral(String referralCode, String source) {
			// Replaces any earlier referral with a new one, even when both arguments are null.
			referral = new SMPUserReferral(referralCode, source);
			
			return this;
		}
		
		/**
		 * Each call makes a new update object, but all of them share the builder's profile map.
		 */
		public SMPUserUpdate build() {
			return new SMPUserUpdate(this);
		}
	}
}
