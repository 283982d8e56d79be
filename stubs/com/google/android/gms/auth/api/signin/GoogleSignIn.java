/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn of Google Sign-In
 * (play-services-auth needs the Google Play services app). Sign-in answers come from
 * GoogleSignInActivity; results and errors are real gms Tasks and ApiExceptions.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /**
     * The account in the sign-in screen's result data; a failed Task with an ApiException when the
     * sign-in failed or was cancelled (no data counts as cancelled).
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data != null && data.hasExtra(GoogleSignInActivity.EXTRA_ID_TOKEN)) {
            return Tasks.forResult(new GoogleSignInAccount(
                    data.getStringExtra(GoogleSignInActivity.EXTRA_ID_TOKEN),
                    data.getStringExtra(GoogleSignInActivity.EXTRA_EMAIL)));
        }
        int statusCode = data == null ? GoogleSignInActivity.SIGN_IN_CANCELLED
                : data.getIntExtra(GoogleSignInActivity.EXTRA_STATUS_CODE, GoogleSignInActivity.SIGN_IN_CANCELLED);
        return Tasks.forException(new ApiException(new Status(statusCode)));
    }
}
