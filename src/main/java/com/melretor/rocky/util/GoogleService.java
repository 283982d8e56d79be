/*
 * Drives Google sign-in in three steps. The constructor configures a client that asks for an ID
 * token for the app's web client ID, plus the email. login launches the sign-in screen with
 * REQUEST_CODE_SIGN_IN, and onActivityResult turns the returned intent into an AuthSession
 * carrying the ID token.
 */
package com.melretor.rocky.util;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.melretor.rocky.R;

public class GoogleService {

    GoogleSignInClient client;
    public static int REQUEST_CODE_SIGN_IN = 9001;

    public GoogleService(Activity activity) {
        String clientID = activity.getString(R.string.default_web_client_id);
        GoogleSignInOptions gso =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(clientID)
                        .requestEmail()
                        .build();

        client = GoogleSignIn.getClient(activity, gso);
    }

    public void login(Activity activity) {
        Intent signInIntent = client.getSignInIntent();
        activity.startActivityForResult(signInIntent, REQUEST_CODE_SIGN_IN);
    }

    public AuthSession onActivityResult(int requestCode, int resultCode, Intent data) throws ApiException {
        // The request and result codes are not checked here, so the caller must pass only the
        // matching result; getResult throws ApiException when sign-in failed or was cancelled.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        GoogleSignInAccount account = task.getResult(ApiException.class);
        String token = account.getIdToken();
        // The secret is null here, unlike with the two-argument AuthSession constructor.
        return new AuthSession("google", token, null);
    }


}
