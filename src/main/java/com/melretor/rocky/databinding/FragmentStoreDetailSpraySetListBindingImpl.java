/*
 * Binds the spray-set list layout's root LinearLayout and six buttons, with no variables or
 * expressions. mapBindings fills a 7-slot array: the root goes at slot 0 and sViewsWithIds puts
 * the buttons at slots 1 to 6. The private constructor hands them to the superclass in its order.
 * The dirty flag only tracks whether a first pass has run.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import com.melretor.rocky.R;

public class FragmentStoreDetailSpraySetListBindingImpl extends FragmentStoreDetailSpraySetListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 plus the root at slot 0 give the array length 7 passed to mapBindings.
        sViewsWithIds.put(R.id.storeSprayButton, 1);
        sViewsWithIds.put(R.id.sbSprayButton, 2);
        sViewsWithIds.put(R.id.sbmSprayButton, 3);
        sViewsWithIds.put(R.id.storeSprayListButton, 4);
        sViewsWithIds.put(R.id.sbListButton, 5);
        sViewsWithIds.put(R.id.sbmListButton, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentStoreDetailSpraySetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStoreDetailSpraySetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are reordered to the superclass's alphabetical parameters; for example slot 5
        // (sbListButton) comes first and slot 4 (storeSprayListButton) last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because nothing here depends on a variable.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind, so the pass only clears the flag, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
