/*
 * Base activity that draws content behind the system bars and stacks fragments with a blurred
 * snapshot of the fragment underneath. popup adds a fragment to the "contents" container and
 * records its uuid on uuidStack. If the previous fragment has blurBaseLayout and blurImageView
 * views, popup renders a blur of the first into the second. pop hides the blur image of the
 * fragment that becomes current again. All view ids are looked up by name at runtime, so the
 * layouts must define them.
 */
package com.melretor.rocky.acitvity;

import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.ChangeTransform;
import android.transition.Fade;
import android.transition.TransitionSet;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import jp.co.valbetec.fragment.FragmentBase;
import jp.wasabeef.blurry.Blurry;

public abstract class ActivityBase<T extends ViewDataBinding> extends jp.co.valbetec.activity.ActivityBase<T> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View decorView = findViewById(android.R.id.content);
        // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets the content extend under the status
        // bar while keeping the insets stable.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public void popup(FragmentBase fragmentInterface){
        // This is read before the transaction, so it refers to the fragment that will be covered,
        // not to the new one.
        Fragment oldFragment = getCurrentFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        //Animationの設定
        if(getFragmentCount() > 0) {
            TransitionSet transition = new TransitionSet();
            transition.addTransition(new Fade());
            transition.addTransition(new ChangeBounds());
            transition.addTransition(new ChangeTransform());
            fragmentInterface.setEnterTransition(transition);
        }
        // The transaction uses add rather than replace, so the old fragment keeps its view, which
        // the blur capture below reads; the fragment's uuid serves as its tag.
        transaction.add(getResources().getIdentifier("contents", "id", getPackageName()), fragmentInterface, fragmentInterface.getUuid());
        transaction.addToBackStack(null);
        transaction.commit();
        // The uuid is pushed after the commit so that uuidStack gains one entry per back-stack
        // entry.
        uuidStack.add(fragmentInterface.getUuid());
        if(oldFragment != null) {
            int layoutId = getResources().getIdentifier("blurBaseLayout", "id", getPackageName());
            View blurBaseLayout = oldFragment.getView().findViewById(layoutId);
            int imageViewId = getResources().getIdentifier("blurImageView", "id", getPackageName());
            ImageView imageView = oldFragment.getView().findViewById(imageViewId);
            if(blurBaseLayout != null && imageView != null) {
                try {
                    // Blurry downscales the capture by the sampling factor of 2 before applying a
                    // blur of radius 25; any exception is printed and the new fragment stays shown
                    // without a blur.
                    Blurry.with(this)
                            .radius(25)
                            .sampling(2)
                            .capture(blurBaseLayout)
                            .into(imageView);
                    imageView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void pop() {
        super.pop();
        // After super.pop, the current fragment is the one being revealed, so its blur image is
        // hidden and its own content shows again.
        Fragment toFragment = getCurrentFragment();
        if(toFragment != null && toFragment.getView() != null) {
            int imageViewId = getResources().getIdentifier("blurImageView", "id", getPackageName());
            ImageView imageView = toFragment.getView().findViewById(imageViewId);
            if(imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
