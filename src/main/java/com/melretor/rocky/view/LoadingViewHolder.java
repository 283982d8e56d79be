/*
 * Fills a loading row with a height given in dp, or a row that fills the parent when the height is
 * not positive, and a flag that shows or hides the progress spinner.
 */
package com.melretor.rocky.view;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melretor.rocky.databinding.RecyclerViewLoadingBinding;

import jp.co.valbetec.util.DimenUtil;

public class LoadingViewHolder extends ViewHolderBase<RecyclerViewLoadingBinding, Pair<Float, Boolean>> {


    public LoadingViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected RecyclerViewLoadingBinding bind(View itemView) {
        return RecyclerViewLoadingBinding.bind(itemView);
    }


    @Override
    protected void updateDisplay() {
        if(item == null)return;

        if (item.first > 0) {
            // The first value is a height in dp, converted to pixels for the row's layout params.
            int height = DimenUtil.dip2px(item.first, itemView.getContext());
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // INVISIBLE keeps the spinner's space, so the row height stays the same whether it spins
        // or not.
        binding.progressBar.setVisibility(item.second ? View.VISIBLE : View.INVISIBLE);
    }
}
