/*
 * Binds a row for a user who has checked in. It shows the icon, the name and the check-in time,
 * and shows the "more" button only on the row of the signed-in user, whose details come from the
 * Service call.
 */
package com.melretor.rocky.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.melretor.rocky.api.Service;
import com.melretor.rocky.databinding.RecyclerViewIncomingBinding;
import com.melretor.rocky.model.IncomingUser;
import com.melretor.rocky.model.UserDetail;
import com.melretor.rocky.model.UserInterfaceExtensionKt;

public class IncomingViewHolder extends ViewHolderBase<RecyclerViewIncomingBinding, IncomingUser> {


    public IncomingViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected RecyclerViewIncomingBinding bind(View itemView) {
        return RecyclerViewIncomingBinding.bind(itemView);
    }

    @Override
    protected void updateDisplay() {
        if (item == null) return;

        Context context = itemView.getContext();
        UserInterfaceExtensionKt.loadIcon(item, itemView.getContext(), binding.iconImageView, false);
        binding.nameTextView.setText(item.name());

        String in_time = item.getIn_time();
        // An empty time clears the label, so text from a recycled row does not remain.
        if (TextUtils.isEmpty(in_time)) {
            binding.timeTextView.setText("");
        } else {
            // A time value is shown with "〜" after it, for example "10:00" becomes "10:00〜".
            binding.timeTextView.setText(String.format("%s〜", in_time));
        }

        Integer userId = item.userId();
        UserDetail userDetail = Service.getUserInfo(context);
        // The button is visible only when this row's user id equals the stored user's id.
        // INVISIBLE hides it but keeps its layout space.
        if (userId != null && userDetail != null) {
            binding.moreButton.setVisibility(userId == userDetail.user_id ? View.VISIBLE : View.INVISIBLE);
        } else {
            binding.moreButton.setVisibility(View.INVISIBLE);
        }
    }


    public void setOnMoreClickListener(View.OnClickListener onMoreClickListener) {
        binding.moreButton.setOnClickListener(onMoreClickListener);
    }
}
