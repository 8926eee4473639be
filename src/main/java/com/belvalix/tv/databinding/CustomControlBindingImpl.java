/*
 * Binds the player control layout to typed view references by mapping twenty view ids to fixed
 * slots in a bindings array and passing those slots, cast to their widget types, to the superclass
 * constructor. The layout declares no variables or observed fields. The dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings therefore only tracks whether a rebind was
 * requested and writes nothing to the views.
 */
package com.belvalix.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvalix.tv.R;

public class CustomControlBindingImpl extends CustomControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root view, which
     * is not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_exit, 1);
        sViewsWithIds.put(R.id.button_volume, 2);
        sViewsWithIds.put(R.id.button_info, 3);
        sViewsWithIds.put(R.id.layout_control, 4);
        sViewsWithIds.put(R.id.button_previous, 5);
        sViewsWithIds.put(R.id.button_rewind, 6);
        sViewsWithIds.put(R.id.exo_play, 7);
        sViewsWithIds.put(R.id.exo_pause, 8);
        sViewsWithIds.put(R.id.button_forward, 9);
        sViewsWithIds.put(R.id.button_next, 10);
        sViewsWithIds.put(R.id.spacer_control, 11);
        sViewsWithIds.put(R.id.track_selection, 12);
        sViewsWithIds.put(R.id.screen_mode, 13);
        sViewsWithIds.put(R.id.button_lock, 14);
        sViewsWithIds.put(R.id.layout_seekbar, 15);
        sViewsWithIds.put(R.id.exo_position, 16);
        sViewsWithIds.put(R.id.exo_progress_placeholder, 17);
        sViewsWithIds.put(R.id.exo_duration, 18);
        sViewsWithIds.put(R.id.volume_layout, 19);
        sViewsWithIds.put(R.id.volume_seek, 20);
    }

    public CustomControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover the root in slot 0 plus the 20 ids listed in sViewsWithIds; mapBindings
        // walks the view tree and fills each slot with the matching view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CustomControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The slot chosen for each argument must match the parameter
        // order of the superclass constructor, so renumbering ids in sViewsWithIds without
        // updating these casts puts the wrong view in a field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageButton) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper) bindings[19]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[20]
            );
        // Clears the tag on the root layout so it no longer carries the layout marker, then
        // setRootTag ties this binding to root so it can be looked up from the view.
        this.customControl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses; it stands for a full invalidate.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock; with no bound expressions there is
        // nothing else to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
