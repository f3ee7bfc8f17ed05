/*
 * Wraps a code string in a nested object under the verification field; with no getters, only
 * reflection, such as a JSON serializer, can read the value.
 */
package com.obvefen.core.identity.data;

public class VerificationCode {
    private Code verification;
    public VerificationCode(String code) {
        this.verification = new Code(code);
    }

    class Code {
        private String code;
        public Code(String code) {
            this.code = code;
        }
    }
}
