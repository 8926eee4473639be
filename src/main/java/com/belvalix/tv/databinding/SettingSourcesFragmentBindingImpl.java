/*
 * Concrete binding for the sources page: it finds the root, the list, the text field and the add
 * button, and keeps rvSources's adapter in step with the sourcesAdapter variable.
 * setSourcesAdapter stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings copies and clears the flags under the lock and calls setAdapter when
 * either bit is set. SettingSourcesFragment calls executePendingBindings right after setting the
 * adapter, so the pass runs at once.
 */
package com.belvalix.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvalix.tv.BR;
import com.belvalix.tv.R;
import com.belvalix.tv.adapter.SourcesAdapter;

public class SettingSourcesFragmentBindingImpl extends SettingSourcesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_source, 2);
        // Slots 2 and 3 go to the inputSource and buttonAdd constructor parameters, in reverse
        // order.
        sViewsWithIds.put(R.id.button_add, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public SettingSourcesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 rvSources (tag binding_1), 2 and 3 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingSourcesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing these tags drops the markers that mapBindings matched; setRootTag then puts
        // this binding on the root.
        this.rvSources.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops a pending 0x1, but 0x2 alone still passes the
                // 0x3 test, so the adapter is applied either way.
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
        // Any other id returns false, and a value that is not a SourcesAdapter throws on the cast.
        if (BR.sourcesAdapter == variableId) {
            setSourcesAdapter((SourcesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSourcesAdapter(@Nullable SourcesAdapter SourcesAdapter) {
        this.mSourcesAdapter = SourcesAdapter;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, and this makes them 0x3, so one
            // pass applies the adapter once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sourcesAdapter);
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
            // Copy-and-clear under the lock: a setter call during the pass sets fresh bits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SourcesAdapter sourcesAdapter = mSourcesAdapter;
        // Either bit triggers setAdapter, so the first pass pushes the adapter, or null if none
        // was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rvSources.setAdapter(sourcesAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sourcesAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
