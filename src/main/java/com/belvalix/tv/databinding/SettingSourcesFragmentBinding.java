/*
 * Declares the sources page views and its one bindable variable, the SourcesAdapter shown in
 * rvSources. The getter reads mSourcesAdapter directly. Only the subclass setter writes it, marks
 * it dirty and requests a rebind, and its binding pass then sets the adapter on rvSources. Each
 * inflate overload ends in inflateInternal with R.layout.setting_sources_fragment, and bind
 * attaches to a view already inflated from that layout.
 */
package com.belvalix.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.tv.R;
import com.belvalix.tv.adapter.SourcesAdapter;

/**
 * Base type for setting_sources_fragment: the source input, its add button and the source list,
 * plus the adapter variable that the subclass hands to rvSources.
 */
public abstract class SettingSourcesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonAdd;

  @NonNull
  public final AppCompatEditText inputSource;

  @NonNull
  public final RecyclerView rvSources;

  /**
   * Written only by setSourcesAdapter in the subclass; if it is null, the next pass clears
   * rvSources's adapter.
   */
  @Bindable
  protected SourcesAdapter mSourcesAdapter;

  /**
   * The subclass passes slots 3, 2, 1 into buttonAdd, inputSource and rvSources.
   */
  protected SettingSourcesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonAdd, AppCompatEditText inputSource,
      RecyclerView rvSources) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.inputSource = inputSource;
    this.rvSources = rvSources;
  }

  /**
   * Kotlin's binding.sourcesAdapter assignment lands here; the subclass pairs the store with its
   * dirty bit and a rebind request.
   */
  public abstract void setSourcesAdapter(@Nullable SourcesAdapter sourcesAdapter);

  @Nullable
  public SourcesAdapter getSourcesAdapter() {
    // Returns the last value set, even before the binding pass has applied it to rvSources.
    return mSourcesAdapter;
  }

  @NonNull
  public static SettingSourcesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingSourcesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingSourcesFragmentBinding>inflateInternal(inflater, R.layout.setting_sources_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingSourcesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingSourcesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingSourcesFragmentBinding>inflateInternal(inflater, R.layout.setting_sources_fragment, null, false, component);
  }

  public static SettingSourcesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingSourcesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingSourcesFragmentBinding)bind(component, view, R.layout.setting_sources_fragment);
  }
}
