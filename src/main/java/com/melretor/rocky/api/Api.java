/*
 * Builds Retrofit Endpoint clients whose OkHttp interceptor adds a bearer token to each request.
 * load runs their observables on an IO thread and delivers results on the main thread. The shared
 * endpoint is built once, on first use or by setup, and looks up the token anew on every request.
 * endpoint(token) builds a new client fixed to one token on each call. decode turns a failed HTTP
 * answer whose body parses into an Error; any other failure passes on as the original exception.
 */
package com.melretor.rocky.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melretor.rocky.model.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import jp.co.valbetec.util.Application;
import jp.co.valbetec.util.Result;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Builds the Retrofit client for Endpoint and runs its requests.
 * The server is Config's host unless the system property "api.host" (e.g. "http://127.0.0.1:8080/")
 * points elsewhere. The access token travels as the header "Authorization: Bearer <token>".
 * Dates in answers use the pattern "yyyy-MM-dd HH:mm:ss".
 */
public class Api {
    public static boolean STAGING = false;

    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static Endpoint endpoint;
    /**
     * Shared by every client built here, so all of them read and write dates with DATE_FORMAT.
     */
    private static final Gson gson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();
    /**
     * Bound to the main looper, so load's results reach action on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void setup() {
        // Builds with no fixed token, so the interceptor looks the token up per request. Calling
        // setup again replaces the shared endpoint and re-reads the host.
        endpoint = create(null);
    }

    /** Sends the token of the active account (sub account first, see Service). */
    public static Endpoint endpoint() {
        // Built on first use if setup was never called.
        if (endpoint == null) {
            setup();
        }
        return endpoint;
    }

    /** Sends the given token instead of the active account's. */
    public static Endpoint endpoint(String token) {
        // Each call builds a new OkHttp client and Retrofit instance; nothing is cached.
        return create(token);
    }

    private static String host() {
        // A set, non-empty property takes precedence over Config.
        String host = System.getProperty("api.host");
        if (host == null || host.isEmpty()) {
            // Config keeps its host private; the usage guide URL is that host + "/app/usage/".
            String usage = Config.getSharedInstance().getUrlUsageGuide();
            // Cuts the 10 characters of app/usage/ off the guide URL, leaving everything up to and
            // including the slash before them. The URL must end with that suffix.
            host = usage.substring(0, usage.length() - "app/usage/".length());
        }
        // Retrofit requires a base URL ending in a slash, so one is added when missing.
        return host.endsWith("/") ? host : host + "/";
    }

    private static Endpoint create(final String fixedToken) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Runs for every request, so the shared endpoint follows token changes without
                    // being rebuilt. A null token sends the request without the header.
                    String token = fixedToken != null ? fixedToken
                            : Service.getAccessToken(Application.instance);
                    Request request = chain.request();
                    if (token != null) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(host())
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(Endpoint.class);
    }

    /**
     * Subscribes on an IO thread and hands each answer, or the failure (an api.Error when the
     * server sent one), to action on the main thread, unless subscriptions was unsubscribed first.
     */
    public static <U> Subscription load(final CompositeSubscription subscriptions, Func0<Observable<U>> func,
                                        final Action1<Result<U>> action) {
        // func is called on the caller's thread and only the subscription moves to IO. A null
        // observable starts nothing and returns null.
        Observable<U> observable = func.call();
        if (observable == null) {
            return null;
        }
        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<U>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure goes through decode, so action sees an Error whenever the
                        // body was readable JSON.
                        deliver(new Result<>(decode(e), null));
                    }

                    @Override
                    public void onNext(U u) {
                        deliver(new Result<>(null, u));
                    }

                    // Checked on the main thread at delivery time. A result arriving after
                    // subscriptions was unsubscribed is dropped even if the network call finished.
                    private void deliver(Result<U> result) {
                        handler.post(() -> {
                            if (!subscriptions.isUnsubscribed()) {
                                action.call(result);
                            }
                        });
                    }
                });
        // Tracked in subscriptions, and also returned so the caller can cancel this one alone.
        subscriptions.add(subscription);
        return subscription;
    }

    private static Throwable decode(Throwable e) {
        // Only HTTP errors with a response are decoded; network and other failures pass through
        // unchanged.
        if (!(e instanceof HttpException) || ((HttpException) e).response() == null) {
            return e;
        }
        ResponseBody body = ((HttpException) e).response().errorBody();
        try {
            // Any failure inside this block returns the original exception instead, for example a
            // non-JSON body or a non-numeric code.
            JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
            Error error = new Error();
            // Falls back to the HTTP status: a body without code on a 401 answer yields code 401.
            error.code = json.has("code") ? json.get("code").getAsInt() : ((HttpException) e).code();
            // A missing success or logout key counts as false.
            error.success = json.has("success") && json.get("success").getAsBoolean();
            error.logout = json.has("logout") && json.get("logout").getAsBoolean();
            // A JSON null system_error leaves the field unset.
            if (json.has("system_error") && !json.get("system_error").isJsonNull()) {
                error.system_error = json.get("system_error").getAsString();
            }
            // Keeps the keys in body order. A message that getAsString cannot read makes the whole
            // decode fall back to the original exception.
            if (json.has("validation") && json.get("validation").isJsonObject()) {
                Map<String, String> validation = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("validation").entrySet()) {
                    validation.put(entry.getKey(), entry.getValue().getAsString());
                }
                error.validation = validation;
            }
            return error;
        } catch (Exception ignore) {
            return e;
        }
    }
}
