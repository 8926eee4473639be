/*
 * Declares the typed binding for the categories screen layout: public final fields hold the views
 * found during inflation, and one bindable property holds the adapter for the category list.
 * Static inflate and bind methods create an instance from the layout resource through
 * ViewDataBinding. A concrete subclass supplies setCatAdapter and applies the adapter to the list
 * when bindings run.
 */
package com.belvalix.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.belvalix.tv.R;
import com.belvalix.tv.adapter.CategoryFragmentAdapter;

public abstract class FragmentMainCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonExit;

  @NonNull
  public final AppCompatImageButton buttonRefresh;

  @NonNull
  public final AppCompatImageButton buttonSettings;

  @NonNull
  public final AppCompatImageButton buttonSorting;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written by the subclass setter; getCatAdapter returns it as is, null until set.
   */
  @Bindable
  protected CategoryFragmentAdapter mCatAdapter;

  /**
   * Called by the subclass with views already resolved from the layout, in exactly this parameter
   * order.
   */
  protected FragmentMainCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton buttonExit, AppCompatImageButton buttonRefresh,
      AppCompatImageButton buttonSettings, AppCompatImageButton buttonSorting, SpinKitView loading,
      RecyclerView rvCategories, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExit = buttonExit;
    this.buttonRefresh = buttonRefresh;
    this.buttonSettings = buttonSettings;
    this.buttonSorting = buttonSorting;
    this.loading = loading;
    this.rvCategories = rvCategories;
    this.title = title;
  }

  /**
   * Implementations store the adapter, mark it dirty and schedule a rebind, so the list picks it
   * up on the next bindings pass rather than at once.
   */
  public abstract void setCatAdapter(@Nullable CategoryFragmentAdapter catAdapter);

  @Nullable
  public CategoryFragmentAdapter getCatAdapter() {
    return mCatAdapter;
  }

  @NonNull
  public static FragmentMainCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding it produced, cast to
    // this type; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentMainCategoriesBinding>inflateInternal(inflater, R.layout.fragment_main_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached anywhere and the caller must add the
    // binding's root view itself.
    return ViewDataBinding.<FragmentMainCategoriesBinding>inflateInternal(inflater, R.layout.fragment_main_categories, null, false, component);
  }

  public static FragmentMainCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the view must come from this layout for the cast to hold.
    return (FragmentMainCategoriesBinding)bind(component, view, R.layout.fragment_main_categories);
  }
}
