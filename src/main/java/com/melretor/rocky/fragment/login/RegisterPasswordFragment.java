/*
 * Registration step that sets the password for a verified e-mail address. The address is shown
 * read-only in the first field, and only the second field drives validation. Pressing the button
 * derives an initial user name and registers with the e-mail, the code from the previous step,
 * that name and the password. On success it stores the privacy agreement, the server time and the
 * login info, then pushes the nickname step and logs the sign-up method.
 */
package com.melretor.rocky.fragment.login;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.melretor.rocky.R;
import com.melretor.rocky.api.Api;
import com.melretor.rocky.api.Service;
import com.melretor.rocky.model.Config;
import com.melretor.rocky.util.FA;

import jp.co.valbetec.activity.ActivityBase;
import jp.co.valbetec.util.ProgressUtil;

public class RegisterPasswordFragment extends LoginFragmentBase implements TextWatcher {

    /**
     * The e-mail and confirmation code travel in the arguments as "email" and "code"; both are
     * read back in onButton.
     */
    public static RegisterPasswordFragment newInstance(String email, String code) {
        Bundle args = new Bundle();
        args.putString("email", email);
        args.putString("code", code);
        RegisterPasswordFragment fragment = new RegisterPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String email = getArguments().getString("email");
        binding.textView.setText(R.string.register_password_message);
        // The first field only displays the address, with no hint and editing disabled.
        binding.editText1.setHint("");
        binding.editText1.setText(email);
        binding.editText1.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.editText1.setEnabled(false);
        binding.editText2.setHint(R.string.register_password_placeholder_1);
        binding.editText2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Only the password field is watched, since validate checks only that field.
        binding.editText2.addTextChangedListener(this);
        binding.button.setText(R.string.register_password_main_button);
        binding.termTextView.setVisibility(View.GONE);
        binding.agreeButton.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        FA.trackPage(getActivity(), "新規登録/パスワード設定");
    }

    @Override
    public void onButton(View view) {
        requestFocus(view);
        final String email = getArguments().getString("email");
        // Initial user name is the local part of the e-mail address, at most 20 characters
        String user_name = "---";
        if (email != null) {
            String[] token = email.split("@");
            if (token.length > 1) {
                user_name = token[0];
            }
        }
        if (user_name.length() > 20) {
            // E.g. a 25-character local part keeps its first 20 characters.
            user_name = user_name.substring(0, 20);
        }
        final String password = binding.editText2.getText().toString();
        final String confirm_code = getArguments().getString("code");
        // Effectively final copy so the lambda can capture the adjusted name.
        final String u = user_name;
        final Dialog dialog = ProgressUtil.show(getContext());
        load(() -> Api.endpoint().userRegister(email, confirm_code, u, password), r -> {
            dialog.dismiss();

            r.get(e -> showAlert(e), result -> {
                // These settings and the login info are saved before the nickname step is pushed,
                // because that step calls the profile API right away.
                Config.getSharedInstance().setPrivacyPolicy(getContext(), true);
                Config.getSharedInstance().setStampLastUpdate(getContext(), result.server_time);
                Service.setLoginInfo(getContext(), result.access_token_seed, result.user_id);
                ActivityBase a = activity();
                if (a != null) {
                    a.push(RegisterNameFragment.newInstance());
                }
                // The sign-up event is logged after the push and is skipped when registration
                // fails.
                FA.trackSignUpMethod(getContext(), "mail");
            });
        });
    }

    @Override
    boolean validate() {
        // Any non-empty password enables the button; no length or strength rule is applied here.
        return !TextUtils.isEmpty(binding.editText2.getText().toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateDisplay();
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
