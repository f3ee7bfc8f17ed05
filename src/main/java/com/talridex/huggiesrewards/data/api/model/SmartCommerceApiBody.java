package com.talridex.huggiesrewards.data.api.model;

/**
 * Request struct for retrieving
 * Smart Commerce product details
 */
public class SmartCommerceApiBody {
	/**
	 * Gson uses these field names as JSON keys, so renaming them changes the request.
	 */
	String ec_endpoint;
	String upc;
	
	public SmartCommerceApiBody(String ec_endpoint, String upc) {
		this.ec_endpoint = ec_endpoint;
		this.upc = upc;
	}
}
