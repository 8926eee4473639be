/*
 * Holds the search field and result list of R.layout.search_dialog plus the searchAdapter
 * variable, and creates instances by inflating or binding that layout. The getter returns
 * mSearchAdapter, and assigning it is left to the abstract setter. The static factories use
 * DataBindingUtil's default component unless one is given, and they end in inflateInternal or bind
 * with the layout id.
 */
package com.belvalix.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.tv.R;
import com.belvalix.tv.adapter.SearchAdapter;

/**
 * Base type for search_dialog: the search field and the result list, plus the adapter variable
 * that the subclass hands to rvSearch.
 */
public abstract class SearchDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final AppCompatEditText searchText;

  /**
   * Null until setSearchAdapter assigns it.
   */
  @Bindable
  protected SearchAdapter mSearchAdapter;

  protected SearchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSearch, AppCompatEditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are passed in by the subclass after the layout has been mapped. They are final,
    // so they are never reassigned.
    this.rvSearch = rvSearch;
    this.searchText = searchText;
  }

  public abstract void setSearchAdapter(@Nullable SearchAdapter searchAdapter);

  @Nullable
  public SearchAdapter getSearchAdapter() {
    return mSearchAdapter;
  }

  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded, so with attachToRoot true the inflated layout is added
    // to root.
    return ViewDataBinding.<SearchDialogBinding>inflateInternal(inflater, R.layout.search_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params declared on the XML root are not applied.
    return ViewDataBinding.<SearchDialogBinding>inflateInternal(inflater, R.layout.search_dialog, null, false, component);
  }

  public static SearchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from search_dialog.
    return (SearchDialogBinding)bind(component, view, R.layout.search_dialog);
  }
}
