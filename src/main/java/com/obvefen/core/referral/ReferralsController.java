/*
 * Sends referral fetch and create calls through the ApiController base and turns the JSON replies
 * into Referral objects for a FromReferralsController listener. Each public method checks its
 * input, then queues a GET or POST tagged with a REFERRAL_KINDS value. baseURL chooses the
 * endpoint from that tag. onComplete parses the reply and dispatches on the same tag to
 * handleFetchReferral or handleCreateReferrals. A successful fetch refills the cached list that
 * getReferrals returns.
 */
package com.obvefen.core.referral;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obvefen.R;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.api.referral.data.Referral;
import com.obvefen.api.referral.data.ReferralError;
import com.obvefen.api.referral.data.ReferralRequest;
import com.obvefen.core.Session;
import com.obvefen.core.api.ApiController;
import com.obvefen.core.api.ApiResponse;
import com.obvefen.core.referral.data.CoreReferral;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.s2s.RequestBuilder;
import com.obvefen.net.s2s.RequestProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ReferralsController extends ApiController {

	private static final String TAG = "ObveFen.ReferralsCtrlr";
	
	// ** Public Interface **
	
	public interface FromReferralsController extends ControllerListener {
		
		// Fetch
		
		public void onReferralsFetched(List<Referral> referrals);
		
		// Create

		public void onReferralsSent(List<Referral> referrals, List<ReferralError> errors, ObveFenError error);
		
	}
	
	/**
	 * Set by fetchReferralWithID and read by baseURL for the FETCH_SINGLE_REFERRAL URL; the
	 * controller keeps only the most recent value.
	 */
	private String referralID;
	
	/**
	 * Only a null id is rejected, and then nothing is sent. An empty string passes through into
	 * the URL. A null return means the GET was queued, and its result arrives later through
	 * onReferralsFetched or onFailure.
	 */
	public ObveFenError fetchReferralWithID(String referralID) {
		if (referralID == null) {
			Log.e(TAG, "Failed! Please make sure to provide a valid referral id.");
			return new ObveFenError(ObveFenError.Type.ValidationError, "invalid_referral_id", _sessionContext.getString(R.string.invalid_referral_id));
		}
		// Stored before getHttp so that the id is already in place when baseURL builds the
		// single-referral URL.
		this.referralID = referralID;
		getHttp(REFERRAL_KINDS.FETCH_SINGLE_REFERRAL, new HttpRequestBuilder(HttpClient.Method.GET).build());
		return null;
	}
	
	public ObveFenError fetchReferrals() {
		getHttp(REFERRAL_KINDS.FETCH_REFERRALS, new HttpRequestBuilder(HttpClient.Method.GET).build());
		return null;
	}
	
	/**
	 * Returns the live internal list, not a copy, so a later fetch changes what the caller holds.
	 * The list is emptied first when userIsChanged reports a different user, which drops referrals
	 * cached for an earlier user.
	 */
	public List<Referral> getReferrals() {
		if (userIsChanged()) {
			_latestReferrals.clear();
		}
		return _latestReferrals;
	}
	
	/**
	 * A null request gives InvalidState. A request that fails checkRequest gives a generic error,
	 * and the specific reason only reaches the log. Otherwise the request object itself is posted
	 * as the body.
	 */
	public ObveFenError sendReferrals(final ReferralRequest request) {
		if (request == null) {
			Log.e(TAG, "Failed! Please make sure to create referral request first.");
			return new ObveFenError(ObveFenError.Type.InvalidState, "no_referral_request", _sessionContext.getString(R.string.no_referral_request));
		}
		
		String errorMessage = request.checkRequest();
		if (errorMessage != null) {
			Log.e(TAG, String.format("Failed! %s", errorMessage));
			return new ObveFenError(ObveFenError.Type.Unknown, "failed_request", _sessionContext.getString(R.string.failed_request));
		}
		postHttp(REFERRAL_KINDS.CREATE_REFERRALS, new HttpRequestBuilder(HttpClient.Method.POST).body(request).build());
		return null;
		
	}
	
	// ** Data Types **
	
	public static class CoreReferralError implements ReferralError {
		
		/**
		 * Builds one CoreReferralError per map in the "referrals" list of the given errors map.
		 * Without that key the result is an empty list.
		 */
		public static List<ReferralError> make(Map data) {
			List<ReferralError> errors = new LinkedList<>();
			if (data.containsKey("referrals")) {
				List<Map> referrals = (List<Map>)data.get("referrals");
				for (Map referral : referrals) {
					CoreReferralError error = new CoreReferralError(referral);
					errors.add(error);
				}
			}
			return errors;
		}
		
		/**
		 * Removes "error" and "errors" from the entry before CoreReferral.make reads it, so they
		 * never end up in the referral's extras. _error stays null for an entry without "errors".
		 */
		public CoreReferralError(Map data) {
			if (data.containsKey("errors")) {
				ReferralsErrors errorsParser = new ReferralsErrors((Map<String, Object>)data.remove("error"), (Map<String, Object>)data.remove("errors"));
				_error = new ObveFenError(ObveFenError.Type.ServerError, errorsParser.getCode(), errorsParser.getMessage(), 
						errorsParser.getRaw(), null);
			}
			_referral = CoreReferral.make(data);
		}
		
		@Override
		public ObveFenError getError() {
			return _error;
		}
		
		@Override
		public Referral getReferral() {
			return _referral;
		}
		
		private ObveFenError _error;
		private Referral _referral;
		
	}
	
	// ** Impl **
	
	static class ReferralsErrors extends ResponseErrors {
		
		ReferralsErrors(Map<String, Object> error, Map<String, Object> errors) {
			super(error, errors);
		}
		
		@Override
		public String getMessage() {
			// An explicit "message" entry wins. Otherwise every other entry becomes "key =>
			// value", with list values joined by ", ". For example, {"code":"x","email":["is
			// invalid","is taken"]} gives "email => is invalid, is taken". The localized unknown
			// message is returned when errors is null or nothing is left.
			if (errors != null) {
				if (errors.get("message") != null) {
					return (String)errors.get("message");
				}
				
				List<String> messages = new LinkedList<String>();
				for (Map.Entry<String, Object> entry : errors.entrySet()) {
					// "code" is reported separately through getCode, and "referrals" holds the
					// per-item errors that CoreReferralError parses.
					if (	entry.getKey().equalsIgnoreCase("code") ||
							entry.getKey().equalsIgnoreCase("referrals")) {
						continue;
					}
					String message = entry.getKey() + " => ";
					if (entry.getValue() instanceof List) {
						message = String.format("%s => %s", entry.getKey(), TextUtils.join(", ", (List<String>)entry.getValue()));
					} else if (entry.getValue() instanceof String) {
						message = String.format("%s => %s", entry.getKey(), (String)entry.getValue());
					} else {
						// Any other value, such as a nested map, is appended through string
						// concatenation, which uses its toString.
						message += entry.getValue();
					}
					messages.add(message);
				}
				if (messages.size() > 0) {
					return TextUtils.join(", ", messages);
				}
			}
			return Session.getInstance().getApplicationContext().getString(R.string.unknown_message);
		}

		@Override
		public Map<String, Object> getRaw() {
			return errors;
		}
		
	}
	
	/**
	 * Collects three outcomes of a create reply: referrals that were accepted, an overall error,
	 * and per-referral errors. Any of the three may be empty or null.
	 */
	static class CreateReferralsResult {
		private List<ReferralError> errors = new LinkedList<ReferralError>();
		private List<Referral> referrals = new LinkedList<Referral>();
		private ObveFenError error;
		
		static CreateReferralsResult make(Map data) {
			if (data == null) {
				return null;
			}
			return new CreateReferralsResult(data);
		}
		
		public CreateReferralsResult(Map data) {
			if(data.containsKey("referrals")) {
				// Removing the key mutates the map that onComplete parsed. The copy held by
				// ApiResponse still has the key.
				List referrals = (List)data.remove("referrals");
				for (Object referral : referrals) {
					Referral parsedReferral = CoreReferral.make((Map)referral);
					this.referrals.add(parsedReferral);
				}
			}
			if (data.containsKey("errors")) {
				// Uses get rather than remove, so that "errors" is still present for
				// CoreReferralError.make below. The overall error is created only when the server
				// supplied a code.
				ReferralsErrors errorsParser = new ReferralsErrors((Map<String, Object>)data.get("error"), (Map<String, Object>)data.get("errors"));
				if (errorsParser.getCode() != null) {
					error = new ObveFenError(ObveFenError.Type.ServerError, errorsParser.getCode(), errorsParser.getMessage(), 
							errorsParser.getRaw(), null);
				}
				errors = CoreReferralError.make((Map)data.remove("errors"));
			}
		}
		
		public List<Referral> getReferrals() {
			return referrals != null ? new ArrayList<Referral>(referrals) : new ArrayList<Referral>();
		}
	}
	
	static class FetchReferralsResult {
		private List<CoreReferral> referrals = new LinkedList<CoreReferral>();
		private String cursor;
		
		public static FetchReferralsResult make(Map data) {
			if (data == null) {
				return null;
			}
			FetchReferralsResult result = new FetchReferralsResult(data);
			return result;
		}
		
		public FetchReferralsResult(Map data) {
			// Both the list fetch and the single fetch expect a "referrals" array. If it is
			// missing, the loop throws NullPointerException, and onComplete's catch reports it.
			List referrals = (List)data.remove("referrals");
			for (Object referral : referrals) {
				CoreReferral parsedreferral = CoreReferral.make((Map)referral);
				this.referrals.add(parsedreferral);
			}
			cursor = (String) data.remove("cursor");
		}
		
		public List<Referral> getReferrals() {
			return referrals != null ? new ArrayList<Referral>(referrals) : new ArrayList<Referral>();
		}
		
		public String getCursor() {
			return cursor;
		}
		
	}
	
	/**
	 * Passed as the request tag and compared by identity in baseURL and onComplete to route each
	 * request and its reply.
	 */
	public enum REFERRAL_KINDS implements RequestProcessor.RequestTag {
		FETCH_REFERRALS,
		CREATE_REFERRALS,
		FETCH_SINGLE_REFERRAL
	}
	
	public ReferralsController(ControllerListener listener) {
		super(listener);
	}
	
	/**
	 * Cleared and refilled in place, so references returned by getReferrals see each new fetch.
	 */
	private List<Referral> _latestReferrals = new ArrayList<Referral>();
	/**
	 * Taken from the Session singleton when the controller is built, and used for localized
	 * validation messages.
	 */
	private Context _sessionContext = Session.getInstance().getApplicationContext();

	/**
	 * Wraps the server's error maps into a ServerError, using the same message rules as
	 * getMessage, and reports it through onFailure.
	 */
	private void onfail(FromReferralsController listener, Map<String, Object> error, Map<String, Object> errors) {
		ReferralsErrors errorsParser = new ReferralsErrors(error, errors);
		listener.onFailure(
				new ObveFenError(
						ObveFenError.Type.ServerError, 
						errorsParser.getCode(), 
						errorsParser.getMessage(), 
						errorsParser.getRaw(), 
						null));
	}
	
	/**
	 * Unlike the fetch path, this does not check the response status. Partial success is reported
	 * through the three callback arguments. Empty lists become null, so if all three referrals
	 * fail, the listener gets referrals null and an errors list of size 3.
	 */
	private void handleCreateReferrals(
			FromReferralsController listener, 
			Map rawResponse, 
			ApiResponse parsedResponse,
			String content) {
		CreateReferralsResult result = CreateReferralsResult.make(rawResponse);
		if (result != null) {
			List<Referral> referrals = result.referrals != null && result.referrals.size() > 0 ? result.referrals : null;
			List<ReferralError> errors = result.errors != null && result.errors.size() > 0 ? result.errors : null;
			
			listener.onReferralsSent(referrals, errors, result.error);
		} else {
			listener.onFailure(new ObveFenError(String.format(Locale.US, "Didn't get a Result: [%s]", content), content));
		}
	}
	
	/**
	 * On success, updateUserID runs before the cache is replaced, which ties the cache to the user
	 * checked by getReferrals. Each getReferrals call on the result makes a new ArrayList, so the
	 * listener's list is separate from the cache.
	 */
	private void handleFetchReferral(
			FromReferralsController listener, 
			Map rawResponse, 
			ApiResponse parsedResponse, 
			String content) {
		if (parsedResponse.checkStatus()) {
			FetchReferralsResult result = FetchReferralsResult.make(rawResponse);
			if (result != null) {
				updateUserID();
				_latestReferrals.clear();
				_latestReferrals.addAll(result.getReferrals());
				
				listener.onReferralsFetched(result.getReferrals());
			} else {
				listener.onFailure(new ObveFenError(String.format(Locale.US, "Didn't get a Result: [%s]", content), content));
			}
		} else {
			onfail(listener, parsedResponse.error, parsedResponse.errors);
		}
	}
	
	@Override
	public void baseURL(RequestBuilder requestBuilder, Map toplevelParams) {
		// Collection URL, used by both FETCH_REFERRALS and CREATE_REFERRALS.
		requestBuilder.setUrl(":host/api/v1/apps/:appid/referrals");

		if (requestBuilder.getTag() == REFERRAL_KINDS.FETCH_SINGLE_REFERRAL) {
			// With referralID "abc", this gives ":host/api/v1/apps/:appid/referrals/abc".
			requestBuilder.setUrl(String.format(":host/api/v1/apps/:appid/referrals/%s", referralID));
		}
	}

	@Override
	public void onComplete(RequestProcessor.RequestTag tagObject, HttpRequest request, HttpResponse response) {
		// If the listener is absent, the reply is dropped without parsing.
		FromReferralsController listener = _managerListener != null && _managerListener.get() != null
				? (FromReferralsController)_managerListener.get() : null;
		
		if (listener == null) {
			return;
		}
		
		try {
			// Gson returns null for empty content, which leads to the malformed-JSON failure
			// below. Invalid JSON throws instead and reaches the catch.
			Map jsonMap = _gson.fromJson(response.getContent(), Map.class);
			if (jsonMap == null) {
				listener.onFailure(new ObveFenError(String.format(Locale.getDefault(), "Malformed Json returned: [%s]", response.getContent()), response));
			} else {
				// ApiResponse gets a shallow copy, so keys that the handlers remove from jsonMap
				// remain visible to it.
				ApiResponse parsedResponse = new ApiResponse(new HashMap(jsonMap));
			
				if (tagObject == REFERRAL_KINDS.FETCH_REFERRALS || tagObject == REFERRAL_KINDS.FETCH_SINGLE_REFERRAL) {
					handleFetchReferral(listener, jsonMap, parsedResponse, response.getContent());
				} else if (tagObject == REFERRAL_KINDS.CREATE_REFERRALS) {
					handleCreateReferrals(listener, jsonMap, parsedResponse, response.getContent());
				} else {
					listener.onFailure(new ObveFenError(String.format("Didn't get a Result: %s", response.getContent()), response));
				}
			}
		} catch (Throwable t) {
			// The try also covers the listener callbacks, so an exception thrown inside
			// onReferralsFetched or onReferralsSent is reported again here as a Hard Unknown
			// failure.
			listener.onFailure(new ObveFenError(ObveFenError.Severity.Hard, ObveFenError.Type.Unknown, null,
					"Referrals Response Failed", t, null, response));
		}
	}

	@Override
	public void onRequestFailed(ObveFenError error) {
		if (_managerListener != null && _managerListener.get() != null) {
			((FromReferralsController)_managerListener.get()).onFailure(error);
		}
	}
	
}
