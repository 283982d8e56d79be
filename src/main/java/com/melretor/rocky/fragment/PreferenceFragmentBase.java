/*
 * Base class for preference screens that also hold a Realm instance and a settings-layout binding.
 * The Realm is opened in onCreateView and closed in onDestroyView, so subclasses may use it only
 * while the view exists. The binding is set once onViewCreated has run. Each instance also carries
 * its own random UUID string and a helper that returns the host activity when it is an
 * ActivityBase.
 */
package com.melretor.rocky.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.melretor.rocky.databinding.FragmentSettingsBinding;

import io.realm.Realm;

import java.util.UUID;

import jp.co.valbetec.activity.ActivityBase;
import jp.co.valbetec.fragment.FragmentInterface;

abstract public class PreferenceFragmentBase extends PreferenceFragmentCompat implements FragmentInterface {

    protected Realm realm;

    protected FragmentSettingsBinding binding;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentSettingsBinding.bind(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        realm = Realm.getDefaultInstance();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }

    /**
     * A new random value is made for every instance, including instances the framework recreates.
     */
    String uuid = UUID.randomUUID().toString();

    public String getUuid() {
        return uuid;
    }

    /**
     * Returns null when the fragment is detached or its host is not an ActivityBase, so callers
     * must check.
     */
    protected ActivityBase activity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ActivityBase) {
            return (ActivityBase) activity;
        }
        return null;
    }
}
