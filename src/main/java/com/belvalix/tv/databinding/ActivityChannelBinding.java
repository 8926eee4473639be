/*
 * Exposes the views of the activity_channel layout as final fields, plus one bindable
 * ChannelAdapter variable whose setter is left to a concrete subclass that tracks the change and
 * pushes the adapter into rvChannels. Callers get an instance from the static inflate or bind
 * factories. All of them route to ViewDataBinding with R.layout.activity_channel, and the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.belvalix.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.tv.R;
import com.belvalix.tv.adapter.ChannelAdapter;

public abstract class ActivityChannelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonExit;

  @NonNull
  public final AppCompatImageView buttonHome;

  @NonNull
  public final AppCompatImageButton buttonSearch;

  @NonNull
  public final AppCompatImageButton buttonSettings;

  @NonNull
  public final AppCompatImageButton buttonView;

  @NonNull
  public final RecyclerView rvChannels;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected ChannelAdapter mChAdapter;

  protected ActivityChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton buttonExit, AppCompatImageView buttonHome,
      AppCompatImageButton buttonSearch, AppCompatImageButton buttonSettings,
      AppCompatImageButton buttonView, RecyclerView rvChannels, AppCompatTextView title) {
    // Each view argument is assigned once and never reassigned, so the public fields are fixed for
    // the binding's lifetime. _localFieldCount goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExit = buttonExit;
    this.buttonHome = buttonHome;
    this.buttonSearch = buttonSearch;
    this.buttonSettings = buttonSettings;
    this.buttonView = buttonView;
    this.rvChannels = rvChannels;
    this.title = title;
  }

  /**
   * Implementations are expected to store the value in mChAdapter, because getChAdapter only reads
   * that field back.
   */
  public abstract void setChAdapter(@Nullable ChannelAdapter chAdapter);

  @Nullable
  public ChannelAdapter getChAdapter() {
    return mChAdapter;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; when attachToRoot is true, LayoutInflater adds the
    // inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelBinding>inflateInternal(inflater, R.layout.activity_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout's root params are not resolved against any parent,
    // and the caller must add the root view itself.
    return ViewDataBinding.<ActivityChannelBinding>inflateInternal(inflater, R.layout.activity_channel, null, false, component);
  }

  public static ActivityChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_channel, the layout id passed alongside it.
    return (ActivityChannelBinding)bind(component, view, R.layout.activity_channel);
  }
}
