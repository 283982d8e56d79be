/*
 * Wraps the prediction list of per-date incoming entries as a result whose getItems substitutes a
 * fresh empty list when the field is null.
 */
package com.melretor.rocky.model.items;

import com.melretor.rocky.model.IncomingByDate;
import com.melretor.rocky.model.result.Result;

import java.util.ArrayList;
import java.util.List;

public class IncomingItems extends Result implements ModelItems<IncomingByDate> {

    public ArrayList<IncomingByDate> prediction;

    @Override
    public List<IncomingByDate> getItems() {
        return prediction == null ? new ArrayList<>() : prediction;
    }
}
