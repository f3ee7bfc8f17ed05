package com.obvefen.api.identity.data;

/**
 * The SMS Verification attributes.
 */
public interface SMSVerification {
	
	/**
	 * An enumeration to indicate the SMS verification code checking status.
	 */
	public enum SMSVerificationStatus {
		/**
		 * The declaration order of these constants fixes their ordinal values, and valueOf() only
		 * accepts these exact names.
		 */
		VALID, PENDING, INVALID, EXPIRED, UNKNOWN
	}
	
	/**
	 *  Whether the SMS verification code is valid or not.
	 */
	public boolean isValid();
	
	/**
	 * Retrieve the Verification ID.
	 * @return The Verification ID
	 */
	public String getId();
	
	/**
	 * Retrieve the SMS verification mode.
	 * @return The verification mode
	 */
	public String getMode();
	
	/**
	 *  The SMS verification status.
	 */
	public SMSVerificationStatus getStatus();
	
}
