/*
 * Contract that lets ModelList read the model entries out of any response type.
 */
package com.melretor.rocky.model.items;

import com.melretor.rocky.model.ModelBase;

import java.util.List;

public interface ModelItems <T extends ModelBase> {
    List<T> getItems();
}
