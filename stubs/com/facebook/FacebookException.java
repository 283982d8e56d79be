/*
 * Stand-in for com.facebook.FacebookException of the Facebook SDK (facebook-login needs Facebook's
 * servers and app): a failed Facebook call.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
