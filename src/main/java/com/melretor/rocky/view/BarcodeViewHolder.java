/*
 * Binds one barcode list row: it shows the item's name and icon and exposes the row's "more"
 * button to a click listener supplied by the caller.
 */
package com.melretor.rocky.view;

import android.content.Context;
import android.view.View;

import com.melretor.rocky.databinding.RecyclerViewBarcodeBinding;
import com.melretor.rocky.model.Barcode;
import com.melretor.rocky.model.UserInterfaceExtensionKt;

public class BarcodeViewHolder extends ViewHolderBase<RecyclerViewBarcodeBinding, Barcode> {


    public BarcodeViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected RecyclerViewBarcodeBinding bind(View itemView) {
        return RecyclerViewBarcodeBinding.bind(itemView);
    }

    @Override
    protected void updateDisplay() {
        // A row with no item keeps whatever the recycled view showed before.
        if (item == null) return;
        Context context = itemView.getContext();
        binding.nameTextView.setText(item.getName());
        // The icon is loaded into the row's image view through the shared model extension, with
        // the false flag passed through unchanged.
        UserInterfaceExtensionKt.loadIcon(item, context, binding.iconImageView, false);
    }


    public void setOnMoreClickListener(View.OnClickListener onMoreClickListener) {
        binding.moreButton.setOnClickListener(onMoreClickListener);
    }
}
