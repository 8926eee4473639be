/*
 * Concrete binding for activity_channel. The constructor locates eight views, hands seven of them
 * to ActivityChannelBinding and keeps the root, then marks everything dirty so a first pass runs.
 * setChAdapter and setVariable record the adapter and raise a dirty bit. executeBindings later
 * consumes the bits and, when either bit is set, installs mChAdapter on rvChannels. Every method
 * reads and writes mDirtyFlags only inside synchronized(this).
 */
package com.belvalix.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvalix.tv.BR;
import com.belvalix.tv.R;

public class ActivityChannelBindingImpl extends ActivityChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; for example button_home goes to slot 2,
        // so the constructor reads buttonHome from bindings[2]. Slots 0 and 1, the root and
        // rvChannels, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_home, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.button_search, 4);
        sViewsWithIds.put(R.id.button_view, 5);
        sViewsWithIds.put(R.id.button_settings, 6);
        sViewsWithIds.put(R.id.button_exit, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 sizes the bindings array, one slot for each index 0 through 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root LinearLayoutCompat sits in slot 0 and is kept only here, since the base class
        // has no field for it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags mapBindings used on the root and rvChannels; setRootTag then ties root
        // to this binding object.
        this.mboundView0.setTag(null);
        this.rvChannels.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. executeBindings tests 0x3, so this bit alone still
                // re-applies the adapter, even when mChAdapter is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a setter or from invalidateAll, means executeBindings
            // has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.chAdapter == variableId) {
            setChAdapter((com.belvalix.tv.adapter.ChannelAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChAdapter(@Nullable com.belvalix.tv.adapter.ChannelAdapter ChAdapter) {
        this.mChAdapter = ChAdapter;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it. The update is
            // locked because executeBindings may read and clear the flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The base constructor was given a local field count of 0, so no observable field exists
        // whose change could need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter call after this
            // point sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvalix.tv.adapter.ChannelAdapter chAdapter = mChAdapter;
        // Example: after setChAdapter(a) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // rvChannels.setAdapter(a) runs. With flags at 0, the adapter is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvChannels.setAdapter(chAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
