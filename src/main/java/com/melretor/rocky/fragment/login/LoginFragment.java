/*
 * Email and password sign-in screen on LoginFragmentBase, using the two-line form for the address
 * and the masked password. Each text change calls updateDisplay, and validate requires both fields
 * plus an address that StringUtil.isEmail accepts. The main button calls userLogin. On success it
 * saves the token and user id, marks the privacy policy accepted, sets the stamp update time,
 * refreshes StoreCache, and finishes the activity with RESULT_OK. The small button asks a
 * WalkthroughActivity host to show the forgot-password flow.
 */
package com.melretor.rocky.fragment.login;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.melretor.rocky.R;
import com.melretor.rocky.acitvity.WalkthroughActivity;
import com.melretor.rocky.api.Api;
import com.melretor.rocky.api.Service;
import com.melretor.rocky.db.StoreCache;
import com.melretor.rocky.model.Config;
import com.melretor.rocky.model.UserTokenResult;
import com.melretor.rocky.util.FA;
import com.melretor.rocky.util.StringUtil;

import jp.co.valbetec.activity.ActivityBase;
import jp.co.valbetec.util.ProgressUtil;

public class LoginFragment extends LoginFragmentBase implements TextWatcher {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.textView.setText(R.string.login_message);

        // The single-line fields are hidden in favour of the two-line block, which holds the email
        // on the first line and the password on the second.
        binding.editText1.setVisibility(View.GONE);
        binding.editText2.setVisibility(View.GONE);

        binding.twoLineFormBase.setVisibility(View.VISIBLE);
        binding.twoLineEditText1.setHint(R.string.mail_address);
        binding.twoLineEditText1.setInputType(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.twoLineEditText1.addTextChangedListener(this);
        binding.twoLineEditText2.setHint(R.string.password);
        binding.twoLineEditText2.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT);
        binding.twoLineEditText2.addTextChangedListener(this);

        binding.button.setText(R.string.login_main_button);

        // The small button under the main one is the entry point to the password reset flow; see
        // onSmallButton.
        binding.smallButtonBase.setVisibility(View.VISIBLE);
        binding.smallButton.setText(R.string.login_sub_button);

        binding.termTextView.setVisibility(View.GONE);
        binding.agreeButton.setVisibility(View.GONE);

        // On staging builds, tapping the message fills demo credentials, but only when both fields
        // are empty; if either field has text, nothing changes.
        if (Api.STAGING) {
            binding.textView.setClickable(true);
            binding.textView.setOnClickListener(v -> {
                boolean first = TextUtils.isEmpty(binding.twoLineEditText1.getText());
                boolean second = TextUtils.isEmpty(binding.twoLineEditText2.getText());
                if (first && second) {
                    binding.twoLineEditText1.setText("demo+test0012@mail.example");
                    binding.twoLineEditText2.setText("demodemo");
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        FA.trackPage(getActivity(), "ログイン");
    }

    @Override
    public void onSmallButton(View view) {
        requestFocus(view);

        ActivityBase activity = activity();
        // Only a WalkthroughActivity host can show the forgot-password screen; with any other
        // host, or none, the tap does nothing.
        if (activity instanceof WalkthroughActivity) {
            ((WalkthroughActivity) activity).showForgetPassword(true);
        }
    }

    @Override
    public void onButton(View view) {
        requestFocus(view);

        // Both values are captured on the UI thread before the background call, so the request
        // uses what was on screen when the button was tapped.
        String mail = binding.twoLineEditText1.getText().toString();
        String password = binding.twoLineEditText2.getText().toString();
        Dialog dialog = ProgressUtil.show(getContext());
        load(() -> {
            return Api.endpoint().userLogin(mail, password);
        }, result -> {
            // Dismissed before branching, so the progress dialog closes whether the login fails or
            // succeeds.
            dialog.dismiss();
            result.get(
                    (error) -> {
                        // On failure the fields keep their contents and the user stays on this
                        // screen.
                        showAlert(error);
                    },
                    (UserTokenResult user) -> {
                        // The steps match the password-reset success path, with one extra step:
                        // StoreCache is refreshed last, after the new login info and config values
                        // have been stored.
                        Service.setLoginInfo(getContext(), user.access_token_seed, user.user_id);
                        Config.getSharedInstance().setPrivacyPolicy(getContext(), true);
                        Config.getSharedInstance().setStampLastUpdate(getContext(), user.server_time);
                        StoreCache.INSTANCE.refresh();

                        ActivityBase activity = activity();
                        // RESULT_OK reports a completed login to the component that started the
                        // activity. With a null activity nothing is finished, but the login is
                        // still tracked.
                        if (activity != null) {
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }
                        // Recorded with the method "mail", while the reset flow records
                        // "password_reset".
                        FA.trackLoginMethod(getActivity(), "mail");
                    });
        });
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateDisplay();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    boolean validate() {
        String mail = binding.twoLineEditText1.getText().toString();
        String password = binding.twoLineEditText2.getText().toString();
        // Returns true only when both fields are non-empty and StringUtil.isEmail accepts the
        // address. An empty address short-circuits to false before isEmail is called.
        return !(TextUtils.isEmpty(mail) || TextUtils.isEmpty(password) || !StringUtil.isEmail(mail));
    }

}
