/*
 * Request body pairing a consumer id with a verification-enabled flag, both held as strings.
 */
package com.talridex.huggiesrewards.data.api.model;

public class EmailUpdateApiBody {
    String ConsumerID;
    String IsEmailUpdateVerificationEnabled;

    public EmailUpdateApiBody(String id, String isEnableVerification) {
        this.ConsumerID = id;
        this.IsEmailUpdateVerificationEnabled = isEnableVerification;
    }
}
