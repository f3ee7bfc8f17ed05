/*
 * Carries the referrer and the referral list for a create call, and checkRequest validates them
 * before ReferralsController posts the request. The builder keeps the caller's list reference, so
 * later changes to that list show up in the request.
 */
package com.obvefen.core.referral.data;

import com.obvefen.api.referral.data.Referral;
import com.obvefen.api.referral.data.ReferralRequest;
import com.obvefen.core.ApiMapUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CoreReferralRequest implements ReferralRequest {

	public CoreReferralRequest(CoreReferralRequest.Builder builder) {
        referrer = builder._referrer;
        referrals = builder._referrals;
	}
	
	@Override
	public String checkRequest() {
		String errorMessage = null;
		
		if (referrals != null && referrals.size() > 0) {
			Set<String> emails = new HashSet<String>();
			for (Referral referral : referrals) {
				if (!ApiMapUtils.hasText(referral.getEmail())) {
					return "Missing email address";
				} else {
					if (emails.contains(referral.getEmail())) {
						return String.format("Duplicate email address: %s", referral.getEmail());
					}
					emails.add(referral.getEmail());
				}
			}
		} else {
			errorMessage = "There are no referrals in request";
		}
		
		return errorMessage;
	}

	public static class Builder implements ReferralRequest.Builder {
		private List<Referral> _referrals;
		private String _referrer;
		
		@Override
		public ReferralRequest build() {
            return new CoreReferralRequest(this);
		}
		
		@Override
		public ReferralRequest.Builder referrals(final List<Referral> referrals) {
            _referrals = referrals;
			return this;
		}
		
		@Override
		public ReferralRequest.Builder referrer(final String referrer) {
            _referrer = referrer;
			return this;
		}
	}
	
	private final List<Referral> referrals;
	private final String referrer;
	
}
