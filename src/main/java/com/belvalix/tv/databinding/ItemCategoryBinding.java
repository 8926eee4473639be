/*
 * Declares the binding type for a category row, with static inflate and bind methods that create
 * or attach an instance for the item_category layout. When no binding component is given, these
 * methods pass the app's default one. Subclasses implement the three setters. The getters only
 * return the protected fields that those setters are meant to fill.
 */
package com.belvalix.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.tv.R;
import com.belvalix.tv.adapter.CategoryClickListener;
import com.belvalix.tv.model.Category;

/**
 * Base type for the item_category layout. It exposes the three views and declares the
 * bindable position, category and click listener that subclasses apply to the views.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnCategory;

  @NonNull
  public final AppCompatTextView textCategory;

  @NonNull
  public final AppCompatTextView textCounter;

  /**
   * Read back by getPosition; as an int it is 0 until a subclass assigns it.
   */
  @Bindable
  protected int mPosition;

  /**
   * Null until a subclass assigns it, so getCategory can return null.
   */
  @Bindable
  protected Category mCategory;

  /**
   * Null until a subclass assigns it, so callers of getClickListener must allow for null.
   */
  @Bindable
  protected CategoryClickListener mClickListener;

  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnCategory, AppCompatTextView textCategory,
      AppCompatTextView textCounter) {
    // The superclass gets the root view and local field count first; the three view fields are
    // final and are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCategory = btnCategory;
    this.textCategory = textCategory;
    this.textCounter = textCounter;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  public abstract void setClickListener(@Nullable CategoryClickListener clickListener);

  @Nullable
  public CategoryClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and leaves the inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies the layout parameters, and the inflated view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, the row view is inflated detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_category.
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
