/*
 * Last registration step: choosing a nickname once the account exists. The name is sent as a
 * multipart "name" part of a profile change. A successful call sets RESULT_OK and finishes the
 * hosting activity. Close and back do the same, so leaving without a nickname also ends
 * registration as a success. The button is enabled only for names of 1 to 20 characters.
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
import com.melretor.rocky.util.FA;

import java.util.HashMap;

import jp.co.valbetec.activity.ActivityBase;
import jp.co.valbetec.util.ProgressUtil;

import okhttp3.RequestBody;

public class RegisterNameFragment extends LoginFragmentBase implements TextWatcher {

    /**
     * No arguments are needed; an empty bundle is attached.
     */
    public static RegisterNameFragment newInstance() {
        Bundle args = new Bundle();
        RegisterNameFragment fragment = new RegisterNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.textView.setText(R.string.register_user_name_message);
        binding.editText1.setHint(R.string.register_user_name_placeholder_1);
        binding.editText1.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.editText1.addTextChangedListener(this);
        binding.editText2.setVisibility(View.GONE);
        binding.button.setText(R.string.register_user_name_main_button);
        binding.termTextView.setVisibility(View.GONE);
        binding.agreeButton.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        FA.trackPage(getActivity(), "新規登録/ニックネーム設定");
    }

    @Override
    public void onButton(View view) {
        requestFocus(view);
        final String user_name = binding.editText1.getText().toString();
        HashMap<String, RequestBody> map = new HashMap<>();
        // The name becomes a request body with no media type, keyed "name"; the first two
        // profileChange arguments are passed as null.
        map.put("name", RequestBody.create(null, user_name));

        final Dialog dialog = ProgressUtil.show(getContext());
        load(() -> Api.endpoint().profileChange(null, null, map), r -> {
            dialog.dismiss();

            // On success RESULT_OK is set before finish so the caller sees registration as
            // complete.
            r.get(e -> showAlert(e), v -> {
                ActivityBase a = activity();
                if (a != null) {
                    a.setResult(Activity.RESULT_OK);
                    a.finish();
                }
            });
        });
    }

    /**
     * Unlike the base, which pops to the root screen, close finishes the activity with RESULT_OK.
     * The password step already stored the login info before this screen was pushed.
     */
    @Override
    public void onClose(View v) {
        ActivityBase a = activity();
        if (a != null) {
            a.setResult(Activity.RESULT_OK);
            a.finish();
        }
    }

    @Override
    public void onBack(View v) {
        ActivityBase a = activity();
        if (a != null) {
            a.setResult(Activity.RESULT_OK);
            a.finish();
        }
    }

    @Override
    boolean validate() {
        String text = binding.editText1.getText().toString();
        // Length counts UTF-16 units; e.g. 20 characters pass, while 21 or an empty field disable
        // the button.
        return !TextUtils.isEmpty(text) && text.length() <= 20;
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
