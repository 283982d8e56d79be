/*
 * Second step of password reset: asks for the confirmation code sent to the email passed to
 * newInstance. It reuses the LoginFragmentBase form with only editText1 shown. Each text change
 * calls updateDisplay, and validate accepts any non-empty code. The button sends the email and the
 * code to userCheckRegisterCode. On success it pushes ForgetPasswordResetFragment with both
 * values, because the final reset request needs them again.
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

public class ForgetPasswordCodeFragment extends LoginFragmentBase implements TextWatcher {

  public static ForgetPasswordCodeFragment newInstance(String email) {
    Bundle bundle = new Bundle();
    bundle.putString("email", email);

    ForgetPasswordCodeFragment fragment = new ForgetPasswordCodeFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  public void onResume() {
    super.onResume();

    FA.trackPage(getActivity(), "パスワードリセット/確認コード");
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    binding.textView.setText(
        getString(R.string.forgot_password_confirmation_message, getArguments().getString("email")));

    binding.editText1.setHint(R.string.confirmation_code);
    // The two flags are separate bits, so adding them gives the same value as OR-ing them: a
    // numeric keypad.
    binding.editText1.setInputType(InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL);
    binding.editText1.addTextChangedListener(this);

    // The second field, the terms text and the agree button are not used in this step.
    binding.editText2.setVisibility(View.GONE);

    binding.button.setText(R.string.forgot_password_confirmation_main_button);

    binding.termTextView.setVisibility(View.GONE);
    binding.agreeButton.setVisibility(View.GONE);
  }

  @Override
  public void onButton(View view) {
    requestFocus(view);

    String code = binding.editText1.getText().toString();
    String email = getArguments().getString("email");
    // The progress dialog is dismissed first in the callback, on both the error path and the
    // success path.
    Dialog dialog = ProgressUtil.show(getContext());
    load(() -> {
      return Api.endpoint().userCheckRegisterCode(email, code);
    }, result -> {
      dialog.dismiss();
      // result.get takes the error handler first and the success handler second; only one of them
      // runs.
      result.get(
          (error) -> {
            showAlert(error);
          },
          (v) -> {
            ActivityBase activity = activity();
            if (activity != null) {
              activity.push(ForgetPasswordResetFragment.newInstance(email, code));
            }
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
    // Any non-empty input passes; whether the code is right is decided only by the server.
    if (TextUtils.isEmpty(binding.editText1.getText().toString())) {
      return false;
    }
    return true;
  }
}
