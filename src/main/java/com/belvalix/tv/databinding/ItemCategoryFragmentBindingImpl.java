/*
 * Binds a category entry whose root view is itself the clickable btnCategory: the category's name
 * goes into textCategory, and a click forwards the category and position to a
 * CategoryFragmentClickListener. The setters store a value, set a dirty bit and request a rebind.
 * executeBindings clears the bits under the lock and redraws the name when the category or initial
 * bit is set. mCallback1 is attached once, on the initial pass, and its callback reads the
 * listener, category and position at click time, so they stay current without being attached
 * again.
 */
package com.belvalix.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvalix.tv.BR;
import com.belvalix.tv.R;

public class ItemCategoryFragmentBindingImpl extends ItemCategoryFragmentBinding implements com.belvalix.tv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only text_counter is found by id, in slot 2; slots 0 and 1 are found by tag.
        sViewsWithIds.put(R.id.text_counter, 2);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemCategoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: btnCategory as the root, textCategory and textCounter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root comes in as bindings[0] and becomes btnCategory, so no separate root-view field
        // is kept.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.btnCategory.setTag(null);
        this.textCategory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belvalix.tv.generated.callback.OnClickListener(this, 1);
        // mCallback1 already exists here, so the initial pass attaches a non-null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which by itself both attaches the listener
                // and sets the name.
                mDirtyFlags = 0x8L;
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
        if (BR.clickListener == variableId) {
            setClickListener((com.belvalix.tv.adapter.CategoryFragmentClickListener) variable);
        }
        else if (BR.category == variableId) {
            setCategory((com.belvalix.tv.model.Category) variable);
        }
        else if (BR.position == variableId) {
            // Unboxing a null Integer here throws NullPointerException.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.belvalix.tv.adapter.CategoryFragmentClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No check in executeBindings tests 0x1; the new listener is picked up at the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable com.belvalix.tv.model.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 only triggers a rebind; the position is consumed by the click handler, not
            // by any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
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
        com.belvalix.tv.adapter.CategoryFragmentClickListener clickListener = mClickListener;
        com.belvalix.tv.model.Category category = mCategory;
        int position = mPosition;
        java.lang.String categoryName = null;

        // 0xa covers category (0x2) and initial (0x8); for example, flags 0x4 from only
        // setPosition skip both the name read and setText.
        if ((dirtyFlags & 0xaL) != 0 && category != null) {
            // read category
            categoryName = category.getName();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when 0x8 is set, which only invalidateAll does.
            this.btnCategory.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null category reaches this call with categoryName still null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCategory, categoryName);
        }
    }
    /**
     * Copies the fields into locals, then calls onClicked only if a listener is set; sourceId is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.belvalix.tv.adapter.CategoryFragmentClickListener clickListener = mClickListener;
        // category
        com.belvalix.tv.model.Category category = mCategory;
        // position
        int position = mPosition;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClicked(category, position);
        }
    }
    // dirty flag: 0x1 clickListener, 0x2 category, 0x4 position, 0x8 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
