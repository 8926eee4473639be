/*
 * Declares the typed views and bindable variables for the item_channel layout, plus static entry
 * points that inflate it or attach a binding to an existing view. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_channel. Subclasses supply the
 * setters and store into the protected fields that the getters return.
 */
package com.belvalix.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.tv.R;
import com.belvalix.tv.adapter.ChannelClickListener;
import com.belvalix.tv.model.Channel;

public abstract class ItemChannelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnPlayImage;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatTextView textChannel;

  /**
   * Both ids are primitive ints, so they read 0 until their setters run.
   */
  @Bindable
  protected int mCatId;

  @Bindable
  protected int mChId;

  @Bindable
  protected Channel mChannel;

  /**
   * Stored here and exposed through getClickListener; null until set.
   */
  @Bindable
  protected ChannelClickListener mClickListener;

  /**
   * The caller looks up the five views and passes them in; this constructor only stores them in
   * the public final fields.
   */
  protected ItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlay, Button btnPlayImage, CardView cardview, AppCompatImageView imageLogo,
      AppCompatTextView textChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.btnPlayImage = btnPlayImage;
    this.cardview = cardview;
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

  public abstract void setClickListener(@Nullable ChannelClickListener clickListener);

  @Nullable
  public ChannelClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, null, false, component);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from item_channel.
    return (ItemChannelBinding)bind(component, view, R.layout.item_channel);
  }
}
