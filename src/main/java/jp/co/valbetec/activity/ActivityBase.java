/*
 * Hosts a stack of fragments in one container and keeps a parallel list of their tags, uuidStack,
 * next to the FragmentManager back stack. push replaces the visible fragment and appends its tag.
 * pop and popToRoot pop the back stack and trim the list to match. The fragment count, the root
 * fragment and the current fragment are all read from that list, not from the manager. The list is
 * saved and restored with the instance state, and back-stack and window-focus changes are
 * forwarded to the current fragment through FragmentInterface.
 */
package jp.co.valbetec.activity;

import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.ChangeTransform;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.TransitionSet;
import android.view.Gravity;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import jp.co.valbetec.fragment.FragmentBase;
import jp.co.valbetec.fragment.FragmentInterface;

public abstract class ActivityBase<T extends ViewDataBinding> extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener {
    /**
     * Tags in push order, with index 0 the root. Its size is what getFragmentCount reports, so
     * every back-stack change made here must be matched by an update to this list.
     */
    protected ArrayList<String> uuidStack = new ArrayList<>();
    protected T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Reloads the list written by onSaveInstanceState, so the stack recorded before
            // recreation is kept.
            uuidStack = savedInstanceState.getStringArrayList("uuidStack");
        }
        binding = DataBindingUtil.setContentView(this, getLayout());
        // Registers this activity so onBackStackChanged runs after each push or pop has been
        // applied.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("uuidStack", uuidStack);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        uuidStack = savedInstanceState.getStringArrayList("uuidStack");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof FragmentInterface) {
            ((FragmentInterface) fragment).onWindowFocusChanged(hasFocus);
        }
    }

    @LayoutRes
    protected abstract int getLayout();

    /**
     * Puts fragment into the view whose id resource is named "contents" in this package, tagged
     * with uuidInterface's UUID so getFragment can find it later. Each call adds exactly one
     * back-stack entry and one list entry.
     */
    public void push(Fragment fragment, FragmentInterface uuidInterface, boolean animation) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The combined slide, fade and bounds transition is set only when a fragment is already
        // shown and animation is requested, so the first fragment appears without it.
        if (getFragmentCount() > 0 && animation) {
            TransitionSet transition = new TransitionSet();
            transition.addTransition(new Slide(Gravity.RIGHT));
            transition.addTransition(new Fade());
            transition.addTransition(new ChangeBounds());
            transition.addTransition(new ChangeTransform());
            fragment.setEnterTransition(transition);
        }
        fragmentTransaction.replace(getResources().getIdentifier("contents", "id", getPackageName()), fragment, uuidInterface.getUuid());
        fragmentTransaction.addToBackStack(null);
        // commit() schedules the transaction but the tag is appended at once, so
        // getCurrentFragment may return null until the transaction has run.
        fragmentTransaction.commit();
        uuidStack.add(uuidInterface.getUuid());
    }

    public void push(FragmentBase fragmentBase, boolean animation) {
        push(fragmentBase, fragmentBase, animation);
    }

    public void push(FragmentBase fragmentBase) {
        // A null fragment is ignored; any other is pushed with animation.
        if (fragmentBase != null) {
            push(fragmentBase, true);
        }
    }

    public void popToRoot() {
        // Pops every entry including the root, and empties the tag list to match.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        uuidStack.clear();
    }

    public void pop() {
        // With the default canPopToEmpty the root stays: at count 1 the test is 1 > 1 and nothing
        // happens. Each pop drops the last tag, which names the entry being removed.
        if (getFragmentCount() > (canPopToEmpty() ? 0 : 1)) {
            getSupportFragmentManager().popBackStack();
            uuidStack.remove(uuidStack.size() - 1);
        }
    }

    public int getFragmentCount() {
        return uuidStack.size();
    }

    public Fragment getRootFragment() {
        if (getFragmentCount() > 0) {
            return getFragment(uuidStack.get(0));
        }
        return null;
    }

    public Fragment getCurrentFragment() {
        if (getFragmentCount() > 0) {
            return getFragment(uuidStack.get(uuidStack.size() - 1));
        }
        return null;
    }

    public Fragment getFragment(String uuid) {
        return getSupportFragmentManager().findFragmentByTag(uuid);
    }

    @Override
    public void onBackStackChanged() {
        // The list is updated when push or pop is called, so by the time this runs its last tag
        // names the fragment now on top, which is told it has resumed.
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof FragmentInterface) {
            ((FragmentInterface) fragment).onFragmentResume();
        }
    }

    @Override
    public void onBackPressed() {
        // Same threshold as pop: with the default, back on the root (count 1) finishes the
        // activity instead of leaving the container empty.
        if (getFragmentCount() > (canPopToEmpty() ? 0 : 1)) {
            pop();
        } else {
            finish();
        }
    }

    /**
     * Subclasses return true to let pop and back remove the last fragment as well.
     */
    protected boolean canPopToEmpty() {
        return false;
    }
}
