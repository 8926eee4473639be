/*
 * Declares the typed binding for the default main layout: public final fields hold the top bar,
 * its buttons, a line break view, a loading indicator and the category and channel lists, all
 * resolved once at inflation. Two bindable properties carry the category and channel adapters
 * through abstract setters for a subclass to implement. Static inflate and bind methods create the
 * binding from the layout resource via ViewDataBinding. Apart from lineBreak it declares the same
 * members as the second default layout binding.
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

public abstract class FragmentMainDefaultBinding extends ViewDataBinding {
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

  /**
   * Plain View with no widget type, so only generic View methods are available on it.
   */
  @NonNull
  public final View lineBreak;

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
   * Category list adapter; getCatAdapter returns null until a subclass setter stores one.
   */
  @Bindable
  protected CategoryAdapter mCatAdapter;

  /**
   * Channel list adapter, held apart from the category adapter.
   */
  @Bindable
  protected ChannelAdapter mChAdapter;

  /**
   * Subclass constructors must pass views in this parameter order; lineBreak comes between
   * buttonView and loading.
   */
  protected FragmentMainDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonExit, ImageButton buttonRefresh, ImageButton buttonSearch,
      ImageButton buttonSettings, AppCompatImageButton buttonView, View lineBreak,
      SpinKitView loading, RecyclerView rvCategories, RecyclerView rvChannels,
      AppCompatTextView title, LinearLayoutCompat topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExit = buttonExit;
    this.buttonRefresh = buttonRefresh;
    this.buttonSearch = buttonSearch;
    this.buttonSettings = buttonSettings;
    this.buttonView = buttonView;
    this.lineBreak = lineBreak;
    this.loading = loading;
    this.rvCategories = rvCategories;
    this.rvChannels = rvChannels;
    this.title = title;
    this.topBar = topBar;
  }

  /**
   * Subclasses decide how the adapter reaches rvCategories; this class only reads it back through
   * getCatAdapter.
   */
  public abstract void setCatAdapter(@Nullable CategoryAdapter catAdapter);

  @Nullable
  public CategoryAdapter getCatAdapter() {
    return mCatAdapter;
  }

  public abstract void setChAdapter(@Nullable ChannelAdapter chAdapter);

  @Nullable
  public ChannelAdapter getChAdapter() {
    return mChAdapter;
  }

  @NonNull
  public static FragmentMainDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMainDefaultBinding>inflateInternal(inflater, R.layout.fragment_main_default, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<FragmentMainDefaultBinding>inflateInternal(inflater, R.layout.fragment_main_default, null, false, component);
  }

  public static FragmentMainDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (FragmentMainDefaultBinding)bind(component, view, R.layout.fragment_main_default);
  }
}
