/*
 * First step of password reset: collects an email address, sends it to forgotPasswordRequest, and
 * on success pushes ForgetPasswordCodeFragment with the same address. It reuses the
 * LoginFragmentBase form with only editText1 shown. Text changes call updateDisplay, and validate
 * accepts only non-empty text that StringUtil.isEmail accepts. Failures are shown with showAlert,
 * and the user stays on this screen.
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
import com.melretor.rocky.util.StringUtil;

import jp.co.valbetec.activity.ActivityBase;
import jp.co.valbetec.util.ProgressUtil;

public class ForgetPasswordFragment extends LoginFragmentBase implements
    TextWatcher {

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    binding.textView.setText(R.string.forgot_password_message);

    binding.editText1.setHint(R.string.mail_address);
    // Text class with the email-address variation, so the keyboard offers email input; the bits
    // add like an OR.
    binding.editText1.setInputType(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    binding.editText1.addTextChangedListener(this);

    binding.editText2.setVisibility(View.GONE);

    binding.button.setText(R.string.forgot_password_main_button);

    binding.termTextView.setVisibility(View.GONE);
    binding.agreeButton.setVisibility(View.GONE);

    // On staging builds, tapping the message fills a demo address into the email field, but only
    // while that field is empty, so typed input is never overwritten.
    if (Api.STAGING) {
      binding.textView.setClickable(true);
      binding.textView.setOnClickListener(v -> {
        if (!TextUtils.isEmpty(binding.editText1.getText())) {
          return;
        }

        binding.editText1.setText("demo+test0014@mail.example");
      });
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    FA.trackPage(getActivity(), "パスワードリセット");
  }

  @Override
  public void onButton(View view) {
    requestFocus(view);

    // The address is captured when the button is tapped. It is forwarded so the code screen can
    // show it and send it along with the code.
    String email = binding.editText1.getText().toString();
    Dialog dialog = ProgressUtil.show(getContext());
    load(() -> {
      return Api.endpoint().forgotPasswordRequest(email);
    }, result -> {
      dialog.dismiss();
      result.get(
          (error) -> {
            showAlert(error);
          },
          (v) -> {
            ActivityBase activity = activity();
            if (activity != null) {
              activity.push(ForgetPasswordCodeFragment.newInstance(email));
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
    String mail = binding.editText1.getText().toString();
    // Empty text and text that StringUtil.isEmail rejects both return false.
    if (TextUtils.isEmpty(mail) || !StringUtil.isEmail(mail)) {
      return false;
    }

    return true;
  }
}
