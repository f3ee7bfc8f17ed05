/*
 * Wraps a phone number in a nested user object; with no getters, only reflection, such as a JSON
 * serializer, can read it.
 */
package com.obvefen.core.identity.data;

public class SendCodeRequest {
    private User user;
    public SendCodeRequest(String phone) {
        user = new User(phone);
    }

    class User {
        private String phone;
        private User(String phone) {
            this.phone = phone;
        }
    }
}
