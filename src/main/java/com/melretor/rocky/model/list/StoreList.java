/*
 * Loads the store list in one request and caches it under "store_list"; the request parameters are
 * not used and no paging is set up.
 */
package com.melretor.rocky.model.list;

import com.melretor.rocky.api.Api;
import com.melretor.rocky.model.StoreDetail;
import com.melretor.rocky.model.items.StoreItems;

import java.util.Map;

import rx.Observable;

public class StoreList extends ModelList<StoreDetail, StoreItems> {

    public StoreList() {
        super("store_list");
    }

    @Override
    protected Observable<StoreItems> load(Map<String, String> params) {
        return Api.endpoint().store(null, null);
    }
}
