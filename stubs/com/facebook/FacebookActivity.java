/*
 * The login screen of the Facebook login stand-in (in place of the Facebook SDK's FacebookActivity
 * and Facebook's servers). It shows nothing and answers at once from system properties:
 *   stub.facebook.token  the access token of a successful login, granting the asked permissions;
 *   stub.facebook.error  else, the message of a failed login;
 * with neither, the login is cancelled. Declared in the app's manifest.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    public static final String EXTRA_PERMISSIONS = "stub.facebook.permissions";
    public static final String EXTRA_TOKEN = "stub.facebook.token";
    public static final String EXTRA_ERROR = "stub.facebook.error";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = System.getProperty("stub.facebook.token");
        String error = System.getProperty("stub.facebook.error");
        Intent data = new Intent();
        if (token != null) {
            data.putExtra(EXTRA_TOKEN, token);
            data.putExtra(EXTRA_PERMISSIONS, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS));
            setResult(RESULT_OK, data);
        } else if (error != null) {
            data.putExtra(EXTRA_ERROR, error);
            setResult(RESULT_CANCELED, data);
        } else {
            setResult(RESULT_CANCELED, data);
        }
        finish();
    }
}
