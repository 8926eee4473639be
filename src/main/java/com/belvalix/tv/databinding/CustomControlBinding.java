/*
 * Holds the twenty-one views of the custom_control layout as final fields and declares no bindable
 * variables. The fields cover playback and navigation buttons, play and pause buttons, position
 * and duration labels, containers, plain spacer views and a vertical volume seek bar with its
 * wrapper. Instances come from the static inflate and bind factories. All of them resolve through
 * ViewDataBinding with R.layout.custom_control, and DataBindingUtil.getDefaultComponent() is
 * filled in wherever no component is given.
 */
package com.belvalix.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;
import com.belvalix.tv.R;

public abstract class CustomControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonExit;

  @NonNull
  public final ImageButton buttonForward;

  @NonNull
  public final ImageButton buttonInfo;

  @NonNull
  public final ImageButton buttonLock;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ImageButton buttonPrevious;

  @NonNull
  public final ImageButton buttonRewind;

  @NonNull
  public final ImageButton buttonVolume;

  @NonNull
  public final ConstraintLayout customControl;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final LinearLayout layoutSeekbar;

  @NonNull
  public final ImageButton screenMode;

  /**
   * Also a plain View; callers can change things such as its visibility but get no widget-specific
   * methods.
   */
  @NonNull
  public final View spacerControl;

  @NonNull
  public final ImageButton trackSelection;

  /**
   * volumeLayout and volumeSeek use the vertical seek bar library's wrapper and bar types, so
   * calls on them follow that library's API rather than a plain LinearLayout's.
   */
  @NonNull
  public final VerticalSeekBarWrapper volumeLayout;

  @NonNull
  public final VerticalSeekBar volumeSeek;

  protected CustomControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonExit, ImageButton buttonForward, ImageButton buttonInfo,
      ImageButton buttonLock, ImageButton buttonNext, ImageButton buttonPrevious,
      ImageButton buttonRewind, ImageButton buttonVolume, ConstraintLayout customControl,
      TextView exoDuration, ImageButton exoPause, ImageButton exoPlay, TextView exoPosition,
      View exoProgressPlaceholder, LinearLayout layoutControl, LinearLayout layoutSeekbar,
      ImageButton screenMode, View spacerControl, ImageButton trackSelection,
      VerticalSeekBarWrapper volumeLayout, VerticalSeekBar volumeSeek) {
    // Every argument is stored unchanged. Twelve parameters are ImageButtons, so a subclass
    // passing them in the wrong order would still compile but attach, for example, exoPlay to the
    // pause button's view.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExit = buttonExit;
    this.buttonForward = buttonForward;
    this.buttonInfo = buttonInfo;
    this.buttonLock = buttonLock;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.buttonRewind = buttonRewind;
    this.buttonVolume = buttonVolume;
    this.customControl = customControl;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.layoutControl = layoutControl;
    this.layoutSeekbar = layoutSeekbar;
    this.screenMode = screenMode;
    this.spacerControl = spacerControl;
    this.trackSelection = trackSelection;
    this.volumeLayout = volumeLayout;
    this.volumeSeek = volumeSeek;
  }

  @NonNull
  public static CustomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a root end here with the layout id custom_control.
    return ViewDataBinding.<CustomControlBinding>inflateInternal(inflater, R.layout.custom_control, root, attachToRoot, component);
  }

  @NonNull
  public static CustomControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the root-less overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached, with its layout params not resolved
    // against a parent.
    return ViewDataBinding.<CustomControlBinding>inflateInternal(inflater, R.layout.custom_control, null, false, component);
  }

  public static CustomControlBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from custom_control.
    return (CustomControlBinding)bind(component, view, R.layout.custom_control);
  }
}
