/*
 * Declares the binding for the item_channel_list layout. It holds the play container, the logo
 * image and the channel text view, plus the bindable catId, chId and channel that subclasses write
 * when their setters run. All static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_channel_list. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.belvalix.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.tv.R;
import com.belvalix.tv.model.Channel;

public abstract class ItemChannelListBinding extends ViewDataBinding {

  /**
   * Typed as a LinearLayoutCompat, so the play control in this layout is a container view.
   */
  public final LinearLayoutCompat btnPlay;

  public final AppCompatImageView imageLogo;

  public final AppCompatTextView textChannel;

  /**
   * Protected so that subclass setters can write them directly; the getters only read them back.
   */
  @Bindable
  protected int mCatId;

  @Bindable
  protected int mChId;

  @Bindable
  protected Channel mChannel;

  protected ItemChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnPlay, AppCompatImageView imageLogo, AppCompatTextView textChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.imageLogo = imageLogo;
    this.textChannel = textChannel;
  }

  public abstract void setCatId(int catId);

  public int getCatId() {
    return mCatId;
  }

  public abstract void setChId(int chId);

  public int getChId() {
    return mChId;
  }

  public abstract void setChannel(@Nullable Channel channel);

  @Nullable
  public Channel getChannel() {
    return mChannel;
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is true, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChannelListBinding>inflateInternal(inflater, R.layout.item_channel_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root view gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemChannelListBinding>inflateInternal(inflater, R.layout.item_channel_list, null, false, component);
  }

  @NonNull
  public static ItemChannelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the layout id selects the binding
    // class that bind creates.
    return (ItemChannelListBinding)bind(component, view, R.layout.item_channel_list);
  }
}
