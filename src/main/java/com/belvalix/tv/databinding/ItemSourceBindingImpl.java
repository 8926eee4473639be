/*
 * Binds one Source row. The checkbox shows the source's path and active state, and checkbox
 * toggles, checkbox long clicks and remove-button clicks go to a SourceClickListener together with
 * the row position. Each setter stores a value, ORs a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, attaches the three callback wrappers
 * only on a full invalidation (bit 0x8), and refreshes text and checked state when the source bit
 * or the invalidate bit is set. Each handler reads mClickListener, mModelSource and mPosition when
 * the event fires, so a later listener or position applies without a rebind.
 */
package com.belvalix.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvalix.tv.BR;
import com.belvalix.tv.adapter.SourceClickListener;
import com.belvalix.tv.generated.callback.OnCheckedChangeListener;
import com.belvalix.tv.generated.callback.OnClickListener;
import com.belvalix.tv.generated.callback.OnLongClickListener;
import com.belvalix.tv.model.Source;

public class ItemSourceBindingImpl extends ItemSourceBinding implements OnLongClickListener.Listener, OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings fills all three slots from the bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnLongClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback2;

    public ItemSourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the RelativeLayout root, slot 1 the checkbox and slot 2 the remove button.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (AppCompatCheckBox) bindings[1]
            );
        this.btnRemove.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swSource.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnLongClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0x8 and the 0xc masks, so a full invalidation attaches the
                // listeners and refreshes text and checked state.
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
            setClickListener((SourceClickListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.modelSource == variableId) {
            setModelSource((Source) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable SourceClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so the requested pass changes no view; the
            // handlers pick up the new mPosition when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setModelSource(@Nullable Source ModelSource) {
        this.mModelSource = ModelSource;
        synchronized(this) {
            // Example: flags 0x4 give 0x4 & 0xc = 0x4, so path and checked state are rewritten,
            // while 0x4 & 0x8 = 0 leaves the listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.modelSource);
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
        // localize variables for thread safety
        // clickListener
        SourceClickListener clickListener = mClickListener;
        // modelSource.path
        String modelSourcePath = null;
        // position
        int position = mPosition;
        // modelSource.active
        boolean modelSourceActive = false;
        // modelSource
        Source modelSource = mModelSource;

        // A null source gives a null path and false, so the checkbox text is null and the box is
        // unchecked.
        if ((dirtyFlags & 0xcL) != 0) {


                if (modelSource != null) {
                        // read modelSource.path
                        modelSourcePath = modelSource.getPath();
                        // read modelSource.active
                        modelSourceActive = modelSource.getActive();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnRemove.setOnClickListener(mCallback4);
            this.swSource.setOnLongClickListener(mCallback3);
            // The inverse listener is null, so only the checked-change callback is installed, and
            // the checked state is not written back to the source.
            CompoundButtonBindingAdapter.setListeners(this.swSource, mCallback2, (androidx.databinding.InverseBindingListener) null);
        }
        // Runs after the listeners are attached in the same pass. If setChecked changes the box's
        // state, the CompoundButton reports it to onCheckChanged the same way as a user toggle.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.swSource, modelSourcePath);
            CompoundButtonBindingAdapter.setChecked(this.swSource, modelSourceActive);
        }
    }
    /**
     * Passes the pressed view, the source and the position. With a null listener it returns false,
     * which leaves the long click unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickListener.onlongClicked(callbackArg_0, modelSource, position)
        boolean clickListenerOnlongClickedCallbackArg0ModelSourcePosition = false;
        // modelSource
        Source modelSource = mModelSource;
        // com.belvalix.tv.adapter.SourceClickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        SourceClickListener clickListener = mClickListener;
        // position
        int position = mPosition;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListenerOnlongClickedCallbackArg0ModelSourcePosition = clickListener.onlongClicked(callbackArg_0, modelSource, position);
        }
        return clickListenerOnlongClickedCallbackArg0ModelSourcePosition;
    }
    /**
     * Only the position reaches onClicked; with no listener the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // position
        int position = mPosition;
        // clickListener
        SourceClickListener clickListener = mClickListener;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClicked(position);
        }
    }
    /**
     * Forwards the checkbox, its new checked state and the position; the source itself is not
     * passed.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // com.belvalix.tv.adapter.SourceClickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // position
        int position = mPosition;
        // clickListener
        SourceClickListener clickListener = mClickListener;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onCheckChanged(callbackArg_0, callbackArg_1, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): position
        flag 2 (0x4L): modelSource
        flag 3 (0x8L): null
    flag mapping end*/
}
