package com.melretor.rocky.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.melretor.rocky.R;

import jp.co.valbetec.util.Utility;

public class SettingsInformationPreferenceCell extends Preference {

    public SettingsInformationPreferenceCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SettingsInformationPreferenceCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingsInformationPreferenceCell(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder viewHolder) {
        // The base binding runs first, so the default views are set before the text is
        // overwritten.
        super.onBindViewHolder(viewHolder);
        int versionCode = Utility.getVersionCode(getContext());
        String versionName = Utility.getVersionName(getContext());
        String msg = getContext().getString(R.string.settings_copy_right, versionName, versionCode);
        ((TextView) viewHolder.findViewById(R.id.informationTextView)).setText(msg);
    }
}
