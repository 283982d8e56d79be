/*
 * Binds the monthly logbook row, which has no included layouts and no expressions. Construction
 * only locates seven views by id in an 8-slot array and stores them in the parent's fields. Dirty
 * tracking is a single flag that invalidateAll sets and executeBindings clears, so
 * hasPendingBindings is true only between those two calls.
 */
package com.melretor.rocky.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

public class RecyclerViewLogbookMonthlyBindingImpl extends RecyclerViewLogbookMonthlyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings gets null for includes. Slot 0 is the root
    // LinearLayout, and slots 1 to 7 come from the ids below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.monthText, 1);
    sViewsWithIds.put(R.id.storesBase, 2);
    sViewsWithIds.put(R.id.totalTextView, 3);
    sViewsWithIds.put(R.id.boulderTotalText, 4);
    sViewsWithIds.put(R.id.boulderValueText, 5);
    sViewsWithIds.put(R.id.leadValueText, 6);
    sViewsWithIds.put(R.id.leadTotalText, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public RecyclerViewLogbookMonthlyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RecyclerViewLogbookMonthlyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent's fields, so some slots cross over: leadTotalText is slot
    // 7 and leadValueText is slot 6.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 0 marks no expression; it only records that a pass is owed.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no change is ever recorded.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing else to bind, so the pass only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
