/*
 * Builds the gym spray binding and keeps its three nested bindings (app bar, pen popover, eraser
 * popover) in step with it. The static tables tell mapBindings where the included layouts and
 * ID-bearing views sit in a 9-slot array, and the constructor registers each nested binding as
 * contained. Invalidation, pending checks and lifecycle owners are passed on to the nested
 * bindings. A change reported by a nested binding sets that binding's own dirty bit, and
 * executeBindings clears every bit and runs the nested bindings' pending work.
 */
package com.melretor.rocky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melretor.rocky.R;

public class FragmentNewChallengeGymSprayBindingImpl extends FragmentNewChallengeGymSprayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root in slot 0 contains three includes stored in slots 1 to 3: appbar in slot 1 and
    // popover_brush in slots 2 and 3. The views with IDs fill slots 4 to 8, for 9 slots in total.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"appbar", "popover_brush", "popover_brush"},
        new int[] {1, 2, 3},
        new int[] {R.layout.appbar, R.layout.popover_brush, R.layout.popover_brush});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.penButton, 5);
    sViewsWithIds.put(R.id.eraserButton, 6);
    sViewsWithIds.put(R.id.undoButton, 7);
    sViewsWithIds.put(R.id.helpTextView, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

  public FragmentNewChallengeGymSprayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills slots 1 to 3 with the nested bindings for the includes, so they arrive
    // already typed as AppbarBinding or PopoverBrushBinding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentNewChallengeGymSprayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Mind the slot order: bindings[2] becomes popoverPen and bindings[3] becomes popoverEraser,
    // the reverse of the argument order.
    super(bindingComponent, root, 3
        , (com.melretor.rocky.databinding.AppbarBinding) bindings[1]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (com.melretor.rocky.view.SelectableImageView) bindings[4]
        , (android.widget.ImageButton) bindings[5]
        , (com.melretor.rocky.databinding.PopoverBrushBinding) bindings[3]
        , (com.melretor.rocky.databinding.PopoverBrushBinding) bindings[2]
        , (android.widget.ImageButton) bindings[7]
        );
    // Registers each nested binding as contained in this one, so changes it reports reach
    // onFieldChange here.
    setContainedBinding(this.appBar);
    this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootConstraintLayout.setTag(null);
    setContainedBinding(this.popoverEraser);
    setContainedBinding(this.popoverPen);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x8, the bit the flag table maps to null. That makes this binding pending
        // without marking any nested binding; the nested bindings are invalidated directly
        // instead.
        mDirtyFlags = 0x8L;
    }
    appBar.invalidateAll();
    popoverPen.invalidateAll();
    popoverEraser.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding is pending if it or any nested binding still has work. The checks run in the
    // order app bar, pen, eraser, and the first hit skips the rest.
    if (appBar.hasPendingBindings()) {
      return true;
    }
    if (popoverPen.hasPendingBindings()) {
      return true;
    }
    if (popoverEraser.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable belongs to this layout; any id is ignored and the call still returns true.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwards the owner so the nested bindings observe the same lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
    popoverPen.setLifecycleOwner(lifecycleOwner);
    popoverEraser.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the app bar, 1 the eraser popover and 2 the pen popover, matching bits 0x1,
    // 0x2 and 0x4. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((com.melretor.rocky.databinding.AppbarBinding) object, fieldId);
      case 1 :
        return onChangePopoverEraser((com.melretor.rocky.databinding.PopoverBrushBinding) object, fieldId);
      case 2 :
        return onChangePopoverPen((com.melretor.rocky.databinding.PopoverBrushBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(com.melretor.rocky.databinding.AppbarBinding AppBar, int fieldId) {
    // Only fieldId 0 marks this binding dirty and returns true; any other field id from the nested
    // binding is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePopoverEraser(com.melretor.rocky.databinding.PopoverBrushBinding PopoverEraser, int fieldId) {
    // Same rule as onChangeAppBar, setting bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePopoverPen(com.melretor.rocky.databinding.PopoverBrushBinding PopoverPen, int fieldId) {
    // Same rule as onChangeAppBar, setting bit 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read because this level binds nothing itself. Each pass
    // only lets the three nested bindings run their own pending work.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBar);
    executeBindingsOn(popoverPen);
    executeBindingsOn(popoverEraser);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appBar
      flag 1 (0x2L): popoverEraser
      flag 2 (0x4L): popoverPen
      flag 3 (0x8L): null
    flag mapping end*/
}
