package com.talridex.huggiesrewards.data.api.model;

/**
 * Outcomes of an email address check: exists, new, invalid, or an unknown error.
 */
public enum EmailAddressStatus {
    EmailAddressExists,
    NewEmailAddress,
    InvalidEmailAddress,
    UnknownError
}
