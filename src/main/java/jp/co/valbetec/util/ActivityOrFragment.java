/*
 * Wraps either an activity or a fragment so callers can reach a context, resources and strings
 * without knowing which one they hold. Each constructor sets one of the two fields and leaves the
 * other null. getContext uses whichever is set, and reaches a fragment's context through its host
 * activity.
 */
package jp.co.valbetec.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class ActivityOrFragment {

    private final AppCompatActivity activity;
    private final Fragment fragment;

    public ActivityOrFragment(AppCompatActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public ActivityOrFragment(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public AppCompatActivity getActivity() {
        return this.activity;
    }

    public Fragment getFragment() {
        return this.fragment;
    }

    public Context getContext() {
        if (this.activity != null) {
            return this.activity;
        } else if (this.fragment != null) {
            // This is null while the fragment is not attached to an activity, and the lookups
            // below then fall back.
            return this.fragment.getActivity();
        } else {
            return null;
        }
    }

    public int getIdentifier(String name, String defType) {
        Context context = this.getContext();
        if (context != null) {
            return context.getResources().getIdentifier(name, defType, context.getPackageName());
        }
        // Zero is the no-resource id and is returned when there is no context.
        return 0;
    }

    public String getString(String name) {
        Context context = this.getContext();
        // Without a context, the name itself is returned as the text.
        return context != null ? context.getString(this.getIdentifier(name, "string")) : name;
    }
}
