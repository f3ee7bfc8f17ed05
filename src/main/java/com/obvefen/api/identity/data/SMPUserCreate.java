/*
 * Holds the data for creating a user account, filled only through the nested Builder. The Builder
 * constructor takes the two required values, email and password, and each optional setter stores
 * one value and returns the same builder so calls can be chained. build() passes the builder to
 * the constructor, which copies every builder field into final fields; anything never set stays
 * null. Values are copied as references, so the profile map and the referral object are shared
 * between the builder and every object it builds.
 */
package com.obvefen.api.identity.data;

import java.util.Map;

/**
 * Supplies the data fields for creating a user account.
 */
public class SMPUserCreate {

	/**
	 * All fields are final and are set once in the constructor; a field whose setter was never
	 * called is null.
	 */
	private final String email;
	private final String external_id;
	private final String password;
	private final String confirm_password;
	private final String first_name;
	private final String last_name;
	private final String gender;
	private final String dob;
	private final String dma;
	private final String city;
	private final String state;
	private final String zip;
	private final String country;
	private final String locale;
	/**
	 * Boxed Doubles, so missing coordinates stay null instead of becoming 0.0.
	 */
	private final Double latitude;
	private final Double longitude;
	private final String ip_address;
	private final Map user_profile;
	private final SMPUserReferral referral;
	
	/**
	 * Creates user registration data object.
	 *
	 * @param builder A builder that will provide data values  {@link Builder#build()}
         */
	public SMPUserCreate(Builder builder) {
		// The constructor is public and does no checks, so any builder state is accepted as it is,
		// including a null email or password.
		this.email = builder.email;
		this.external_id = builder.externalId;
		this.password = builder.password;
		// Filled from the same builder password, so confirm_password always equals password.
		this.confirm_password = builder.password;
		this.first_name = builder.firstName;
		this.last_name = builder.lastName;
		this.gender = builder.gender;
		this.dob = builder.dob;
		this.dma = builder.dma;
		this.city = builder.city;
		this.state = builder.state;
		this.zip = builder.zip;
		this.country = builder.country;
		this.locale = builder.locale;
		this.latitude = builder.latitude;
		this.longitude = builder.longitude;
		this.ip_address = builder.ipAddress;
		// Only the map reference is stored, so later changes to the map given to the builder also
		// show in this object.
		this.user_profile = builder.userProfile;
		this.referral = builder.referral;
	}
	
	/**
	 * Each getter returns the stored value unchanged, which is null for any optional field the
	 * builder never set.
	 */
	public String getCity() { return city; }
	public String getCountry() { return country; }
	public String getDMA() { return dma; }
	public String getDOB() { return dob; }
	public String getEmail() { return email; }
	public String getFirstName() { return first_name; }
	public String getGender() { return gender; }
	public String getIPAddress() { return ip_address; }
	public String getLastName() { return last_name; }
	public Double getLatitude() { return latitude; }
	public String getLocale() { return locale; }
	public Double getLongitude() { return longitude; }
	public String getPassword() { return password; }
	public SMPUserReferral getReferral() { return referral; }
	public String getState() { return state; }
	public Map getUserProfile() { return user_profile; }
	public String getZipCode() { return zip; }
	
	// //////////////////////////////////////////////////
	// Builder Factory
	//
	
	public static class Builder {
		
		// Required Parameters
		///////////////////////////////////
		
		private final String email;
		/**
		 * Final because they can only be supplied through the Builder constructor; no setter can
		 * change them later.
		 */
		private final String password;
		
		// Optional Parameters
		///////////////////////////////////
		
		private String externalId;
		private String firstName;
		private String lastName;
		private String gender;
		private String dob;
		private String zip;
		private String city;
		private String dma;
		private String state;
		private String country;
		private String locale;
		private Double latitude;
		private Double longitude;
		private String ipAddress;
		private SMPUserReferral referral;
		private Map userProfile;
		
		/**
		 * Neither argument is checked, so null values pass straight through to the built object.
		 */
		public Builder(String email, String password) {
			this.email = email;
			this.password = password;
		}
		
		/**
		 * Can be called more than once; each call makes a new object, but all of them share the
		 * same map and referral references.
		 */
		public SMPUserCreate build() {
			return new SMPUserCreate(this);
		}
		
		public Builder city(String city) {
			this.city = city;
			return this;
		}

		/**
		 * Latitude and longitude are set together; passing null for either clears that coordinate.
		 */
		public Builder coordinates(Double latitude, Double longitude) {
			this.latitude = latitude;
			this.longitude = longitude;
			return this;
		}

		public Builder country(String country) {
			this.country = country;
			return this;
		}

		public Builder dma(String dma) {
			this.dma = dma;
			return this;
		}

		public Builder dob(String dob) {
			this.dob = dob;
			return this;
		}

		public Builder externalId(String externalId) {
			this.externalId = externalId;
			return this;
		}

		public Builder firstName(String firstName) {
			this.firstName = firstName;
			return this;
		}

		public Builder gender(String gender) {
			this.gender = gender;
			return this;
		}

		public Builder ipAddress(String ipAddress) {
			this.ipAddress = ipAddress;
			return this;
		}

		public Builder lastName(String lastName) {
			this.lastName = lastName;
			return this;
		}
		
		public Builder locale(String locale) {
			this.locale = locale;
			return this;
		}

		/**
		 * Each call replaces any earlier referral with a new SMPUserReferral, even when both
		 * arguments are null.
		 */
		public Builder referral(String referralCode, String source) {
			this.referral = new SMPUserReferral(referralCode, source);
			return this;
		}

		public Builder state(String state) {
			this.state = state;
			return this;
		}

		/**
		 * Sets the user profile map.
		 *
		 * @param userProfile The user profile data
		 * @return This builder
		 */
		public Builder userProfile(Map userProfile) {
			// Replaces any earlier map rather than merging, and keeps the caller's map itself, not
			// a copy.
			this.userProfile = userProfile;
			return this;
		}

		public Builder zipCode(String zip) {
			this.zip = zip;
			return this;
		}
	}
}
