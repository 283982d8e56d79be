/*
 * First registration step: enter an e-mail address and accept the terms. The button is enabled
 * only while the agree toggle is selected. The address is checked for emptiness and format only
 * when the button is pressed. A sentence under the field carries two tappable phrases. Each phrase
 * reads its URL from the shared Config at tap time and opens it in a pushed web view. A successful
 * userNew call pushes the confirmation-code step with the same address.
 */
package com.melretor.rocky.fragment.login;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melretor.rocky.R;
import com.melretor.rocky.api.Api;
import com.melretor.rocky.fragment.WebViewFragment;
import com.melretor.rocky.model.Config;
import com.melretor.rocky.util.FA;
import com.melretor.rocky.util.StringUtil;

import jp.co.valbetec.activity.ActivityBase;
import jp.co.valbetec.util.ActivityOrFragment;
import jp.co.valbetec.util.AlertUtil;
import jp.co.valbetec.util.ProgressUtil;

public class RegisterEmailFragment extends LoginFragmentBase implements TextWatcher {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows a single field with the agree toggle and terms text, and hides the two-line form.
        binding.textView.setText(R.string.register_message);
        binding.editText1.setHint(R.string.mail_address);
        binding.editText1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.editText1.addTextChangedListener(this);
        binding.editText2.setVisibility(View.GONE);
        binding.agreeButton.setVisibility(View.VISIBLE);
        binding.termTextView.setVisibility(View.VISIBLE);
        binding.button.setText(R.string.register_main_button);
        binding.twoLineFormBase.setVisibility(View.GONE);

        String base = getString(R.string.register_term_message);
        final String t1 = getString(R.string.register_term_message_privacy);
        final String t2 = getString(R.string.register_term_message_terms);
        // Each phrase is found inside the full message, so its spans cover exactly that phrase;
        // e.g. a phrase at index 10 with 6 characters gets spans from 10 to 16.
        int pos1 = base.indexOf(t1);
        int pos2 = base.indexOf(t2);
        SpannableString spannableString = new SpannableString(base);
        // The same colour is used for the plain colour spans and for drawing the clickable ones.
        int color = ContextCompat.getColor(getContext(), R.color.text_white_dim);
        spannableString.setSpan(new ForegroundColorSpan(color), pos2, pos2 + t2.length(), 0);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The URL is read at click time, so it follows the current Config; an empty URL
                // makes the tap do nothing.
                String url = Config.getSharedInstance().getUrlUserPolicy();
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                ActivityBase a = activity();
                if (a != null) {
                    a.push(WebViewFragment.newInstance("利用規約", url));
                }

                FA.trackPage(getActivity(), "新規登録/利用規約");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(true);
            }
        }, pos2, pos2 + t2.length(), 0);

        spannableString.setSpan(new ForegroundColorSpan(color), pos1, pos1 + t1.length(), 0);
        // Same pattern for the privacy phrase, opening the privacy URL under its own title and
        // page event.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = Config.getSharedInstance().getUrlPrivacyPolicy();
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                ActivityBase a = activity();
                if (a != null) {
                    a.push(WebViewFragment.newInstance("プライバシーポリシー", url));
                }

                FA.trackPage(getActivity(), "新規登録/プライバシーポリシー");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(true);
            }
        }, pos1, pos1 + t1.length(), 0);

        binding.termTextView.setClickable(true);
        // ClickableSpan only receives taps when the TextView has a link movement method.
        binding.termTextView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.termTextView.setText(spannableString);

        // Staging builds only: tapping the heading fills a fixed test address, but only when the
        // field is still empty.
        if (Api.STAGING) {
            binding.textView.setClickable(true);
            binding.textView.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(binding.editText1.getText())) {
                    return;
                }

                String key = "0072";
                String email = "tester+test" + key + "@mail.example";
                binding.editText1.setText(email);
            });
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        FA.trackPage(getActivity(), "新規登録");
    }

    @Override
    public void onButton(View view) {
        requestFocus(view);
        try {
            // The trimmed text is written back into the field so the address sent matches what is
            // shown.
            binding.editText1.setText(binding.editText1.getText().toString().trim());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        final String email = binding.editText1.getText().toString();
        // The empty check runs before the format check so each case gets its own message; both
        // return without calling the server.
        if (TextUtils.isEmpty(email) ) {
            String title = getString(R.string.register_error_mail_title);
            String message = getString(R.string.register_error_mail_empty);
            AlertUtil.show(new ActivityOrFragment(this), title, message);
            return;
        }
        if (!StringUtil.isEmail(email)) {
            String title = getString(R.string.register_error_mail_title);
            String message = getString(R.string.register_error_mail_invalid);
            AlertUtil.show(new ActivityOrFragment(this), title, message);
            return;
        }
        final Dialog dialog = ProgressUtil.show(getContext());

        // The progress dialog is dismissed before the result is handled; errors are shown in an
        // alert.
        load(() -> Api.endpoint().userNew(email), r -> {
            dialog.dismiss();

            r.get(e -> showAlert(e), v -> {
                ActivityBase a = activity();
                if (a != null) {
                    a.push(RegisterCodeFragment.newInstance(email));
                }
            });
        });
    }

    @Override
    public void onAgreeButton(View view) {
        requestFocus(view);
        // Flips the toggle's selected state, which is the only input validate looks at.
        boolean b = binding.agreeButton.isSelected();
        binding.agreeButton.setSelected(!b);
        updateDisplay();
    }

    @Override
    boolean validate() {
        // Text edits also call updateDisplay, but the result depends on the toggle alone.
        return binding.agreeButton.isSelected();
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
