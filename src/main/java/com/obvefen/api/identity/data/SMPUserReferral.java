/*
 * Package-private pair of a referral code and its source, created by the referral methods of both
 * user builders.
 */
package com.obvefen.api.identity.data;

class SMPUserReferral {
	
	private String referral_code;
	private String source;
	
	public SMPUserReferral(String referral_code, String source) {
		this.referral_code = referral_code;
		this.source = source;
	}
	
	public String getReferralCode() { return referral_code; }
	public String getSource() { return source; }
}
