/*
 * Registration step that takes the confirmation code for an e-mail address given at creation. Each
 * edit re-runs validate, so the button is enabled only while the code field is non-empty. Pressing
 * it sends the e-mail and code to the server check. On success it pushes the password step with
 * both values, and on failure it shows the error.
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
import com.melretor.rocky.util.FA;

import jp.co.valbetec.activity.ActivityBase;
import jp.co.valbetec.util.ProgressUtil;

public class RegisterCodeFragment extends LoginFragmentBase implements TextWatcher {

    /**
     * The address is stored in the arguments under "email"; onViewCreated and onButton both read
     * it back, so instances must come from this factory.
     */
    public static RegisterCodeFragment newInstance(String email) {
        Bundle args = new Bundle();
        args.putString("email", email);
        RegisterCodeFragment fragment = new RegisterCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.textView.setText(getString(R.string.register_confirmation_message, getArguments().getString("email")));
        binding.editText1.setHint(R.string.confirmation_code);
        // Numeric keypad with the decimal flag; the code is still read and sent as text.
        binding.editText1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Every edit goes through onTextChanged to updateDisplay.
        binding.editText1.addTextChangedListener(this);
        binding.editText2.setVisibility(View.GONE);
        binding.button.setText(R.string.register_confirmation_main_button);
        binding.termTextView.setVisibility(View.GONE);
        binding.agreeButton.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        FA.trackPage(getActivity(), "新規登録/確認コード");
    }

    @Override
    public void onButton(View view) {
        // Moving focus onto the button also dismisses the keyboard.
        requestFocus(view);
        final String confirm_code = binding.editText1.getText().toString();
        final String email = getArguments().getString("email");

        final Dialog dialog = ProgressUtil.show(getContext());
        load(() -> Api.endpoint().userCheckRegisterCode(email, confirm_code), r -> {
            // The progress dialog is dismissed first, whether the check failed or succeeded.
            dialog.dismiss();

            r.get(e -> showAlert(e), v -> {
                ActivityBase a = activity();
                if (a != null) {
                    // The verified code is forwarded because the password step sends it again with
                    // the registration.
                    a.push(RegisterPasswordFragment.newInstance(email, confirm_code));
                }
            });
        });
    }

    @Override
    boolean validate() {
        // An empty field disables the button; e.g. after typing "1" and deleting it, validate
        // turns false again.
        return !TextUtils.isEmpty(binding.editText1.getText().toString());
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
