/*
 * Base activity that ties API loads to its lifetime. Each load goes through Api.load with this
 * activity's CompositeSubscription, and onDestroy unsubscribes them all. It also offers helpers
 * for showing an error alert and for forcing focus onto a view.
 */
package com.melretor.rocky.acitvity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.api.Api;

import jp.co.valbetec.util.ActivityOrFragment;
import jp.co.valbetec.util.AlertUtil;
import jp.co.valbetec.util.Result;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.subscriptions.CompositeSubscription;

public abstract class APIActivityBase<T extends ViewDataBinding> extends ActivityBase<T> {
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field initializer's set is replaced here, so subscriptions are collected from
        // onCreate onward.
        subscriptions = new CompositeSubscription();
    }

    public <U> void load(Func0<Observable<U>> func0, final Action1<Result<U>> action) {
        Api.load(subscriptions, func0, action);
    }

    @Override
    public void onDestroy() {
        // Unsubscribing before super.onDestroy cancels pending loads, so their actions do not run
        // against a destroyed activity.
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    protected void showAlert(Throwable e) {
        e.printStackTrace();
        AlertUtil.show(new ActivityOrFragment(this), e);
    }

    protected void requestFocus(View view) {
        // Both flags are set so the view can take focus even in touch mode.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }
}
