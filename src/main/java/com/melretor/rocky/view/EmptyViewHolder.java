/*
 * Fills a placeholder row with an optional message. Its height is set from a dp value, or it fills
 * the parent when that value is not positive.
 */
package com.melretor.rocky.view;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melretor.rocky.databinding.RecyclerViewEmptyBinding;

import jp.co.valbetec.util.DimenUtil;

public class EmptyViewHolder extends ViewHolderBase<RecyclerViewEmptyBinding, Pair<String, Float>> {


    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected RecyclerViewEmptyBinding bind(View itemView) {
        return RecyclerViewEmptyBinding.bind(itemView);
    }


    @Override
    protected void updateDisplay() {
        // The item is used without a null check, so a pair must be bound before this runs.
        if (item.second > 0) {
            // A positive value is treated as dp and converted to pixels for a fixed-height row.
            int height = DimenUtil.dip2px(item.second, itemView.getContext());
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // A null or empty message clears the text, so a recycled row does not show a leftover
        // message.
        binding.messageTextView.setText(!TextUtils.isEmpty(item.first) ? item.first : "");
    }
}
