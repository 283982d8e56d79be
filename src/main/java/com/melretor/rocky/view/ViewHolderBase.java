package com.melretor.rocky.view;

import android.view.View;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of every list row. The binding is made once from the row's view; setItem stores the item
 * and redraws the row. Writing the field directly, as holders in this package may, does not
 * redraw. An item of another type than the row's is stored as null (rows check the item's type
 * themselves), so reading it, as a Kotlin row does cast to the row's type, doesn't throw.
 */
public abstract class ViewHolderBase<B extends ViewDataBinding, T> extends RecyclerView.ViewHolder {

    protected B binding;
    protected T item;
    private final Class<?> itemType = rowType();

    public ViewHolderBase(View itemView) {
        super(itemView);
        binding = bind(itemView);
    }

    protected abstract B bind(View itemView);

    protected abstract void updateDisplay();

    public B getBinding() {
        return binding;
    }

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item == null || itemType.isInstance(item) ? item : null;
        updateDisplay();
    }

    /** The row's item type, from the type argument its class gives this base (Object where none). */
    private Class<?> rowType() {
        Class<?> type = getClass();
        while (type.getSuperclass() != ViewHolderBase.class) type = type.getSuperclass();
        Type given = type.getGenericSuperclass() instanceof ParameterizedType
                ? ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[1] : Object.class;
        if (given instanceof ParameterizedType) given = ((ParameterizedType) given).getRawType();
        return given instanceof Class ? (Class<?>) given : Object.class;
    }
}
