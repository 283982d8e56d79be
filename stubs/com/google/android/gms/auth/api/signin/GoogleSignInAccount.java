/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount of Google Sign-In: the
 * signed-in account, with the ID token the app hands to its server.
 */
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String idToken;
    private final String email;

    GoogleSignInAccount(String idToken, String email) {
        this.idToken = idToken;
        this.email = email;
    }

    /** Null unless the options asked for an ID token. */
    public String getIdToken() {
        return idToken;
    }

    /** Null unless the options asked for the email. */
    public String getEmail() {
        return email;
    }
}
