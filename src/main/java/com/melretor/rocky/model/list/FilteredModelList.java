/*
 * Loads and merges results like ModelList but keeps a second list, filteredItems, which getItems
 * returns instead of items. New entries go into items and the cache as in the parent, and into
 * filteredItems only while no filter keyword is set. setFilter only stores the keyword, so with a
 * keyword present, loaded entries reach items and the cache but not the visible list. Unlike the
 * parent, this load never updates page or canLoadMore.
 */
package com.melretor.rocky.model.list;

import android.text.TextUtils;

import com.melretor.rocky.model.ModelBase;
import com.melretor.rocky.model.items.ModelItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * This list may not contain all cached items.
 * Cached Items will be saved all. However in memory items are saved filtered state.
 */
public abstract class FilteredModelList<T extends ModelBase, U extends ModelItems<T>> extends ModelList<T, U> {

    /**
     * Visible list; a reload with a keyword set leaves its previous entries in place, since only
     * items is replaced.
     */
    protected List<T> filteredItems = new ArrayList<>();
    /**
     * Null or empty means no filter, as tested with TextUtils.isEmpty.
     */
    String filterKeyword = null;

    @Override
    protected Observable<Integer> load(final Map<String, String> params, final boolean prepend, final boolean reload) {

        isLoading = true;

        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(final Subscriber<? super Integer> subscriber) {

                load(params).subscribe(new Action1<U>() {
                    @Override
                    public void call(final U result) {

                        // Results are applied on the handler's thread, so items and filteredItems
                        // are changed only there.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                lastResult = result;

                                if (reload) {
                                    items = new ArrayList<>();

                                    if (TextUtils.isEmpty(filterKeyword)) {
                                        filteredItems = new ArrayList<>();
                                    }

                                    clearCache();
                                }

                                // Drops entries already in items by T's equals; a page of 20 with
                                // 5 already held leaves 15, and 15 is what the subscriber
                                // receives. The check is against items, not filteredItems.
                                List<T> tmpItems =
                                        Observable.from(result.getItems())
                                                .filter(new Func1<T, Boolean>() {
                                                    @Override
                                                    public Boolean call(T item) {
                                                        return !items.contains(item);
                                                    }
                                                })
                                                .toList()
                                                .toBlocking()
                                                .single();

                                // Prepending inserts the whole new block at index 0 in its own
                                // order; otherwise it is appended.
                                if (prepend) {
                                    items.addAll(0, tmpItems);

                                    if (TextUtils.isEmpty(filterKeyword)) {
                                        filteredItems.addAll(0, tmpItems);
                                    }

                                } else {
                                    items.addAll(tmpItems);

                                    if (TextUtils.isEmpty(filterKeyword)) {
                                        filteredItems.addAll(tmpItems);
                                    }

                                }

                                saveCache();

                                subscriber.onNext(tmpItems.size());
                            }
                        });

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable throwable) {

                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                // Cleared before the error is passed on, so the error handler can
                                // start another request.
                                isLoading = false;
                                subscriber.onError(throwable);
                            }
                        });
                    }
                }, new Action0() {
                    @Override
                    public void call() {

                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                isLoading = false;
                                subscriber.onCompleted();
                            }
                        });
                    }
                });

            }
        });
    }

    @Override
    public List<T> getItems() {
        return filteredItems;
    }

    /**
     * Affects only later loads; filteredItems is not rebuilt here.
     */
    public void setFilter(String keyword) {
        this.filterKeyword = keyword;
    }
}
