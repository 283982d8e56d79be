package com.melretor.rocky.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of every list row. The binding is made once from the row's view; setItem stores the item
 * and redraws the row. Writing the field directly, as holders in this package may, does not
 * redraw.
 */
public abstract class ViewHolderBase<B extends ViewDataBinding, T> extends RecyclerView.ViewHolder {

    protected B binding;
    protected T item;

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
        this.item = item;
        updateDisplay();
    }
}
