/*
 * Base for lists of models loaded through an Rx Observable, optionally paged and optionally cached
 * on disk. Subclasses supply load(params) for one request; refresh, reload and more build the
 * parameters, and the three-argument load merges each result into items on the handler's thread,
 * updates page and canLoadMore, and writes the cache. With a cache key, the constructor reads back
 * the items and the last result, and saveCache and clearCache write those two entries under
 * cacheKey and cacheKey plus "_last". refresh, reload and more return null while isLoading is set.
 */
package com.melretor.rocky.model.list;

import android.content.Context;
import android.os.Handler;

import com.melretor.rocky.App;
import com.melretor.rocky.model.IModelPaging;
import com.melretor.rocky.model.ModelBase;
import com.melretor.rocky.model.items.ModelItems;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valbetec.util.SerializeUtil;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public abstract class ModelList<T extends ModelBase, U extends ModelItems<T>> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every merged entry in order; replaced rather than cleared on refresh, and restored from the
     * cache when a key is set.
     */
    protected List<T> items = new ArrayList<>();

    /**
     * Set when a load Observable is built and cleared on its error or completion.
     */
    protected boolean isLoading = false;
    /**
     * False by default, so more() returns null until a subclass sets it or a paged result shows
     * pages remain.
     */
    protected boolean canLoadMore = false;

    /**
     * Name of the request parameter that carries the page number; null turns off all page
     * handling.
     */
    protected String pageParamKey = null;
    /**
     * Last page number loaded successfully; more() asks for page + 1.
     */
    protected int page = 1;
    protected String cacheKey = null;
    /**
     * Most recent response, kept so callers can read fields beyond the item list, and cached next
     * to the items.
     */
    protected U lastResult = null;

    /**
     * Bound to the Looper of the thread that builds the list; every result, error and completion
     * is posted there.
     */
    protected Handler handler = new Handler();

    public ModelList() {
    }

    /**
     * Reads cached items and the last result at once, so getItems can show stored data before the
     * first request.
     */
    public ModelList(String cacheKey) {
        this.cacheKey = cacheKey;
        this.loadCache();
    }

    /**
     * One request for the given parameters; the three-argument overload subscribes to it and
     * merges the result.
     */
    protected abstract Observable<U> load(Map<String, String> params);

    protected Observable<Integer> load(final Map<String, String> params, final boolean prepend, final boolean reload) {

        // The page number is parsed while the Observable is built, so a non-numeric value throws
        // NumberFormatException here rather than on subscribe.
        Integer pageNum = null;

        if (pageParamKey != null) {
            String pageNumStr = params.get(pageParamKey);
            if (pageNumStr != null) {
                pageNum = Integer.valueOf(pageNumStr);
            }
        }

        // A final copy, because pageNum is reassigned and the anonymous classes can only capture
        // final locals.
        final Integer pageNumCopy = pageNum;

        isLoading = true;

        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(final Subscriber<? super Integer> subscriber) {

                load(params).subscribe(new Action1<U>() {
                    @Override
                    public void call(final U result) {

                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                lastResult = result;

                                // A reload starts again from page 1 with an empty list and wipes
                                // the cache before the new entries are added and saved.
                                if (reload) {
                                    page = 1;
                                    items = new ArrayList<>();

                                    clearCache();
                                }

                                // Keeps only entries not already in items by T's equals, so
                                // overlapping pages add no duplicate rows; the count emitted is
                                // the size of this filtered list.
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

                                if (prepend) {
                                    items.addAll(0, tmpItems);
                                } else {
                                    items.addAll(tmpItems);
                                }
                                // Asking for page 3 with max_page 5 leaves canLoadMore true, and
                                // with max_page 3 makes it false; non-paging results or requests
                                // without a page number leave it unchanged.
                                if (lastResult instanceof IModelPaging) {
                                    if (pageNumCopy != null) {
                                        canLoadMore = ((IModelPaging) lastResult).getMaxPage() > pageNumCopy;
                                    }
                                }
                                // page advances only after a response arrives, so a failed more()
                                // asks for the same page next time.
                                if (pageNumCopy != null) {
                                    page = pageNumCopy;
                                }

                                saveCache();

                                // Can emit 0 when every returned entry was already held.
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

                                // Cleared before the error reaches the subscriber, so its error
                                // handling can start another request.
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

    protected HashMap<String, String> getBaseParams() {
        return new HashMap<>();
    }

    /**
     * Fetches page 1 and replaces the whole list; returns null instead of an Observable while
     * loading, so callers must check.
     */
    public Observable<Integer> refresh() {

        if (isLoading) {
            return null;
        }

        HashMap<String, String> params = getBaseParams();
        if (pageParamKey != null) {
            params.put(pageParamKey, Integer.toString(1));
        }

        return load(params, false, true);
    }

    /**
     * Fetches page 1 again and puts entries not yet held at the front, keeping older ones; page
     * becomes 1 and canLoadMore follows max_page > 1 for paged results.
     */
    public Observable<Integer> reload() {

        if (isLoading) {
            return null;
        }

        HashMap<String, String> params = getBaseParams();
        if (pageParamKey != null) {
            params.put(pageParamKey, Integer.toString(1));
        }

        return load(params, true, false);
    }

    /**
     * Requests the page after page, for example 2 when page is 1, and appends new entries; returns
     * null while loading or when no further page is known.
     */
    public Observable<Integer> more() {

        if (isLoading || !canLoadMore) {
            return null;
        }

        HashMap<String, String> params = getBaseParams();
        if (pageParamKey != null) {
            params.put(pageParamKey, Integer.toString(page + 1));
        }

        return load(params, false, false);
    }

    /**
     * Changes memory only; the cache keeps the entry until the next save.
     */
    public void remove(int index) {
        items.remove(index);
    }

    /**
     * Removes the first entry equal to item, in memory only.
     */
    public void remove(T item) {
        items.remove(item);
    }

    /**
     * Removes before inserting, so to indexes the shortened list: moving 0 to 2 in [a,b,c,d] gives
     * [b,c,a,d].
     */
    public void move(int from, int to) {
        T t = items.remove(from);
        items.add(to, t);

        // save if moved
        this.saveCache();
    }


    /**
     * Replaces items with the list stored under cacheKey and lastResult with the object under the
     * "_last" key. A missing file is ignored; any other failure prints the trace and overwrites
     * that entry with null.
     */
    public void loadCache() {

        // Reads the application context through App.instance and does nothing if it is null.
        Context context = App.instance.getApplicationContext();
        if (context == null) return;

        if (cacheKey != null) {
            try {
                items = SerializeUtil.loadList(context, cacheKey);
            } catch (FileNotFoundException e) {
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    SerializeUtil.saveList(context, null, cacheKey);
                } catch (IOException ee) {
                }
            }

            String key = getLastCacheKey();

            try {
                // Unchecked cast: the stored object's type is not verified here.
                lastResult = (U)SerializeUtil.load(context, key);
            } catch (FileNotFoundException ignore) {
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    SerializeUtil.saveList(context, null, key);
                } catch (IOException ee) {
                }
            }
        }
    }

    /**
     * Writes items under cacheKey and, when it is Serializable, lastResult under the "_last" key;
     * write errors are printed and ignored.
     */
    public void saveCache() {

        Context context = App.instance.getApplicationContext();
        if (context == null) return;

        if (cacheKey != null) {
            try {
                SerializeUtil.saveList(context, items, cacheKey);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (lastResult instanceof Serializable) {

                String key = getLastCacheKey();

                try {
                    SerializeUtil.save(context, (Serializable) lastResult, key);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Overwrites both cache entries with null; errors are printed and the method carries on.
     */
    public void clearCache() {

        Context context = App.instance.getApplicationContext();
        if (context == null) return;

        if (cacheKey != null) {
            try {
                SerializeUtil.saveList(context, null, cacheKey);
            } catch (IOException e) {
                e.printStackTrace();
            }

            String key = getLastCacheKey();

            try {
                SerializeUtil.save(null, key);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For example "store_list" gives "store_list_last"; null when no cache key is set.
     */
    private String getLastCacheKey() {

        return cacheKey != null ? cacheKey + "_last" : null;
    }

    public U getLastResult() {
        return lastResult;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean canLoadMore() {
        return canLoadMore;
    }

    /**
     * Returns the live list, so changes made by callers are what the next save writes.
     */
    public List<T> getItems() {
        return items;
    }

}
