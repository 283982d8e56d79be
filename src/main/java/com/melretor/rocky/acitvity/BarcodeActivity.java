/*
 * Hosts a single BarcodeFragment. When the launching intent carries an AutoUpdate under
 * "autoUpdate", the fragment is created with it; otherwise it is created without one.
 */
package com.melretor.rocky.acitvity;

import android.content.Intent;

import com.melretor.rocky.fragment.BarcodeFragment;
import com.melretor.rocky.util.AutoUpdate;

import java.io.Serializable;

import jp.co.valbetec.fragment.FragmentInterface;

public class BarcodeActivity extends FragmentActivityBase {

    @Override
    protected FragmentInterface makeFragment() {
        Intent intent = getIntent();
        Serializable serializable = intent.getSerializableExtra("autoUpdate");
        // The instanceof check also covers a missing extra (null) or an extra of another type;
        // both fall through to the no-argument factory.
        if (serializable instanceof AutoUpdate) {
            AutoUpdate autoUpdate = (AutoUpdate) serializable;
            return BarcodeFragment.newInstance(autoUpdate);
        } else {
            return BarcodeFragment.newInstance();
        }
    }
}
