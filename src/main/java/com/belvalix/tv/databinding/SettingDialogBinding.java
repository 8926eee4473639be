/*
 * Declares the typed views of the settings dialog: the two page buttons and the FrameLayout that
 * the page fragments are placed in. Each inflate overload ends in inflateInternal with
 * R.layout.setting_dialog, and bind attaches to a view already inflated from that layout. The
 * fields are set once, through the protected constructor, which the concrete subclass calls with
 * views from its slot array.
 */
package com.belvalix.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.tv.R;

/**
 * View holder for R.layout.setting_dialog: the two page buttons and the container the pages go
 * into. It declares no bindable variables.
 */
public abstract class SettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonApp;

  @NonNull
  public final AppCompatButton buttonSources;

  @NonNull
  public final FrameLayout settingContainer;

  /**
   * The subclass passes slots 1, 2, 3 in this parameter order, giving buttonApp, buttonSources and
   * settingContainer.
   */
  protected SettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonApp, AppCompatButton buttonSources, FrameLayout settingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApp = buttonApp;
    this.buttonSources = buttonSources;
    this.settingContainer = settingContainer;
  }

  @NonNull
  public static SettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // SettingDialog uses this overload with attachToRoot false, so the dialog adds the returned
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingDialogBinding>inflateInternal(inflater, R.layout.setting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not resolved against a container.
    return ViewDataBinding.<SettingDialogBinding>inflateInternal(inflater, R.layout.setting_dialog, null, false, component);
  }

  public static SettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingDialogBinding)bind(component, view, R.layout.setting_dialog);
  }
}
