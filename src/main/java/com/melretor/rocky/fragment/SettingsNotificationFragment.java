/*
 * Shows six notification switches, fills them from the user detail fetched on every start, and
 * sends the full set of switch states back whenever one is toggled. Requests go through the
 * parent's load with a progress dialog shown until the callback runs, and failures go to
 * showAlert. When Service reports a sub access token, the switches and the button are disabled and
 * a description text is shown. The button sends a fixed preset and then fetches the detail again.
 */
package com.melretor.rocky.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melretor.rocky.R;
import com.melretor.rocky.api.Api;
import com.melretor.rocky.api.Service;
import com.melretor.rocky.databinding.FragmentSettingsNotificationBinding;
import com.melretor.rocky.model.UserDetail;
import com.melretor.rocky.util.FA;

import jp.co.valbetec.util.ProgressUtil;
import jp.co.valbetec.util.Result;

public class SettingsNotificationFragment extends APIFragmentBase<FragmentSettingsNotificationBinding> implements CompoundButton.OnCheckedChangeListener {

    @Override
    protected FragmentSettingsNotificationBinding bind(View view) {
        return FragmentSettingsNotificationBinding.bind(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_settings_notification;
    }

    @Override
    public void onResume() {
        super.onResume();
        FA.trackPage(getActivity(), "設定/通知設定");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setFragment(this);
        binding.appBar.toolBar.setTitle(R.string.settings_notification_title);

        // Whenever a sub access token is stored, every control is disabled here for the life of
        // this view.
        boolean reauthorize = Service.getSubAccessToken(getContext()) != null;
        binding.descTextView.setVisibility(reauthorize ? View.VISIBLE : View.GONE);
        if (reauthorize) {
            binding.button.setEnabled(false);
            binding.officialSwitch.setEnabled(false);
            binding.gymSwitch.setEnabled(false);
            binding.storeSwitch.setEnabled(false);
            binding.challengeSwitch.setEnabled(false);
            binding.followSwitch.setEnabled(false);
            binding.movieLinkSwitch.setEnabled(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Fetching on each start re-syncs the switches with the server whenever the screen becomes
        // visible again.
        refreshDate();
    }

    public void onClickButton(View v) {
        View root = getView();
        if (root == null) {
            return;
        }

        root.setEnabled(false);
        Dialog dialog = ProgressUtil.show(getContext());

        // Argument positions match onCheckedChanged: official, gym, store, challenge, fixed "0",
        // follow, fixed "0", movie link, so this preset turns all six switch-backed flags on.
        // Success triggers a fresh fetch so the switches show the new state.
        load(() -> Api.endpoint().setNotification("1", "1", "1", "1", "0", "1", "0", "1"),
                result -> {
                    dialog.dismiss();
                    root.setEnabled(true);

                    result.get(e -> showAlert(e),
                            v2 -> refreshDate());
                });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        View root = getView();
        if (root == null) {
            return;
        }

        // Every toggle resends all six current states, not just the changed one: with the others
        // on, turning gym off sends "1","0","1","1","0","1","0","1".
        final String official = binding.officialSwitch.isChecked() ? "1" : "0";
        final String gym = binding.gymSwitch.isChecked() ? "1" : "0";
        final String store = binding.storeSwitch.isChecked() ? "1" : "0";
        final String challenge = binding.challengeSwitch.isChecked() ? "1" : "0";
        final String follow = binding.followSwitch.isChecked() ? "1" : "0";
        final String moviedLink = binding.movieLinkSwitch.isChecked() ? "1" : "0";

        root.setEnabled(false);
        Dialog dialog = ProgressUtil.show(getContext());

        load(() -> Api.endpoint().setNotification(official, gym, store, challenge, "0", follow, "0", moviedLink),
                result -> {
                    dialog.dismiss();
                    root.setEnabled(true);

                    result.get(e -> showAlert(e),
                            v2 -> {
                                // noop
                                // error時にも表示を戻さずそのままにする
                            });
                });
    }

    /**
     * Keeps the fetched detail in userDetail and redraws the switches; on failure only an alert is
     * shown and the switches keep their positions.
     */
    private void refreshDate() {
        load(() ->
                        Api.endpoint().userDetail(null),
                (Result<UserDetail> result) -> result.get(this::showAlert, // Failure
                        userDetail -> {
                            this.userDetail = userDetail;
                            updateDisplay();
                        }
                )
        );
    }

    private void updateDisplay() {
        // Nothing to show until the first successful fetch.
        if (userDetail == null) {
            return;
        }

        setOn(binding.officialSwitch, userDetail.push_notice_manage);
        setOn(binding.gymSwitch, userDetail.push_notice_gym);
        setOn(binding.storeSwitch, userDetail.push_notice_store);
        setOn(binding.challengeSwitch, userDetail.push_notice_challenge);
        setOn(binding.followSwitch, userDetail.push_notice_follow);
        setOn(binding.movieLinkSwitch, userDetail.push_notice_movie);
    }

    private void setOn(Switch view, Boolean value) {
        // The listener is removed while the state is set, so this programmatic change does not
        // trigger onCheckedChanged and send a request; a null value shows the switch as off.
        view.setOnCheckedChangeListener(null);

        if (value != null) {
            view.setChecked(value);
        }
        else {
            view.setChecked(false);
        }

        view.setOnCheckedChangeListener(this);
    }

    /**
     * Last fetched detail; null until refreshDate first succeeds.
     */
    UserDetail userDetail;
}
