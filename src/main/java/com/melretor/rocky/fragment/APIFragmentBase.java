/*
 * Gives binding-backed fragments a generic load helper that hands the inherited subscriptions, an
 * observable factory and a result callback to Api.load.
 */
package com.melretor.rocky.fragment;

import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.api.Api;

import jp.co.valbetec.fragment.FragmentBase;
import jp.co.valbetec.util.Result;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;

public abstract class APIFragmentBase<T extends ViewDataBinding> extends FragmentBase<T> {
    public <U> void load(Func0<Observable<U>> func, Action1<Result<U>> action) {
        Api.load(subscriptions, func, action);
    }
}
