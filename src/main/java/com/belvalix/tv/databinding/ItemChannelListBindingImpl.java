/*
 * Shows a Channel's name in the text view of the item_channel_list layout. setChannel stores the
 * channel, sets bit 0x4 and requests a rebind. executeBindings clears the flags under the lock and
 * writes the name only when bit 0x4 or the full-invalidate bit 0x8 is set. The two id setters only
 * store their values, so they never cause a rebind, and no view depends on them.
 */
package com.belvalix.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvalix.tv.BR;
import com.belvalix.tv.R;
import com.belvalix.tv.model.Channel;

public class ItemChannelListBindingImpl extends ItemChannelListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only image_logo is found by id, in slot 2 of the three-slot array; the root and the text
        // view fill slots 0 and 1.
        sViewsWithIds.put(R.id.image_logo, 2);
    }

    public ItemChannelListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChannelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view in slot 0 is also btnPlay, so clearing btnPlay's tag clears the root's tag
        // before setRootTag sets it.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.btnPlay.setTag(null);
        this.textChannel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 & 0xc is nonzero, so a full invalidation rewrites the channel name.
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
        // This binding has no click listener variable, so BR.clickListener returns false.
        if (BR.catId == variableId) {
            setCatId((Integer) variable);
        }
        else if (BR.chId == variableId) {
            setChId((Integer) variable);
        }
        else if (BR.channel == variableId) {
            setChannel((Channel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatId(int CatId) {
        // Sets no flag and requests no rebind: no setter ever sets bits 0x1 and 0x2, so this call
        // does not make hasPendingBindings return true.
        this.mCatId = CatId;
    }
    @Override
    public void setChId(int ChId) {
        this.mChId = ChId;
    }
    @Override
    public void setChannel(@Nullable Channel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            // Example: flags 0x4 give 0x4 & 0xc = 0x4, so the next pass writes the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.channel);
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
        // channel.name
        String channelName = null;
        // channel
        Channel channel = mChannel;

        // Mask 0xc covers the channel bit and the invalidate bit. A null channel leaves the name
        // null, and that null is written to the text view as is.
        if ((dirtyFlags & 0xcL) != 0) {



                if (channel != null) {
                        // read channel.name
                        channelName = channel.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.textChannel, channelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catId
        flag 1 (0x2L): chId
        flag 2 (0x4L): channel
        flag 3 (0x8L): null
    flag mapping end*/
}
