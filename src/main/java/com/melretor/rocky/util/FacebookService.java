/*
 * Wraps Facebook login in an RxJava Observable that emits one AuthSession. Subscribing creates a
 * fresh CallbackManager, registers a callback on the shared LoginManager and starts a
 * read-permission login for the public profile and email. The hosting activity must pass its
 * onActivityResult through to this object so the manager can deliver the result to that callback.
 */
package com.melretor.rocky.util;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import rx.Observable;

public class FacebookService {
    public static FacebookService instance = null;
    CallbackManager callbackManager;

    public static void setup() {
    }

    /**
     * The instance is created on the first call and reused after that.
     */
    public static FacebookService getSharedInstance() {
        if (instance == null) {
            instance = new FacebookService();
        }
        return instance;
    }

    public Observable<AuthSession> login(final Activity activity) {
        return Observable.create(subscriber -> {
            // This work runs on each subscription, so every subscribe replaces callbackManager and
            // registers the callback again.
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult result) {
                            String accessToken = result.getAccessToken().getToken();
                            subscriber.onNext(new AuthSession("facebook", accessToken));
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onCancel() {
                            // A cancel is emitted as a normal value with isCancel true and no
                            // tokens, not as an error.
                            subscriber.onNext(new AuthSession("facebook", true));
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onError(FacebookException e) {
                            subscriber.onError(e);
                        }
                    });
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Before any login has been subscribed the manager is null, so results are dropped.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
