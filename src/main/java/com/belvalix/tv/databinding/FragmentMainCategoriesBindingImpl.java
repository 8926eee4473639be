/*
 * Concrete binding for the categories layout: builds the view slots, casts them into the
 * superclass fields, and pushes the category adapter into the RecyclerView. setCatAdapter sets
 * dirty bit 0x1 and requests a rebind. executeBindings later reads and clears the bits under the
 * lock and calls setAdapter when that bit or the full-invalidate bit 0x2 is set. The constructor's
 * invalidateAll makes the first pass run even if no adapter was ever set.
 */
package com.belvalix.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvalix.tv.BR;
import com.belvalix.tv.R;
import com.belvalix.tv.adapter.CategoryFragmentAdapter;

public class FragmentMainCategoriesBindingImpl extends FragmentMainCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 7; slot 0 is the root and slot 1 is the list, which is found through its
        // layout tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_refresh, 2);
        sViewsWithIds.put(R.id.button_sorting, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.button_settings, 5);
        sViewsWithIds.put(R.id.button_exit, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentMainCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root, list, and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMainCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the layout tags that marked the root and the list for mapping.
        this.mboundView0.setTag(null);
        this.rvCategories.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it alone is enough for executeBindings to set
                // the adapter.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, so the caller can tell the value was not taken. A value of the
        // wrong type throws ClassCastException.
        if (BR.catAdapter == variableId) {
            setCatAdapter((CategoryFragmentAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatAdapter(@Nullable CategoryFragmentAdapter CatAdapter) {
        // The field is written before the flag, so the next executeBindings reads the new value.
        this.mCatAdapter = CatAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that catAdapter changed, then schedules a rebind rather
        // than updating the list now.
        notifyPropertyChanged(BR.catAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryFragmentAdapter catAdapter = mCatAdapter;
        // 0x3 matches either the adapter bit 0x1 or the invalidate bit 0x2. Example: right after
        // construction the flags are 0x2, so the list gets mCatAdapter, null if unset; a later
        // setCatAdapter sets 0x1 and the list gets the new adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rvCategories.setAdapter(catAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
