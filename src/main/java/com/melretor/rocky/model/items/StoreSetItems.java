/*
 * Wraps a store set list handed to the constructor rather than filled from fields, and returns
 * that same list from getItems.
 */
package com.melretor.rocky.model.items;

import com.melretor.rocky.model.StoreSet;
import com.melretor.rocky.model.result.Result;

import java.util.ArrayList;
import java.util.List;

public class StoreSetItems extends Result implements ModelItems<StoreSet> {

    private ArrayList<StoreSet> items;

    public StoreSetItems(ArrayList<StoreSet> items) {
        this.items = items;
    }

    @Override
    public List<StoreSet> getItems() {
        // Returns the stored reference as is, so a null constructor argument comes back as null.
        return items;
    }
}
