/*
 * Binds a channel item: the Channel's name is shown on the play button and in a text view, and
 * clicks, long clicks and focus changes on the two buttons go to a ChannelClickListener together
 * with the channel and its two ids. Each setter stores a value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views tied to them. The four callback wrappers are built once and attached only on a
 * full invalidation, and they read the listener and values when the event fires, not at bind time.
 */
package com.belvalix.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvalix.tv.BR;
import com.belvalix.tv.R;
import com.belvalix.tv.adapter.ChannelClickListener;
import com.belvalix.tv.generated.callback.OnClickListener;
import com.belvalix.tv.generated.callback.OnLongClickListener;
import com.belvalix.tv.model.Channel;

public class ItemChannelBindingImpl extends ItemChannelBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cardview and image_logo are found by id and go into slots 4 and 5 of the six-slot
        // bindings array; mapBindings fills slots 0 to 3 from the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 4);
        sViewsWithIds.put(R.id.image_logo, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final View.OnLongClickListener mCallback9;
    @Nullable
    private final View.OnLongClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Created on first need and then reused, so a new listener only swaps the adapter's target
     * instead of allocating a new adapter.
     */
    private OnFocusChangeListenerImpl mClickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener;

    public ItemChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (CardView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        // The bound views' tags are cleared once they are mapped, and setRootTag then ties this
        // binding to the root.
        this.btnPlay.setTag(null);
        this.btnPlayImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textChannel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnLongClickListener(this, 4);
        mCallback7 = new OnLongClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        // Runs last, so every field, the callbacks included, is assigned before the first rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone passes the 0x11, 0x18 and 0x10 masks
                // in executeBindings; a full pass refreshes every view and attaches the click
                // listeners.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false. A null for catId or chId throws NullPointerException when
        // unboxed to int.
        if (BR.clickListener == variableId) {
            setClickListener((ChannelClickListener) variable);
        }
        else if (BR.catId == variableId) {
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
    public void setClickListener(@Nullable ChannelClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 reaches only the focus listener: 0x1 & 0x11 is nonzero, while 0x1 & 0x18 is
            // zero, so the texts are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCatId(int CatId) {
        // catId and chId get bits 0x2 and 0x4, but no mask in executeBindings includes them, so
        // the rebind changes no view; the click handlers read mCatId and mChId when they fire.
        this.mCatId = CatId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.catId);
        super.requestRebind();
    }
    @Override
    public void setChId(int ChId) {
        this.mChId = ChId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chId);
        super.requestRebind();
    }
    @Override
    public void setChannel(@Nullable Channel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            // Example: with only 0x8 set, 0x8 & 0x18 is nonzero and both texts refresh, while 0x8
            // & 0x11 and 0x8 & 0x10 are zero, so the listeners stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.channel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is no field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are zeroed under the lock before the values are read. A setter that runs
        // during this pass then sets fresh bits and causes another pass, instead of its change
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        ChannelClickListener clickListener = mClickListener;
        // clickListener::onFocusChanged
        View.OnFocusChangeListener clickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener = null;
        // channel.name
        String channelName = null;
        // catId
        int catId = mCatId;
        // channel
        Channel channel = mChannel;
        // chId
        int chId = mChId;

        if ((dirtyFlags & 0x11L) != 0) {
            // With a null listener the local stays null, and the focus listener set below is then
            // null, which removes it from btnPlay.
            if (clickListener != null) {
                // read clickListener::onFocusChanged
                clickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener = (mClickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener == null ? (mClickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mClickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener).setValue(clickListener);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null channel leaves channelName null, and that null is passed to both text
                // setters.
                if (channel != null) {
                        // read channel.name
                        channelName = channel.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            this.btnPlay.setOnFocusChangeListener(clickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.btnPlay, channelName);
            TextViewBindingAdapter.setText(this.textChannel, channelName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only when bit 0x10 is set, that is after invalidateAll; the wrappers never
            // change, so later setters don't need to reattach them.
            this.btnPlay.setOnClickListener(mCallback6);
            this.btnPlay.setOnLongClickListener(mCallback7);
            this.btnPlayImage.setOnClickListener(mCallback8);
            this.btnPlayImage.setOnLongClickListener(mCallback9);
        }
    }
    /**
     * Returns the listener's result, so the listener decides whether the long click is consumed.
     * With no listener it returns false, which leaves the event unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickListener.onLongClicked(channel, catId, chId)
        boolean clickListenerOnLongClickedChannelCatIdChIdAndroidViewViewBoolean1 = false;
        // clickListener
        ChannelClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerOnLongClickedChannelCatIdChIdJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 4 is the long click on btnPlayImage and id 2 the one on btnPlay. Both pass the
            // same channel and ids and not the view, so the listener gets identical arguments for
            // either button.
            case 4: {
                //com.belvalix.tv.adapter.ChannelClickListener != null
                clickListenerOnLongClickedChannelCatIdChIdJavaLangObjectNull = (clickListener) != (null);

                if (clickListenerOnLongClickedChannelCatIdChIdJavaLangObjectNull) {
                    // channel
                    Channel channel = mChannel;
                    // catId
                    int catId = mCatId;
                    // chId
                    int chId = mChId;


                    clickListenerOnLongClickedChannelCatIdChIdAndroidViewViewBoolean1 = clickListener.onLongClicked(channel, catId, chId);
                }
                break;
            }
            case 2: {
                //com.belvalix.tv.adapter.ChannelClickListener != null
                clickListenerOnLongClickedChannelCatIdChIdJavaLangObjectNull = (clickListener) != (null);

                if (clickListenerOnLongClickedChannelCatIdChIdJavaLangObjectNull) {
                    // channel
                    Channel channel = mChannel;
                    // catId
                    int catId = mCatId;
                    // chId
                    int chId = mChId;


                    clickListenerOnLongClickedChannelCatIdChIdAndroidViewViewBoolean1 = clickListener.onLongClicked(channel, catId, chId);
                }
                break;
            }
        }
        return clickListenerOnLongClickedChannelCatIdChIdAndroidViewViewBoolean1;
    }
    /**
     * Ids 1 (btnPlay) and 3 (btnPlayImage) both call onClicked with the channel, catId and chId as
     * they are at click time; a null listener makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // com.belvalix.tv.adapter.ChannelClickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        ChannelClickListener clickListener = mClickListener;

        switch(sourceId) {
            case 1: {
                //com.belvalix.tv.adapter.ChannelClickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);

                if (clickListenerJavaLangObjectNull) {
                    // channel
                    Channel channel = mChannel;
                    // catId
                    int catId = mCatId;
                    // chId
                    int chId = mChId;


                    clickListener.onClicked(channel, catId, chId);
                }
                break;
            }
            case 3: {
                //com.belvalix.tv.adapter.ChannelClickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);

                if (clickListenerJavaLangObjectNull) {
                    // channel
                    Channel channel = mChannel;
                    // catId
                    int catId = mCatId;
                    // chId
                    int chId = mChId;


                    clickListener.onClicked(channel, catId, chId);
                }
                break;
            }
        }
    }
    /**
     * Focus adapter that forwards to whichever listener was last given to setValue.
     */
    public static class OnFocusChangeListenerImpl implements View.OnFocusChangeListener{
        private ChannelClickListener value;
        public OnFocusChangeListenerImpl setValue(ChannelClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the view's focus listener in
            // the same expression.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(View arg0, boolean arg1) {
                // When executeBindings attaches this adapter, value is non-null, because it calls
                // setValue only with a non-null listener.
                this.value.onFocusChanged(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): catId
        flag 2 (0x4L): chId
        flag 3 (0x8L): channel
        flag 4 (0x10L): null
    flag mapping end*/
}
