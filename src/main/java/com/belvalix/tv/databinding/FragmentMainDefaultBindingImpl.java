/*
 * Binds the main screen layout to two adapters: the view tree is scanned once into a 12-slot array
 * and the slots are passed, cast, into the superclass's typed view fields. setCatAdapter and
 * setChAdapter each store an adapter, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and hands only the
 * adapters whose bits are set to the category and channel RecyclerViews. invalidateAll sets the
 * initial-binding bit, so the first pass assigns both adapters even if they are still null.
 */
package com.belvalix.tv.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.belvalix.tv.BR;
import com.belvalix.tv.R;

public class FragmentMainDefaultBindingImpl extends FragmentMainDefaultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0, 1 and 2 are not listed
        // here because those views are found by tag, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.button_search, 4);
        sViewsWithIds.put(R.id.button_refresh, 5);
        sViewsWithIds.put(R.id.button_view, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.button_settings, 8);
        sViewsWithIds.put(R.id.button_exit, 9);
        sViewsWithIds.put(R.id.line_break, 10);
        sViewsWithIds.put(R.id.loading, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, slots 0 to 11, matching the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMainDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched observable fields, which is why onFieldChange never
        // reacts; the casts are matched to superclass fields by argument position, so reordering
        // them would swap views.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.view.View) bindings[10]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (LinearLayoutCompat) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the tag-found views (slots 0, 1 and 2) once they have been mapped.
        this.mboundView0.setTag(null);
        this.rvCategories.setTag(null);
        this.rvChannels.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending 0x1 or 0x2 bits are replaced by 0x4,
                // which alone makes executeBindings update both RecyclerViews.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll.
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
        if (BR.catAdapter == variableId) {
            // A null variable passes the cast; an object of another type throws
            // ClassCastException.
            setCatAdapter((com.belvalix.tv.adapter.CategoryAdapter) variable);
        }
        else if (BR.chAdapter == variableId) {
            setChAdapter((com.belvalix.tv.adapter.ChannelAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatAdapter(@Nullable com.belvalix.tv.adapter.CategoryAdapter CatAdapter) {
        // The adapter reaches rvCategories only when executeBindings later sees bit 0x1.
        this.mCatAdapter = CatAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.catAdapter);
        super.requestRebind();
    }
    @Override
    public void setChAdapter(@Nullable com.belvalix.tv.adapter.ChannelAdapter ChAdapter) {
        // Same steps as setCatAdapter, with bit 0x2 and rvChannels.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvalix.tv.adapter.CategoryAdapter catAdapter = mCatAdapter;
        com.belvalix.tv.adapter.ChannelAdapter chAdapter = mChAdapter;

        // 0x5 is 0x1 (catAdapter) plus 0x4 (initial); for example, flags 0x2 after only
        // setChAdapter skip this branch, while 0x2 & 0x6 = 0x2 still updates rvChannels.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvCategories.setAdapter(catAdapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvChannels.setAdapter(chAdapter);
        }
    }
    // dirty flag: 0x1 catAdapter, 0x2 chAdapter, 0x4 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
