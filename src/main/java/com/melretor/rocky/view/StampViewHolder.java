/*
 * Binds a row of five stamp slots, one for each of the first five entries in the list. Each slot
 * shows either a rotated image loaded by Picasso with its count hidden, or only the count when no
 * rotation degree is set.
 */
package com.melretor.rocky.view;

import android.view.View;

import com.melretor.rocky.R;
import com.melretor.rocky.databinding.RecyclerViewStampBinding;
import com.melretor.rocky.databinding.RecyclerViewStampItemBinding;
import com.melretor.rocky.model.StampInfo;
import com.melretor.rocky.util.PicassoStampTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class StampViewHolder extends ViewHolderBase<RecyclerViewStampBinding, List<StampInfo>> {


    public StampViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected RecyclerViewStampBinding bind(View itemView) {
        return RecyclerViewStampBinding.bind(itemView);
    }


    @Override
    protected void updateDisplay() {
        RecyclerViewStampItemBinding[] stampViews = {binding.stamp1, binding.stamp2, binding.stamp3, binding.stamp4, binding.stamp5};
        // The list must hold at least five non-null entries, or get(i) or set() will fail.
        for (int i = 0; i < 5; i++) {
            StampInfo info = item.get(i);
            set(info, stampViews[i]);
        }
    }

    /**
     * The count is set first, but the degree branch hides it again, so a count shows only on slots
     * that have no degree.
     */
    void set(StampInfo info, RecyclerViewStampItemBinding stampBinding) {
        if (info.count != null) {
            stampBinding.countLabel.setText(String.format("%d", info.count));
            stampBinding.countLabel.setVisibility(View.VISIBLE);
        } else {
            stampBinding.countLabel.setVisibility(View.INVISIBLE);
        }

        if (info.degree != null) {
            if (info.image != null) {
                Picasso.with(itemView.getContext()).load(info.image)
                        .transform(new PicassoStampTransform(info.degree.floatValue()))
                        .into(stampBinding.stampImageView);
            } else {
                // Cancelling first stops an earlier load from a recycled row from replacing the
                // placeholder image.
                Picasso.with(itemView.getContext()).cancelRequest(stampBinding.stampImageView);
                stampBinding.stampImageView.setImageResource(R.drawable.stamp_noimage);
            }
            stampBinding.stampImageView.setVisibility(View.VISIBLE);
            stampBinding.countLabel.setVisibility(View.INVISIBLE);
        } else {
            // With no degree the image is hidden and the count label keeps the visibility set
            // above.
            stampBinding.stampImageView.setVisibility(View.INVISIBLE);
        }
    }
}
