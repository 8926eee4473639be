/*
 * Declares the typed switch fields of the app-settings layout and the static factories that
 * produce them. Every inflate overload ends in inflateInternal with R.layout.setting_app_fragment,
 * and bind wraps a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default one. The concrete subclass fills the five switch fields once, through
 * the protected constructor.
 */
package com.belvalix.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.tv.R;

/**
 * View holder for R.layout.setting_app_fragment: one switch per app preference. It declares no
 * bindable variables.
 */
public abstract class SettingAppFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat swPlayLastWatched;

  @NonNull
  public final SwitchCompat swSortCategory;

  @NonNull
  public final SwitchCompat swSortChannel;

  @NonNull
  public final SwitchCompat swSortFavorite;

  @NonNull
  public final SwitchCompat swUseLogo;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. The subclass
   * passes slots 5, 1, 2, 3, 4 into these five switch parameters, in that order.
   */
  protected SettingAppFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat swPlayLastWatched, SwitchCompat swSortCategory, SwitchCompat swSortChannel,
      SwitchCompat swSortFavorite, SwitchCompat swUseLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swPlayLastWatched = swPlayLastWatched;
    this.swSortCategory = swSortCategory;
    this.swSortChannel = swSortChannel;
    this.swSortFavorite = swSortFavorite;
    this.swUseLogo = swUseLogo;
  }

  @NonNull
  public static SettingAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // SettingAppFragment calls this overload with attachToRoot false, leaving the fragment to add
    // the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingAppFragmentBinding>inflateInternal(inflater, R.layout.setting_app_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingAppFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not generated against any container.
    return ViewDataBinding.<SettingAppFragmentBinding>inflateInternal(inflater, R.layout.setting_app_fragment, null, false, component);
  }

  public static SettingAppFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingAppFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated setting_app_fragment layout for the cast to hold.
    return (SettingAppFragmentBinding)bind(component, view, R.layout.setting_app_fragment);
  }
}
