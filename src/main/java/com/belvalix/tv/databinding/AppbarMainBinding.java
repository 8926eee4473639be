/*
 * Binds the appbar_main layout through view binding, so there is no rebind cycle and no variable,
 * only lookups done once. inflate inflates the layout and hands its root to bind. bind finds each
 * required child by id and either builds the immutable holder or throws, naming the first view it
 * could not find.
 */
package com.belvalix.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvalix.tv.R;

public final class AppbarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton buttonExit;

  @NonNull
  public final AppCompatImageView buttonHome;

  @NonNull
  public final AppCompatImageButton buttonSearch;

  @NonNull
  public final AppCompatImageButton buttonSettings;

  @NonNull
  public final AppCompatTextView title;

  private AppbarMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton buttonExit, @NonNull AppCompatImageView buttonHome,
      @NonNull AppCompatImageButton buttonSearch, @NonNull AppCompatImageButton buttonSettings,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonExit = buttonExit;
    this.buttonHome = buttonHome;
    this.buttonSearch = buttonSearch;
    this.buttonSettings = buttonSettings;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. When attachToParent is
    // true the root is added afterwards, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.appbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so on a break it still holds the id that was not found.
    missingId: {
      id = R.id.button_exit;
      // ViewBindings.findChildViewById searches below rootView, so each view must be a descendant
      // of the root.
      AppCompatImageButton buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.button_home;
      AppCompatImageView buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.button_search;
      AppCompatImageButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.button_settings;
      AppCompatImageButton buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new AppbarMainBinding((LinearLayoutCompat) rootView, buttonExit, buttonHome,
          buttonSearch, buttonSettings, title);
    }
    // Example: if button_search is absent, id still equals R.id.button_search, and its resource
    // name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
