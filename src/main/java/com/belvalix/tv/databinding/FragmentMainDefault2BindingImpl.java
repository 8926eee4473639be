/*
 * Concrete binding for the second default main layout: resolves eleven view slots, casts them into
 * the superclass fields and keeps each adapter on its own list. Each setter stores its adapter,
 * sets its own dirty bit and requests a rebind. executeBindings takes and clears all bits under
 * the lock and reassigns only the lists whose bit, or the full-invalidate bit 0x4, is set. The
 * constructor ends with invalidateAll so both lists are bound on the first pass.
 */
package com.belvalix.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvalix.tv.BR;
import com.belvalix.tv.R;
import com.belvalix.tv.adapter.CategoryAdapter;
import com.belvalix.tv.adapter.ChannelAdapter;

public class FragmentMainDefault2BindingImpl extends FragmentMainDefault2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 10; slot 0 is the root and slots 1 and 2 are the two lists, found through
        // layout tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.button_search, 4);
        sViewsWithIds.put(R.id.button_refresh, 5);
        sViewsWithIds.put(R.id.button_view, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.button_settings, 8);
        sViewsWithIds.put(R.id.button_exit, 9);
        sViewsWithIds.put(R.id.loading, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainDefault2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root, two lists and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainDefault2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to rvCategories and slot 1 to rvChannels; this order must match the
        // superclass constructor parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked the root and both lists for mapping.
        this.mboundView0.setTag(null);
        this.rvCategories.setTag(null);
        this.rvChannels.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, which both adapter checks in executeBindings
                // include.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false. A value of the wrong type throws ClassCastException.
        if (BR.catAdapter == variableId) {
            setCatAdapter((CategoryAdapter) variable);
        }
        else if (BR.chAdapter == variableId) {
            setChAdapter((ChannelAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatAdapter(@Nullable CategoryAdapter CatAdapter) {
        // Field first, then bit 0x1, so the pass that sees the bit also sees the new value.
        this.mCatAdapter = CatAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.catAdapter);
        super.requestRebind();
    }
    @Override
    public void setChAdapter(@Nullable ChannelAdapter ChAdapter) {
        // Bit 0x2 is separate, so a channel change does not reassign the category list.
        this.mChAdapter = ChAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one step under the lock; a setter that runs after this
        // sets its bit again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryAdapter catAdapter = mCatAdapter;
        ChannelAdapter chAdapter = mChAdapter;
        // 0x5 is the category bit 0x1 or the invalidate bit 0x4. Example: after only setChAdapter
        // the flags are 0x2, so this check fails and only the channel list is updated below.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rvCategories.setAdapter(catAdapter);
        }
        // 0x6 is the channel bit 0x2 or the invalidate bit 0x4; after construction (flags 0x4)
        // both checks pass and both lists get their current adapters, null if unset.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rvChannels.setAdapter(chAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catAdapter
        flag 1 (0x2L): chAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
