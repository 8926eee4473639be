/*
 * Concrete binding for activity_player that only resolves views. The constructor fills seventeen
 * slots, passes sixteen of them to ActivityPlayerBinding and keeps the root ConstraintLayout
 * itself. With no variables or observable fields, the dirty-flag cycle has a single bit.
 * invalidateAll sets that bit and executeBindings clears it without touching any view.
 */
package com.belvalix.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvalix.tv.R;

public class ActivityPlayerBindingImpl extends ActivityPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends a layout id to a bindings slot. For example box_playlist goes to 11,
        // which is why the constructor reads boxPlaylist from bindings[11]. Slot 0, the root, has
        // no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.layout_info, 2);
        sViewsWithIds.put(R.id.channel_name, 3);
        sViewsWithIds.put(R.id.category_name, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.seek_back, 6);
        sViewsWithIds.put(R.id.seek_forward, 7);
        sViewsWithIds.put(R.id.layout_playlist, 8);
        sViewsWithIds.put(R.id.guide_start, 9);
        sViewsWithIds.put(R.id.guide_end, 10);
        sViewsWithIds.put(R.id.box_playlist, 11);
        sViewsWithIds.put(R.id.text_category, 12);
        sViewsWithIds.put(R.id.button_close, 13);
        sViewsWithIds.put(R.id.rv_channels, 14);
        sViewsWithIds.put(R.id.button_playlist_back, 15);
        sViewsWithIds.put(R.id.button_playlist_next, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 sizes the bindings array: the root at 0 plus the sixteen ids above at 1 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The casts follow the base constructor's parameter order
        // rather than slot order, so each index must agree with the id map above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // The root ConstraintLayout from slot 0 is held only here, because the base class declares
        // no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single bit dirty, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, since there is no variable that would need a bit of its
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock is the whole pass, because no view
            // depends on a variable. Afterwards hasPendingBindings returns false until
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
