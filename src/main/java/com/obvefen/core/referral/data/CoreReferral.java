/*
 * Represents one referral, either assembled on the client through Builder for a create call or
 * parsed from a server map. The map constructor removes each known key from the map it receives,
 * so the caller's map is changed. Whatever keys remain are kept as an unmodifiable copy in extras.
 * The status is stored as the raw server string and mapped to ReferralStatus on every getStatus
 * call.
 */
package com.obvefen.core.referral.data;

import com.obvefen.api.referral.data.Referral;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.Map;

public class CoreReferral implements Referral {

	/**
	 * A null map gives a null referral instead of throwing.
	 */
	public static CoreReferral make(Map data) {
		if (data == null) {
			return null;
		}
		return new CoreReferral(data);
	}
	
	private String id;
	private String referee;
	private String email;
	private String tel;
	private String origin;
	private String source;
	private String status;
	private String pending_at;
	private String engaged_at;
	private String registered_at;
	private String converted_at;
	private String voided_at;
	private int conversion_points;
	private String client_data;
	
	@SuppressWarnings("unused")
	private Map extras;
	
	/**
	 * Copies only the client-supplied fields. id, status and the timestamps stay null, and
	 * conversion_points stays 0.
	 */
	private CoreReferral(CoreReferral.Builder builder) {
		referee = builder._referee;
		email = builder._email;
		tel = builder._phoneNumber;
		origin = builder._origin;
		source = builder._source;
		client_data = builder._clientData;
	}

	public static class Builder implements Referral.Builder {
		private String _email;
		private String _phoneNumber;
		private String _referee;
		private String _origin;
		private String _source;
		private String _clientData;
		
		@Override
		public Referral build() {
			return new CoreReferral(this);
		}
		
		@Override
		public Referral.Builder email(final String email) {
			_email = email;
			return this;
		}
		
		@Override
		public Referral.Builder phoneNumber(final String phoneNumber) {
			_phoneNumber = phoneNumber;
			return this;
		}
		
		@Override
		public Referral.Builder referee(final String refereeName) {
			_referee = refereeName;
			return this;
		}
		
		@Override
		public Referral.Builder origin(final String origin) {
			_origin = origin;
			return this;
		}
		
		@Override
		public Referral.Builder source(final String source) {
			_source = source;
			return this;
		}
		
		@Override
		public Referral.Builder clientData(final String clientData) {
			_clientData = clientData;
			return this;
		}
	}
	
	/**
	 * Every known key is removed before copyMap runs, so extras holds only unrecognised keys. The
	 * String casts throw ClassCastException if the server sends another type, for example a number
	 * for "tel". id and conversion_points go through ApiMapUtils instead, and points default to 0.
	 */
	public CoreReferral(Map data) {		
		id = ApiMapUtils.asString(data.remove("id"));
		referee = (String)data.remove("referee");
		email = (String)data.remove("email");
		tel = (String)data.remove("tel");
		origin = (String)data.remove("origin");
		source = (String)data.remove("source");
		client_data = (String)data.remove("client_data");
		status = (String)data.remove("status");
		pending_at = (String)data.remove("pending_at");
		engaged_at = (String)data.remove("engaged_at");
		registered_at = (String)data.remove("registered_at");
		converted_at = (String)data.remove("converted_at");
		voided_at = (String)data.remove("voided_at");
		conversion_points = ApiMapUtils.asInt(data.remove("conversion_points"), 0);
		extras = Collections.unmodifiableMap(ApiMapUtils.copyMap(data));
	}
	
	@Override
	public String getClientData() {
		return client_data;
	}
	
	@Override
	public int getConversionPoints() {
		return conversion_points;
	}
	
	@Override
	public String getConvertedTime() {
		return converted_at;
	}
	
	@Override
	public String getEmail() {
		return email;
	}
	
	@Override
	public String getEngagedTime() {
		return engaged_at;
	}
	
	@Override
	public String getID() {
		return id;
	}

	@Override
	public String getOrigin() {
		return origin;
	}

	@Override
	public String getPendingTime() {
		return pending_at;
	}

	@Override
	public String getPhoneNumber() {
		return tel;
	}

	@Override
	public String getReferee() {
		return referee;
	}

	@Override
	public String getRegisteredTime() {
		return registered_at;
	}

	@Override
	public String getSource() {
		return source;
	}
	
	@Override
	public ReferralStatus getStatus() {
		return convertReferralStatus(status);
	}

	@Override
	public String getVoidedTime() {
		return voided_at;
	}
	
	/**
	 * Matching is exact and case-sensitive, so null, "Pending" or any unlisted value maps to
	 * UNKNOWN.
	 */
	private ReferralStatus convertReferralStatus(String rawStatus) {
		if (rawStatus == null) {
			return ReferralStatus.UNKNOWN;
		}
		ReferralStatus status = ReferralStatus.UNKNOWN;
		switch (rawStatus) {
		case "pending":
			status = ReferralStatus.PENDING;
			break;
		case "engaged":
			status = ReferralStatus.ENGAGED;
			break;
		case "registered":
			status = ReferralStatus.REGISTERED;
			break;
		case "converted":
			status = ReferralStatus.CONVERTED;
			break;
		case "limit_period":
			status = ReferralStatus.LIMIT_PERIOD;
			break;
		case "limit_lifetime":
			status = ReferralStatus.LIMIT_LIFETIME;
			break;
		case "voided":
			status = ReferralStatus.VOIDED;
			break;
		default:
			break;
		}
		return status;
	}
}
