/*
 * Profile edit screen that builds a UserEditFragment from the intent's serialized "user" extra and
 * its "edit_mode" flag, which defaults to false when absent.
 */
package com.melretor.rocky.acitvity;

import com.melretor.rocky.fragment.UserEditFragment;
import com.melretor.rocky.model.UserDetail;

import jp.co.valbetec.fragment.FragmentInterface;

public class UserEditActivity  extends FragmentActivityBase {
    @Override
    protected FragmentInterface makeFragment() {
        return UserEditFragment.newInstance((UserDetail)getIntent().getSerializableExtra("user"),
                getIntent().getBooleanExtra("edit_mode", false));
    }
}
