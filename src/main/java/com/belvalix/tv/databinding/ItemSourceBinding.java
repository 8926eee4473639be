/*
 * Declares the binding for the item_source layout: a remove button and a checkbox for one Source.
 * A bindable SourceClickListener, the list position and the Source itself are kept in protected
 * fields that subclass setters write. All static inflate and bind methods delegate to
 * ViewDataBinding with R.layout.item_source. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.belvalix.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.tv.R;
import com.belvalix.tv.adapter.SourceClickListener;
import com.belvalix.tv.model.Source;

public abstract class ItemSourceBinding extends ViewDataBinding {

  public final ImageButton btnRemove;

  /**
   * The subclass writes the source's path into this checkbox's text and its active state into the
   * checked state.
   */
  public final AppCompatCheckBox swSource;

  @Bindable
  protected SourceClickListener mClickListener;

  /**
   * The row's position in its list; the subclass passes it to the listener on each event.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected Source mModelSource;

  protected ItemSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnRemove, AppCompatCheckBox swSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.swSource = swSource;
  }

  public abstract void setClickListener(@Nullable SourceClickListener clickListener);

  @Nullable
  public SourceClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setModelSource(@Nullable Source modelSource);

  @Nullable
  public Source getModelSource() {
    return mModelSource;
  }

  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is added to root; otherwise root is
    // used only for layout parameters.
    return ViewDataBinding.<ItemSourceBinding>inflateInternal(inflater, R.layout.item_source, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSourceBinding>inflateInternal(inflater, R.layout.item_source, null, false, component);
  }

  @NonNull
  public static ItemSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_source, using the layout id to select the
    // binding class.
    return (ItemSourceBinding)bind(component, view, R.layout.item_source);
  }
}
