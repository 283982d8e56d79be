/*
 * Base for the login and registration screens, which all share one layout and its binding. Each
 * subclass calls this onViewCreated first and then reconfigures the shared views for its step.
 * Subclasses implement onButton for the main action and override validate. Their text or toggle
 * handlers call updateDisplay, which enables the main button from the validate result.
 */
package com.melretor.rocky.fragment.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.melretor.rocky.R;
import com.melretor.rocky.databinding.FragmentLoginBinding;
import com.melretor.rocky.fragment.APIFragmentBase;

import jp.co.valbetec.activity.ActivityBase;

public abstract class LoginFragmentBase extends APIFragmentBase<FragmentLoginBinding> {
    @Override
    protected int getLayout() {
        return R.layout.fragment_login;
    }

    @Override
    protected FragmentLoginBinding bind(View view) {
        return FragmentLoginBinding.bind(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hands this fragment to the binding so the layout can reach its public handler methods
        // such as onButton and onClose.
        binding.setFragment(this);

        // With the default isInitial of true the close control shows and back is hidden; a
        // subclass returning false gets the opposite.
        if (isInitial()) {
            binding.back.setVisibility(View.GONE);
            binding.close.setVisibility(View.VISIBLE);
        } else {
            binding.back.setVisibility(View.VISIBLE);
            binding.close.setVisibility(View.GONE);
        }
        // When any of the four inputs loses focus, the soft keyboard is hidden.
        binding.editText1.setOnFocusChangeListener(this::hideKeyboard);
        binding.editText2.setOnFocusChangeListener(this::hideKeyboard);

        binding.twoLineEditText1.setOnFocusChangeListener(this::hideKeyboard);
        binding.twoLineEditText2.setOnFocusChangeListener(this::hideKeyboard);
    }

    protected boolean isInitial() {
        return true;
    }

    /**
     * A null activity, for example once the fragment is detached, is ignored instead of popped.
     */
    public void onClose(View v) {
        ActivityBase a = activity();
        if (a != null) {
            a.popToRoot();
        }
    }

    public void onBack(View v) {
        ActivityBase a = activity();
        if (a != null) {
            a.popToRoot();
        }
    }

    public abstract void onButton(View v);

    public void onAgreeButton(View v) {
    }

    public void onSmallButton(View v) {
    }

    /**
     * Subclasses call this after every change, so the main button stays enabled only while
     * validate holds.
     */
    void updateDisplay() {
        binding.button.setEnabled(validate());
    }

    boolean validate() {
        return true;
    }

    /**
     * Making the tapped view focusable lets it take focus from an edit text, which then fires
     * hideKeyboard on that field.
     */
    protected void requestFocus(View v) {
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
    }

    /**
     * Acts only on focus loss and only while attached; HIDE_NOT_ALWAYS leaves a keyboard the user
     * opened explicitly.
     */
    protected void hideKeyboard(View v, boolean hasFocus) {
        if (!hasFocus && getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
