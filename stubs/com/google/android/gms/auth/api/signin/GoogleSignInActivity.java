/*
 * The sign-in screen of the Google Sign-In stand-in (in place of Play services' own screen). It
 * shows nothing and answers at once from system properties:
 *   stub.google.idtoken  the ID token of the signed-in account (stub.google.email its email);
 *   stub.google.error    else, a status code to fail with (e.g. 7 for a network error);
 * with neither, the sign-in is cancelled. Declared in the app's manifest.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class GoogleSignInActivity extends Activity {
    static final String EXTRA_SERVER_CLIENT_ID = "stub.google.serverClientId";
    static final String EXTRA_REQUEST_EMAIL = "stub.google.requestEmail";
    static final String EXTRA_ID_TOKEN = "stub.google.idToken";
    static final String EXTRA_EMAIL = "stub.google.email";
    static final String EXTRA_STATUS_CODE = "stub.google.statusCode";
    /** The status code of a sign-in the user cancelled. */
    static final int SIGN_IN_CANCELLED = 12501;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String idToken = System.getProperty("stub.google.idtoken");
        String error = System.getProperty("stub.google.error");
        Intent data = new Intent();
        if (idToken != null) {
            // The token is for the server named in the request: none asked for, none given.
            String serverClientId = request.getStringExtra(EXTRA_SERVER_CLIENT_ID);
            data.putExtra(EXTRA_ID_TOKEN, serverClientId != null ? idToken : null);
            if (request.getBooleanExtra(EXTRA_REQUEST_EMAIL, false)) {
                data.putExtra(EXTRA_EMAIL, System.getProperty("stub.google.email"));
            }
            setResult(RESULT_OK, data);
        } else if (error != null) {
            data.putExtra(EXTRA_STATUS_CODE, Integer.parseInt(error.trim()));
            setResult(RESULT_CANCELED, data);
        } else {
            data.putExtra(EXTRA_STATUS_CODE, SIGN_IN_CANCELLED);
            setResult(RESULT_CANCELED, data);
        }
        finish();
    }
}
