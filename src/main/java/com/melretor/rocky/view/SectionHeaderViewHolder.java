/*
 * Binds a section title and a ticklist toggle button. A click runs whatever ticklistAction is
 * assigned at the time of the click.
 */
package com.melretor.rocky.view;

import android.view.View;

import com.melretor.rocky.databinding.RecyclerViewSectionHeaderBinding;
import com.melretor.rocky.fragment.SectionHeaderViewHolderData;

import rx.functions.Action0;

public class SectionHeaderViewHolder extends ViewHolderBase<RecyclerViewSectionHeaderBinding, SectionHeaderViewHolderData> {


    public SectionHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected RecyclerViewSectionHeaderBinding bind(View itemView) {
        return RecyclerViewSectionHeaderBinding.bind(itemView);
    }

    @Override
    protected void updateDisplay() {
        binding.textView.setText(item.getTitle());
        // A null flag leaves the button's selected state unchanged, so a recycled row keeps its
        // previous state.
        if (item.getInTicklist() != null) {
            binding.ticklistButton.setSelected(item.getInTicklist());
        }
        // The listener reads ticklistAction when clicked, so an action assigned after binding
        // still runs. A null action makes the click do nothing.
        binding.ticklistButton.setOnClickListener(v -> {
            if (ticklistAction != null) {
                ticklistAction.call();
            }
        });
    }

    public Action0 ticklistAction = null;
}
