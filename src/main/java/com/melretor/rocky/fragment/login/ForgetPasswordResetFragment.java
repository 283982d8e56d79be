/*
 * Final step of password reset: two masked fields take the new password and its confirmation.
 * validate requires both fields to be filled in and equal. The button sends the email and code
 * from the arguments together with both passwords to forgotPassword. On success it stores the
 * returned login info and config the same way LoginFragment does, then finishes the hosting
 * activity with RESULT_OK and logs the login method.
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
import com.melretor.rocky.api.Api;
import com.melretor.rocky.api.Service;
import com.melretor.rocky.model.Config;
import com.melretor.rocky.model.UserTokenResult;
import com.melretor.rocky.util.FA;

import jp.co.valbetec.activity.ActivityBase;
import jp.co.valbetec.util.ProgressUtil;

public class ForgetPasswordResetFragment extends LoginFragmentBase implements TextWatcher {

  public static ForgetPasswordResetFragment newInstance(String email, String code) {
    Bundle bundle = new Bundle();
    bundle.putString("email", email);
    bundle.putString("code", code);

    ForgetPasswordResetFragment fragment = new ForgetPasswordResetFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  public void onResume() {
    super.onResume();

    FA.trackPage(getActivity(), "パスワードリセット/パスワード設定");
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    binding.textView.setText(R.string.forgot_password_reset_message);

    // The single-line fields are hidden and the two-line block is shown instead, one line for each
    // password entry.
    binding.editText1.setVisibility(View.GONE);
    binding.editText2.setVisibility(View.GONE);

    binding.twoLineFormBase.setVisibility(View.VISIBLE);
    binding.twoLineEditText1.setHint(R.string.forgot_password_reset_placeholder_1);
    // The password variation masks the typed characters; the value is the text class plus the
    // password bit.
    binding.twoLineEditText1.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT);
    binding.twoLineEditText1.addTextChangedListener(this);
    binding.twoLineEditText2.setHint(R.string.forgot_password_reset_placeholder_2);
    binding.twoLineEditText2.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT);
    binding.twoLineEditText2.addTextChangedListener(this);

    // The button reuses the register_user_name_main_button string rather than a reset-specific
    // one.
    binding.button.setText(R.string.register_user_name_main_button);

    binding.termTextView.setVisibility(View.GONE);
    binding.agreeButton.setVisibility(View.GONE);
  }

  @Override
  public void onButton(View view) {
    requestFocus(view);

    // Both passwords are sent even though validate has already checked that they match, so the
    // server gets the confirmation as well.
    String password = binding.twoLineEditText1.getText().toString();
    String passwordConfirmation = binding.twoLineEditText2.getText().toString();
    String email = getArguments().getString("email");
    String code = getArguments().getString("code");
    Dialog dialog = ProgressUtil.show(getContext());
    load(() -> {
      return Api.endpoint().forgotPassword(email, code, password, passwordConfirmation);
    }, result -> {
      dialog.dismiss();
      result.get(
          (error) -> {
            showAlert(error);
          },
          (UserTokenResult user) -> {
            // A successful reset signs the user in: the token seed and user id are saved, the
            // privacy policy is marked accepted, and the stamp update time is set to the server's
            // time.
            Service.setLoginInfo(getContext(), user.access_token_seed, user.user_id);
            Config.getSharedInstance().setPrivacyPolicy(getContext(), true);
            Config.getSharedInstance().setStampLastUpdate(getContext(), user.server_time);

            ActivityBase activity = activity();
            if (activity != null) {
              // RESULT_OK tells the component that started this activity that the user is now
              // signed in. With a null activity nothing is finished, but the tracking below still
              // runs.
              activity.setResult(Activity.RESULT_OK);
              activity.finish();
            }
            // The login is logged with the method name "password_reset", which tells it apart from
            // the "mail" login.
            FA.trackLoginMethod(getActivity(), "password_reset");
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

    String password = binding.twoLineEditText1.getText().toString();
    String passwordConfirmation = binding.twoLineEditText2.getText().toString();
    // Example: "abc" with "" returns false here. "abc" with "abd" passes this check but fails the
    // equality check below. "abc" with "abc" returns true. No length or strength rule is applied
    // on the client.
    if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordConfirmation)) {
      return false;
    }
    if (!password.equals(passwordConfirmation)) {
      return false;
    }

    return true;
  }
}
