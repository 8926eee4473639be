/*
 * Declares the typed binding for the second default main layout, which has a top bar, a category
 * list and a channel list. Public final fields keep the views resolved at inflation. Two bindable
 * properties hold the category and channel adapters, set through abstract setters that a subclass
 * implements with separate dirty bits. The static inflate and bind methods create the binding from
 * the layout resource through ViewDataBinding.
 */
package com.belvalix.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.belvalix.tv.R;
import com.belvalix.tv.adapter.CategoryAdapter;
import com.belvalix.tv.adapter.ChannelAdapter;

public abstract class FragmentMainDefault2Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonExit;

  @NonNull
  public final ImageButton buttonRefresh;

  @NonNull
  public final ImageButton buttonSearch;

  @NonNull
  public final ImageButton buttonSettings;

  @NonNull
  public final AppCompatImageButton buttonView;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvChannels;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayoutCompat topBar;

  /**
   * Adapter meant for rvCategories; null until setCatAdapter is called.
   */
  @Bindable
  protected CategoryAdapter mCatAdapter;

  /**
   * Adapter meant for rvChannels; set independently of the category adapter.
   */
  @Bindable
  protected ChannelAdapter mChAdapter;

  /**
   * The subclass passes views cast from its bindings array in exactly this order.
   */
  protected FragmentMainDefault2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonExit, ImageButton buttonRefresh,
      ImageButton buttonSearch, ImageButton buttonSettings, AppCompatImageButton buttonView,
      SpinKitView loading, RecyclerView rvCategories, RecyclerView rvChannels,
      AppCompatTextView title, LinearLayoutCompat topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExit = buttonExit;
    this.buttonRefresh = buttonRefresh;
    this.buttonSearch = buttonSearch;
    this.buttonSettings = buttonSettings;
    this.buttonView = buttonView;
    this.loading = loading;
    this.rvCategories = rvCategories;
    this.rvChannels = rvChannels;
    this.title = title;
    this.topBar = topBar;
  }

  /**
   * Implementations store the value and schedule a rebind; the list changes only when bindings
   * execute.
   */
  public abstract void setCatAdapter(@Nullable CategoryAdapter catAdapter);

  @Nullable
  public CategoryAdapter getCatAdapter() {
    return mCatAdapter;
  }

  /**
   * Setting the channel adapter is tracked apart from the category adapter, so one list can be
   * rebound without the other.
   */
  public abstract void setChAdapter(@Nullable ChannelAdapter chAdapter);

  @Nullable
  public ChannelAdapter getChAdapter() {
    return mChAdapter;
  }

  @NonNull
  public static FragmentMainDefault2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainDefault2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding cast to this type; attachToRoot decides
    // whether the view joins root.
    return ViewDataBinding.<FragmentMainDefault2Binding>inflateInternal(inflater, R.layout.fragment_main_default2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainDefault2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainDefault2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller places the root view.
    return ViewDataBinding.<FragmentMainDefault2Binding>inflateInternal(inflater, R.layout.fragment_main_default2, null, false, component);
  }

  public static FragmentMainDefault2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDefault2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must have been inflated from this layout.
    return (FragmentMainDefault2Binding)bind(component, view, R.layout.fragment_main_default2);
  }
}
