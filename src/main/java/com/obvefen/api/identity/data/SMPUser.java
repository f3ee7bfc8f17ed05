package com.obvefen.api.identity.data;

import java.util.List;
import java.util.Map;

/**
 * Object interface representing the user POJO (Plain Old Java Object).
 */
public interface SMPUser {

	/**
	 * To track user external IDs. i.e., The User ID of an publisher platform user
	 */
	public static final String userExternalIDKey = "external_id";

	/**
	 * To track user proxy IDs.
	 */
	public static final String userProxyIDsKey = "proxy_ids";

	/**
	 * An account status string
	 */
	public static final String userAccountStatusKey = "account_status";

	/**
	 * Flag for suspended account
	 */
	public static final String userSuspendedKey = "suspended";

	/**
	 * Flag for new user
	 */
	public static final String userNewUserKey = "new_user_key";
	
	/**
	 * Internal use only User ID
	 */
	public static final String userIDKey = "id";

	/**
	 * First Name
	 */
	public static final String userFirstNameKey = "first_name";

	/**
	 * Last Name
	 */
	public static final String userLastNameKey = "last_name";

	/**
	 * Email
	 */
	public static final String userEmailKey = "email";
	
	/**
	 * Tracking flag for test accounts
	 */
	public static final String userTestAccountKey = "test_account";

	/**
	 * Date of birth
	 */
	public static final String userDateOfBirthKey = "dob";

	/**
	 * Gender
	 */
	public static final String userGenderKey = "gender";

	/**
	 * Zip code
	 */
	public static final String userZipKey = "zip";

	/**
	 * City
	 */
	public static final String userCityKey = "city";
	
	/**
	 * State or province
	 */
	public static final String userStateKey = "state";
	
	/**
	 * Country code
	 */
	public static final String userCountryKey = "country";
	
	/**
	 * Designated Market Area code the user belongs to
	 */
	public static final String userDMAKey = "dma";
	
	/**
	 * Latitude or the current geolocation of the user as obtained by the device
	 */
	public static final String userLatitudeKey = "latitude";
	
	/**
	 * Longitude or the current geolocation of the user as obtained by the device
	 */
	public static final String userLongitudeKey = "longitude";
	
	/**
	 * Registration timestamp
	 */
	public static final String userRegisteredTimeKey = "registered_at";
	
	/**
	 * Instant creation timestamp
	 */
	public static final String userCreatedTimeKey = "created_at";
	
	/**
	 * Timestamp to track the updates of the user profile
	 */
	public static final String userUpdatedTimeKey = "updated_at";
	
	/**
	 * User total available points at any given time minus any tentative or proposed point transfer
	 */
	public static final String userAvailablePointsKey = "available_points";
	
	/**
	 * User total test points
	 */
	public static final String userTestPointsKey = "test_points";
	
	/**
	 * The number of unclaimed achievements which a user should claim
	 */
	public static final String userUnclaimedAchievementCountKey = "unclaimed_achievement_count";
	
	/**
	 * The referral code used by the user
	 */
	public static final String userReferrerCodeKey = "referrer_code";

	/**
	 * The ObveFen User Profile (climate surveys).
	 */
	public static final String userUserProfileKey = "user_profile";

	/**
	 * The user’s next tier percentage for achieving the next tier level
	 */
	public static final String userNextTierPercentageKey = "next_tier_percentage";
	
	/**
	 * User's current geolocation zipcode as obtained by the device.
	 */
	public static final String userCurrentZipKey = "current_zip";
	
	/**
	 * User's current City obtained by the device.
	 */
	public static final String userCurrentCityKey = "current_city";
	
	/**
	 * User's current DMA code as obtained by the device.
	 */
	public static final String userCurrentDMAKey = "current_dma";
	
	/**
	 * User's current state or province as obtained by the device.
	 */
	public static final String userCurrentStateKey = "current_state";
	
	/**
	 * User's current Country as obtained by the device.
	 */
	public static final String userCurrentCountryKey = "current_country";
	
	/**
	* An enumeration for the account status of the user.
	**/
	public enum AccountStatus {
		/**
		 * The declaration order of these constants fixes their ordinal values, so inserting or
		 * reordering constants changes ordinal() and any comparison or storage that relies on it.
		 * Lookups by name through valueOf() need the exact spelling and throw
		 * IllegalArgumentException for any string that matches no constant.
		 */
		GOOD, MULTIPLE_ACCOUNTS_VIOLATION, REPORTED_VIOLATION, REQUESTED_SUSPENSION, REVIEWED_REPORT, TOS_VIOLATION, UNVERIFIED, WARNED, UNKNOWN
	}

	/**
	 * The user's external ID
	 *
	 * @return The string representation
	 */
	public abstract String getExternalID();

	/**
	 * The proxy user IDs
	 *
	 * @return List of proxy user IDs
	 */
	public abstract List<String> getProxyIDs();

	/**
	 * The account status
	 *
	 * @return An {@link SMPUser.AccountStatus} representing the user's account status.
	 */
	public abstract AccountStatus getAccountStatus();

	/**
	 * Retrieve timestamp
	 *
	 * @return Timestamp
	 */
	public long getTimestamp();

	/**
	 * Checks if the user is suspended. Not to be confused with the ObveFen session pause state.
	 *
	 * @return True if user access has been suspended (temporarily or permanently)
	 */
	public boolean isSuspended();

	/**
	 * The user's internal ObveFen ID.
	 *
	 * @return The string representation
	 */
	public abstract String getID();

	/**
	 * The user's first name
	 *
	 * @return The string representation
	 */
	public abstract String getFirstName();

	/**
	 * The user's last name
	 *
	 * @return The string representation
	 */
    public abstract String getLastName();

	/**
	 * Retrieves the user's email info
	 *
	 * @return The string representation
	 */
    public abstract String getEmail();

	/**
	 * The Test Account flag
	 *
	 * @return True if the account is flagged as a test account
	 */
    public abstract boolean isTestAccount();

	/**
	 * The user's date of birth
	 *
	 * @return The string representation
	 */
    public abstract String getDateOfBirth();

	/**
	 * The user's gender
	 *
	 * @return The string representation
	 */
    public abstract String getGender();

	/**
	 * The user's zip code
	 * @see {@link SMPUser#getCurrentZipCode()}
	 *
	 * @return The string representation
	 */
    public abstract String getZipCode();

	/**
	 * The user's city
	 * @see {@link SMPUser#getCurrentCity()}
	 *
	 * @return The string representation
	 */
    public abstract String getCity();
    
	/**
	 * The user's state or province
	 * @see {@link SMPUser#getCurrentState()}
	 *
	 * @return The string representation
	 */
	public abstract String getState();

	/**
	 * The user's country of residence
	 * @see {@link SMPUser#getCurrentCountry()}
	 *
	 * @return The string representation
	 */
    public abstract String getCountry();

	/**
	 * The user's DMA code
	 * @see {@link SMPUser#getCurrentDMA()}
	 *
	 * @return The string representation
	 */
	public abstract String getDMA();

	/**
	 * The user's current zip code
	 *
	 * @return The string representation
	 */
	public abstract String getCurrentZipCode();

	/**
	 * The user's current city
	 *
	 * @return The string representation
	 */
	public abstract String getCurrentCity();

	/**
	 * The user's current DMA code
	 *
	 * @return The string representation
	 */
	public abstract String getCurrentDMA();

	/**
	 * The user's current country
	 *
	 * @return The string representation
	 */
	public abstract String getCurrentCountry();

	/**
	 * The user's current state or province
	 *
	 * @return The string representation
	 */
	public abstract String getCurrentState();

	/**
	 * The user's last known latitude coordinate
	 *
	 * @return Latitude
	 */
	public abstract double getLatitude();

	/**
	 * The user's last known longitude coordinate
	 *
	 * @return Longitude
	 */
    public abstract double getLongitude();

	/**
	 * The timestamp of the user’s creation time
	 *
	 * @return The string representation
	 */
    public abstract String getCreatedTime();

	/**
	 * The timestamp of the user's last update time
	 *
	 * @return The string representation
	 */
    public abstract String getUpdatedTime();

	/**
	 * The number of user's available points
	 *
	 * @return The point value
	 */
    public abstract int getAvailablePoints();
	
	/**
	 * The number of the user's test points
	 *
	 * @return The point value
	 */
    public abstract int getTestPoints();
	
	/**
	 * The number of unclaimed achievements which the user should claim
	 *
	 * @return The achievement count
	 */
    public abstract int getUnclaimedAchievementCount();

    /**
     * Retrieves the referral code used by the user
     *
     * @return The string representation
     */
    public abstract String getReferrerCode();

	/**
	 * The next tier percentage for achieving the next tier level.
	 *
	 * @return The next tier percentage
	 */
	public abstract double getNextTierPercentage();

	/**
	 * &nbsp;
	 *
	 * @return The user's additional generic data, if any is associated with this object.
	 */
	public Map getExtras();

	/**
	 * &nbsp;
	 *
	 * @return User's ObveFen Climate Survey data
	 */
	public Map getUserProfile();

	/**
	 * @return The string representation
	 */
	@Override
	public String toString();
}
