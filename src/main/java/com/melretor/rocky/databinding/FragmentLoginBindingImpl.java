/*
 * Ties five clickable views of the login layout to handler methods of a LoginFragmentBase.
 * setFragment stores the fragment, sets a dirty bit and asks for a rebind. executeBindings then
 * snapshots and clears the dirty bits, and when either low bit is set it attaches listeners that
 * forward clicks to onAgreeButton, onBack, onButton, onClose or onSmallButton. The listener
 * objects are cached in fields and re-pointed at the current fragment on each rebind rather than
 * recreated. mDirtyFlags is shared between the setters and executeBindings, and after construction
 * every read and write of it sits inside synchronized(this).
 */
package com.melretor.rocky.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.fragment.login.LoginFragmentBase;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. sViewsWithIds puts the ID-bearing views in slots 6 to 13 of
    // the binding array, while slots 0 to 5 hold the root and the five clickable views, whose tags
    // the constructor clears.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 6);
    sViewsWithIds.put(R.id.twoLineFormBase, 7);
    sViewsWithIds.put(R.id.twoLineEditText1, 8);
    sViewsWithIds.put(R.id.twoLineEditText2, 9);
    sViewsWithIds.put(R.id.editText1, 10);
    sViewsWithIds.put(R.id.editText2, 11);
    sViewsWithIds.put(R.id.termTextView, 12);
    sViewsWithIds.put(R.id.smallButtonBase, 13);
  }
  // views
  @NonNull
  private final FrameLayout rootFrameLayout;
  // variables
  private FragmentLoginBindingImpl.OnClickListenerImpl smallButtonClickListener;

  /**
   * Listener cache, created on the first rebind with a non-null fragment and reused afterwards.
   * Each cached listener holds the fragment whose method it calls.
   */
  private FragmentLoginBindingImpl.OnClickListenerImpl1 buttonClickListener;

  private FragmentLoginBindingImpl.OnClickListenerImpl2 backClickListener;

  private FragmentLoginBindingImpl.OnClickListenerImpl3 closeClickListener;

  private FragmentLoginBindingImpl.OnClickListenerImpl4 agreeButtonClickListener;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings walks the inflated tree and returns a 14-slot array indexed as laid out in the
   * static block. The private constructor then casts each slot to its view type.
   */
  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[11]
        , (android.widget.Button) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        );
    // Only the views in slots 0 to 5 have their tags cleared; the ID-mapped views in slots 6 to 13
    // are left as they are.
    this.agreeButton.setTag(null);
    this.back.setTag(null);
    this.button.setTag(null);
    this.close.setTag(null);
    this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
    this.rootFrameLayout.setTag(null);
    this.smallButton.setTag(null);
    // setRootTag records this binding on the root view. invalidateAll then schedules the first
    // pass, so executeBindings runs even before setFragment and leaves all listeners null while
    // the fragment is null.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing into them. 0x2 alone is enough, because
        // executeBindings acts on either of the two low bits (mask 0x3). Until this runs, the
        // field's all-ones starting value also counts as pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit, including the all-ones starting value, means executeBindings still has
      // work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any other id, so a caller can tell the variable does not belong to this
    // layout. A value of the wrong type for id 3 fails the cast.
    boolean variableSet = true;
    // 3 is the id of the "fragment" variable
    if (3 == variableId) {
      setFragment((LoginFragmentBase) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable LoginFragmentBase Fragment) {
    // Marks bit 0x1 so the next executeBindings rewires the listeners, notifies observers of
    // property 3 and requests a rebind. Passing null makes that rebind remove all five listeners.
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding tracks no observable fields (local field count 0), so this path never marks it
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock. A setFragment that arrives during this pass sets
    // a fresh bit and leads to another rebind, so the change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mFragment is read once, so all five listeners point at the same fragment within one pass.
    com.melretor.rocky.fragment.login.LoginFragmentBase fragment = mFragment;
    FragmentLoginBindingImpl.OnClickListenerImpl fragmentOnSmallButtonAndroidViewViewOnClickListener = null;
    com.melretor.rocky.databinding.FragmentLoginBindingImpl.OnClickListenerImpl1 fragmentOnButtonAndroidViewViewOnClickListener = null;
    com.melretor.rocky.databinding.FragmentLoginBindingImpl.OnClickListenerImpl2 fragmentOnBackAndroidViewViewOnClickListener = null;
    com.melretor.rocky.databinding.FragmentLoginBindingImpl.OnClickListenerImpl3 fragmentOnCloseAndroidViewViewOnClickListener = null;
    com.melretor.rocky.databinding.FragmentLoginBindingImpl.OnClickListenerImpl4 fragmentOnAgreeButtonAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null fragment the locals stay null. Otherwise each cached listener is created
            // on first use and re-pointed at the fragment. Example: setFragment(f1) and then
            // setFragment(f2) reuses the same five listener objects, which now call f2.
            if (fragment != null) {
                // read fragment::onSmallButton
                fragmentOnSmallButtonAndroidViewViewOnClickListener = (((smallButtonClickListener == null) ? (smallButtonClickListener = new OnClickListenerImpl()) : smallButtonClickListener).setValue(fragment));
                // read fragment::onButton
                fragmentOnButtonAndroidViewViewOnClickListener = (((buttonClickListener == null) ? (buttonClickListener = new OnClickListenerImpl1()) : buttonClickListener).setValue(fragment));
                // read fragment::onBack
                fragmentOnBackAndroidViewViewOnClickListener = (((backClickListener == null) ? (backClickListener = new OnClickListenerImpl2()) : backClickListener).setValue(fragment));
                // read fragment::onClose
                fragmentOnCloseAndroidViewViewOnClickListener = (((closeClickListener == null) ? (closeClickListener = new OnClickListenerImpl3()) : closeClickListener).setValue(fragment));
                // read fragment::onAgreeButton
                fragmentOnAgreeButtonAndroidViewViewOnClickListener = (((agreeButtonClickListener == null) ? (agreeButtonClickListener = new OnClickListenerImpl4()) : agreeButtonClickListener).setValue(fragment));
            }
    }
    // The locals are applied inside the dirty branch even when they are null, so a null fragment
    // detaches all five listeners and clicks no longer reach any fragment.
    if ((dirtyFlags & 0x3L) != 0) {

      this.agreeButton.setOnClickListener(fragmentOnAgreeButtonAndroidViewViewOnClickListener);
      this.back.setOnClickListener(fragmentOnBackAndroidViewViewOnClickListener);
      this.button.setOnClickListener(fragmentOnButtonAndroidViewViewOnClickListener);
      this.close.setOnClickListener(fragmentOnCloseAndroidViewViewOnClickListener);
      this.smallButton.setOnClickListener(fragmentOnSmallButtonAndroidViewViewOnClickListener);
    }
  }
    /**
     * Forwards agree-button clicks to the fragment's onAgreeButton. setValue returns null for a
     * null fragment, so its result can go straight to setOnClickListener. executeBindings calls it
     * only with a non-null fragment, so value is set whenever these bindings trigger onClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private LoginFragmentBase value;
        public OnClickListenerImpl4 setValue(LoginFragmentBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAgreeButton(view); 
        }
    }

    /**
     * Same pattern as OnClickListenerImpl4, forwarding to onClose.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LoginFragmentBase value;
        public OnClickListenerImpl3 setValue(LoginFragmentBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClose(view); 
        }
    }

    /**
     * Same pattern as OnClickListenerImpl4, forwarding to onBack.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginFragmentBase value;
        public OnClickListenerImpl2 setValue(LoginFragmentBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBack(view); 
        }
    }

    /**
     * Same pattern as OnClickListenerImpl4, forwarding to onButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginFragmentBase value;
        public OnClickListenerImpl1 setValue(LoginFragmentBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onButton(view); 
        }
    }

    /**
     * Same pattern as OnClickListenerImpl4, forwarding to onSmallButton.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginFragmentBase value;
        public OnClickListenerImpl setValue(LoginFragmentBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSmallButton(view); 
        }
    }
}
