/*
 * Single shared entry point for SMS verification. Its public methods pass requests straight to one
 * SMSVerificationController, which was created with this manager as its callback target. The
 * controller reports back through the FromSMSVerificationController methods, and each of these
 * posts a task to the inherited handler that passes the result on to the registered developer
 * listener.
 */
package com.obvefen.api.identity.sms;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.identity.data.SMSVerification;
import com.obvefen.core.base.ControllerListener;
import com.obvefen.core.identity.SMSVerificationController;

public class SMSVerificationManager extends ControllerListener implements SMSVerificationController.FromSMSVerificationController {
	private static final String TAG = "ObveFen.Identity";
	
	/**
	 * Created lazily on the first getInstance() call and reused after that.
	 */
	private static SMSVerificationManager instance;
	public static SMSVerificationManager getInstance() {
		if(instance == null) {
			instance = new SMSVerificationManager();
		}
		return instance;
	}
	/**
	 * Created along with the manager and given this instance as the receiver for its results.
	 */
	private final SMSVerificationController _smsVerificationController = new SMSVerificationController(this);
	
	private SMSVerificationManager(){
		//empty constructor
	}

	// Public //////////////////////////////////////
	
	/**
	 * Checks an SMS verification code
	 * @param verificationAuthCode One time authorization code
	 */
	public ObveFenError checkSMSVerificationCode(String verificationAuthCode){
		// Passes the code to the controller and returns whatever error it returns, unchanged.
		return this._smsVerificationController.checkSMSVerificationCode(verificationAuthCode);
	}
	
	/**
	 * Fetches the SMS verification object for the current user.
	 */
	public ObveFenError fetchSMSVerification() {
		return this._smsVerificationController.fetchSMSVerification();
	}
	
	// //////////////////////////////////////
	// From FromSMSVerificationController Interface
	//
	
	@Override
	public void onFailure(final ObveFenError error) {
		// Posted to the handler rather than run directly, so the listener runs when the handler
		// runs the task, not inside the controller's call.
		handler.post(new Runnable() {
			@Override
			public void run() {
				// The listener is looked up when the task runs, so a listener that is missing or
				// cleared by then gets nothing. The registered listener must implement
				// SMSVerificationListener, or the cast below fails.
				if((SMSVerificationManager.this._developerListener != null) && (SMSVerificationManager.this._developerListener.get() != null)) {
					((SMSVerificationListener) SMSVerificationManager.this._developerListener.get()).onFailure(error);
				}
			}
		});
	}

	@Override
	public void onSMSVerificationCodeChecked(final SMSVerification verification) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Follows the same posting and listener checks as onFailure.
				if((SMSVerificationManager.this._developerListener != null) && (SMSVerificationManager.this._developerListener.get() != null)) {
					((SMSVerificationListener) SMSVerificationManager.this._developerListener.get()).onSMSVerificationCodeChecked(verification);
				}
			}
		});
	}

	@Override
	public void onSMSVerificationFetched(final SMSVerification verification) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Follows the same posting and listener checks as onFailure.
				if((SMSVerificationManager.this._developerListener != null) && (SMSVerificationManager.this._developerListener.get() != null)) {
					((SMSVerificationListener) SMSVerificationManager.this._developerListener.get()).onSMSVerificationFetched(verification);
				}
			}
		});
	}

	@Override
	public void onSMSVerificationMessageSent(final SMSVerification verification) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Follows the same posting and listener checks as onFailure.
				if((SMSVerificationManager.this._developerListener != null) && (SMSVerificationManager.this._developerListener.get() != null)) {
					((SMSVerificationListener) SMSVerificationManager.this._developerListener.get()).onSMSVerificationMessageSent(verification);
				}
			}
		});
	}

	/**
	 * Sends an SMS verification message to the user's phone number.
	 *
	 * @param phoneNumber The user's phone number to which an authorization code will be sent.
	 */
	public ObveFenError sendSMSVerificationMessage(String phoneNumber) {
		// Passes the phone number to the controller and returns whatever error it returns,
		// unchanged.
		return this._smsVerificationController.sendSMSVerificationMessage(phoneNumber);
	}
}
