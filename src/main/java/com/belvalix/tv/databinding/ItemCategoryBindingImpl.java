/*
 * Binds one category row by showing the category's name in textCategory and forwarding a click on
 * btnCategory, with the row's category and position, to a CategoryClickListener. The setters for
 * the listener, category and position each store a value, set a dirty bit and request a rebind.
 * executeBindings clears the bits and rewrites the name only when the category bit or the initial
 * bit is set. The click handler mCallback5 is attached once, on the initial pass, and calls back
 * into _internalCallbackOnClick, so later setClickListener calls take effect without being
 * attached again.
 */
package com.belvalix.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvalix.tv.BR;
import com.belvalix.tv.R;

public class ItemCategoryBindingImpl extends ItemCategoryBinding implements com.belvalix.tv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only text_counter is found by id, in slot 3; slots 0 to 2 are tag-found views, and the
        // constructor clears their tags.
        sViewsWithIds.put(R.id.text_counter, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root FrameLayout, btnCategory, textCategory and textCounter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnCategory.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCategory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.belvalix.tv.generated.callback.OnClickListener(this, 1);
        // mCallback5 is assigned just before this call, so the initial pass requested here
        // attaches a non-null listener to btnCategory.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 0x8 alone, executeBindings attaches the click listener and also sets the
                // name, because 0x8 & 0xa is non-zero.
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
            setClickListener((com.belvalix.tv.adapter.CategoryClickListener) variable);
        }
        else if (BR.category == variableId) {
            setCategory((com.belvalix.tv.model.Category) variable);
        }
        else if (BR.position == variableId) {
            // The Integer is unboxed for setPosition, so a null variable throws
            // NullPointerException here.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.belvalix.tv.adapter.CategoryClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No test in executeBindings uses bit 0x1; the listener is read only when a click
            // happens.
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
            // Bit 0x4 triggers a rebind, but no view depends on it; only the click handler reads
            // mPosition.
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
        com.belvalix.tv.adapter.CategoryClickListener clickListener = mClickListener;
        com.belvalix.tv.model.Category category = mCategory;
        int position = mPosition;
        java.lang.String categoryName = null;

        // 0xa is 0x2 (category) plus 0x8 (initial); a null category leaves categoryName null, so,
        // for example, setCategory(null) giving flags 0x2 passes null to setText.
        if ((dirtyFlags & 0xaL) != 0 && category != null) {
            // read category
            categoryName = category.getName();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the initial pass, since only invalidateAll sets 0x8.
            this.btnCategory.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCategory, categoryName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.belvalix.tv.adapter.CategoryClickListener clickListener = mClickListener;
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
