/*
 * Binds the search dialog layout: it maps the root, the result list and the text field into a slot
 * array, and hands the searchAdapter variable to rvSearch on each rebind. setSearchAdapter stores
 * the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock, then applies the adapter when either
 * bit is set. The dirty flags are the only state that the setter and the binding pass share, so
 * both touch them only inside synchronized(this).
 */
package com.belvalix.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvalix.tv.BR;
import com.belvalix.tv.R;
import com.belvalix.tv.adapter.SearchAdapter;

public class SearchDialogBindingImpl extends SearchDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only search_text needs an id entry; the root and the list are matched through their tags
        // instead.
        sViewsWithIds.put(R.id.search_text, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public SearchDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 rvSearch (tag binding_1), 2 search_text (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tags removes the markers that mapBindings matched on; setRootTag then puts
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.rvSearch.setTag(null);
        setRootTag(root);
        // Requesting a full rebind at once means the first pass applies whatever adapter is set by
        // then, even null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and executeBindings tests 0x3, so this bit alone
                // makes the next pass set the adapter.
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
        // Only BR.searchAdapter is accepted; any other id returns false, and a value that is not a
        // SearchAdapter throws on the cast.
        if (BR.searchAdapter == variableId) {
            setSearchAdapter((SearchAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchAdapter(@Nullable SearchAdapter SearchAdapter) {
        this.mSearchAdapter = SearchAdapter;
        synchronized(this) {
            // Or-ing keeps a pending invalidate: flags of 0x2 become 0x3, and one pass still sets
            // the adapter once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchAdapter);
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
        SearchAdapter searchAdapter = mSearchAdapter;
        // Either bit passes this test, so a null adapter is still pushed to rvSearch, which drops
        // any earlier adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rvSearch.setAdapter(searchAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
