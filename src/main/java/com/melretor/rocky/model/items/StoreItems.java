/*
 * Response holding store countries and store details; getItems exposes only the stores, and
 * countries are read from the field.
 */
package com.melretor.rocky.model.items;

import com.melretor.rocky.model.StoreCountry;
import com.melretor.rocky.model.StoreDetail;
import com.melretor.rocky.model.result.Result;

import java.util.ArrayList;
import java.util.List;

public class StoreItems extends Result implements ModelItems<StoreDetail> {

    public ArrayList<StoreCountry> countries;
    public ArrayList<StoreDetail> stores;

    @Override
    public List<StoreDetail> getItems() {
        // A missing stores list becomes a fresh empty list, so callers can iterate without a null
        // check.
        return stores == null ? new ArrayList<>() : stores;
    }
}
