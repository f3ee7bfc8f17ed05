package com.obvefen.api.identity.sms;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.identity.data.SMSVerification;
import com.obvefen.core.base.ControllerListener;

/**
 * Listener class interface that is implemented in developer's code to receive information about requested SMS verification operations.
 */
public interface SMSVerificationListener extends ControllerListener.Listener {
	
	// Verification //////////////////////////////////////
	
	/**
	 * Reports on an error resulting from requesting an SMS verification operation.
	 */
	@Override
	public void onFailure(ObveFenError error);
	
	/**
	 * Callback that indicates the SMS verification message has been sent.
	 */
	public void onSMSVerificationMessageSent(SMSVerification verification);

	/**
	 * Callback that is triggered when the SMS verification has been fetched.
	 *
	 * @param verification The SMS verification object.
	 */
	public void onSMSVerificationFetched(SMSVerification verification);

	/**
	 * Callback that is triggered when the SMS verification code has been checked.
	 *
	 * @param verification The SMS verification object.
	 */
	public void onSMSVerificationCodeChecked(SMSVerification verification);
}
