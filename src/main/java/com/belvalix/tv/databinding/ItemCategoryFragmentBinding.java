/*
 * Declares the typed view handles and bindable variables for the item_category_fragment layout,
 * plus static entry points that inflate that layout or attach a binding to an existing view of it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one, and those call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_category_fragment. Subclasses supply the setters, which must store into the
 * protected fields that the getters return.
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
import com.belvalix.tv.adapter.CategoryFragmentClickListener;
import com.belvalix.tv.model.Category;

public abstract class ItemCategoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnCategory;

  @NonNull
  public final AppCompatTextView textCategory;

  @NonNull
  public final AppCompatTextView textCounter;

  /**
   * Holds the row index; it defaults to 0 until setPosition runs.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected Category mCategory;

  /**
   * The subclass's click handler reads this together with mCategory and mPosition, and passes them
   * on.
   */
  @Bindable
  protected CategoryFragmentClickListener mClickListener;

  /**
   * The subclass looks up the views and passes them in; this constructor only stores them.
   */
  protected ItemCategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnCategory, AppCompatTextView textCategory,
      AppCompatTextView textCounter) {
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

  public abstract void setClickListener(@Nullable CategoryFragmentClickListener clickListener);

  @Nullable
  public CategoryFragmentClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<ItemCategoryFragmentBinding>inflateInternal(inflater, R.layout.item_category_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated on its own and is not attached anywhere.
    return ViewDataBinding.<ItemCategoryFragmentBinding>inflateInternal(inflater, R.layout.item_category_fragment, null, false, component);
  }

  @NonNull
  public static ItemCategoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_category_fragment, instead of inflating a
    // new one.
    return (ItemCategoryFragmentBinding)bind(component, view, R.layout.item_category_fragment);
  }
}
