/*
 * Holds either an error or a value and hands it to one of two callbacks.
 */
package jp.co.valbetec.util;

import rx.functions.Action1;

public class Result<T> {

    private Throwable error;
    private T object;

    public Result(final Throwable error, final T object) {
        this.error = error;
        this.object = object;
    }

    /**
     * A non-null error wins even if a value is set; otherwise onSuccess gets the value, which may
     * be null.
     */
    public void get(final Action1<Throwable> onError, final Action1<T> onSuccess) {
        if (error != null) {
            onError.call(error);
        } else {
            onSuccess.call(object);
        }
    }
}
