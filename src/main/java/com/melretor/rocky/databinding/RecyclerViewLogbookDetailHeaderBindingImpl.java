/*
 * Binds the logbook detail header: a ConstraintLayout root, a LinearLayout passed on as
 * rightCountBase that holds five included count-view layouts, and twelve more views found by id,
 * such as the store and user icons, names and total count texts. Construction maps the inflated
 * tree into a 19-slot array, passes the typed views to the abstract parent and registers each
 * count view as a contained child. Dirty bits in one long, guarded by synchronizing on the
 * binding, track which child reported a change. executeBindings clears them and runs each child's
 * pending bindings, and the header has no expressions of its own.
 */
package com.melretor.rocky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melretor.rocky.BR;
import com.melretor.rocky.R;

public class RecyclerViewLogbookDetailHeaderBindingImpl extends RecyclerViewLogbookDetailHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the include host, holds the includes, and slots 2 to 6 become countView1 to
    // countView5 in that order. 19 is the total slot count, the same value given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(1, 
        new String[] {"view_count_logbook_detail", "view_count_logbook_detail", "view_count_logbook_detail", "view_count_logbook_detail", "view_count_logbook_detail"},
        new int[] {2, 3, 4, 5, 6},
        new int[] {R.layout.view_count_logbook_detail, R.layout.view_count_logbook_detail, R.layout.view_count_logbook_detail, R.layout.view_count_logbook_detail, R.layout.view_count_logbook_detail});
    // Views that have ids but no expressions take slots 7 to 18, after the included children.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconBase, 7);
    sViewsWithIds.put(R.id.storeIcon, 8);
    sViewsWithIds.put(R.id.dateText, 9);
    sViewsWithIds.put(R.id.storeName, 10);
    sViewsWithIds.put(R.id.userBase, 11);
    sViewsWithIds.put(R.id.userIcon, 12);
    sViewsWithIds.put(R.id.userName, 13);
    sViewsWithIds.put(R.id.countBase, 14);
    sViewsWithIds.put(R.id.leftCountBase, 15);
    sViewsWithIds.put(R.id.totalCountTitle, 16);
    sViewsWithIds.put(R.id.totalCountValue, 17);
    sViewsWithIds.put(R.id.bottomLine, 18);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public RecyclerViewLogbookDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private RecyclerViewLogbookDetailHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's field order, not slot order. For instance, bottomLine is slot
    // 18 and dateText is slot 9, while rightCountBase reuses slot 1, the include host. The 5 is
    // one local field per count view.
    super(bindingComponent, root, 5
        , (android.view.View) bindings[18]
        , (android.widget.FrameLayout) bindings[14]
        , (com.melretor.rocky.databinding.ViewCountLogbookDetailBinding) bindings[2]
        , (com.melretor.rocky.databinding.ViewCountLogbookDetailBinding) bindings[3]
        , (com.melretor.rocky.databinding.ViewCountLogbookDetailBinding) bindings[4]
        , (com.melretor.rocky.databinding.ViewCountLogbookDetailBinding) bindings[5]
        , (com.melretor.rocky.databinding.ViewCountLogbookDetailBinding) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    // Contained children route their rebind requests through this header, so they update in the
    // same pass.
    setContainedBinding(this.countView1);
    setContainedBinding(this.countView2);
    setContainedBinding(this.countView3);
    setContainedBinding(this.countView4);
    setContainedBinding(this.countView5);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tag that mapBindings used to locate the include host.
    this.rightCountBase.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is flag 5, which is tied to no child. It keeps hasPendingBindings true until the pass
      // runs, and any child bits set earlier are dropped.
      mDirtyFlags = 0x20L;
    }
    countView1.invalidateAll();
    countView2.invalidateAll();
    countView3.invalidateAll();
    countView4.invalidateAll();
    countView5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are asked in order 1 to 5, and the first one with pending work ends the check.
    if (countView1.hasPendingBindings()) {
      return true;
    }
    if (countView2.hasPendingBindings()) {
      return true;
    }
    if (countView3.hasPendingBindings()) {
      return true;
    }
    if (countView4.hasPendingBindings()) {
      return true;
    }
    if (countView5.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted and ignored, and true is returned.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    countView1.setLifecycleOwner(lifecycleOwner);
    countView2.setLifecycleOwner(lifecycleOwner);
    countView3.setLifecycleOwner(lifecycleOwner);
    countView4.setLifecycleOwner(lifecycleOwner);
    countView5.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field ids map 0 to countView2, 1 to countView3, 2 to countView1, 3 to countView4 and 4 to
    // countView5. An unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeCountView2((com.melretor.rocky.databinding.ViewCountLogbookDetailBinding) object, fieldId);
      case 1 :
        return onChangeCountView3((com.melretor.rocky.databinding.ViewCountLogbookDetailBinding) object, fieldId);
      case 2 :
        return onChangeCountView1((com.melretor.rocky.databinding.ViewCountLogbookDetailBinding) object, fieldId);
      case 3 :
        return onChangeCountView4((com.melretor.rocky.databinding.ViewCountLogbookDetailBinding) object, fieldId);
      case 4 :
        return onChangeCountView5((com.melretor.rocky.databinding.ViewCountLogbookDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCountView2(ViewCountLogbookDetailBinding CountView2, int fieldId) {
    // Only BR._all counts as a change, and any other field id is ignored. For example, flags of
    // 0x4 (countView1 dirty) become 0x5 here.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCountView3(ViewCountLogbookDetailBinding CountView3, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCountView1(ViewCountLogbookDetailBinding CountView1, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCountView4(ViewCountLogbookDetailBinding CountView4, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCountView5(ViewCountLogbookDetailBinding CountView5, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing first means a child change raised during the passes below sets a new bit rather
      // than being erased.
      mDirtyFlags = 0;
    }
    executeBindingsOn(countView1);
    executeBindingsOn(countView2);
    executeBindingsOn(countView3);
    executeBindingsOn(countView4);
    executeBindingsOn(countView5);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): countView2
      flag 1 (0x2L): countView3
      flag 2 (0x4L): countView1
      flag 3 (0x8L): countView4
      flag 4 (0x10L): countView5
      flag 5 (0x20L): null
  flag mapping end*/
}
