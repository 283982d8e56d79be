/*
 * Carries the outcome of a third-party sign-in from the login helpers: a service name plus tokens,
 * or a cancel flag with no tokens.
 */
package com.melretor.rocky.util;

public class AuthSession {
    public String serviceName;
    public String authToken;
    public String authTokenSecret;
    public boolean isCancel = false;

    public AuthSession(String serviceName, String authToken, String authTokenSecret) {
        this.serviceName = serviceName;
        this.authToken = authToken;
        this.authTokenSecret = authTokenSecret;
    }

    /**
     * The secret becomes an empty string here, whereas passing null to the three-argument form
     * leaves it null.
     */
    public AuthSession(String serviceName, String authToken) {
        this.serviceName = serviceName;
        this.authToken = authToken;
        this.authTokenSecret = "";
    }

    public AuthSession(String serviceName, boolean isCancel) {
        this.serviceName = serviceName;
        this.isCancel = isCancel;
    }
}
