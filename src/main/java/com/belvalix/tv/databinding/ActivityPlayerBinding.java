/*
 * Exposes the sixteen views of the activity_player layout as final fields, with no bindable
 * variables: a PlayerView, info and playlist containers, seek labels, playlist buttons and
 * guidelines. The static inflate and bind factories all resolve to ViewDataBinding with
 * R.layout.activity_player. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view lookup and the
 * binding pass.
 */
package com.belvalix.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belvalix.tv.R;

public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat boxPlaylist;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonPlaylistBack;

  @NonNull
  public final ImageButton buttonPlaylistNext;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView channelName;

  /**
   * guideEnd, guideStart and guideline are ConstraintLayout Guideline views, which only position
   * constraints and draw nothing themselves.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayoutCompat layoutInfo;

  @NonNull
  public final ConstraintLayout layoutPlaylist;

  /**
   * The PlayerView renders nothing until a player is set on it; this field only gives access to
   * the view.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView rvChannels;

  @NonNull
  public final TextView seekBack;

  @NonNull
  public final TextView seekForward;

  @NonNull
  public final AppCompatTextView textCategory;

  protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat boxPlaylist, ImageButton buttonClose, ImageButton buttonPlaylistBack,
      ImageButton buttonPlaylistNext, TextView categoryName, TextView channelName,
      Guideline guideEnd, Guideline guideStart, Guideline guideline,
      LinearLayoutCompat layoutInfo, ConstraintLayout layoutPlaylist, PlayerView playerView,
      RecyclerView rvChannels, TextView seekBack, TextView seekForward,
      AppCompatTextView textCategory) {
    // Stores each view argument exactly once. The parameter order must match the casts the
    // subclass passes: several ImageButton and TextView parameters share a type, so a swap would
    // compile and bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxPlaylist = boxPlaylist;
    this.buttonClose = buttonClose;
    this.buttonPlaylistBack = buttonPlaylistBack;
    this.buttonPlaylistNext = buttonPlaylistNext;
    this.categoryName = categoryName;
    this.channelName = channelName;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideline = guideline;
    this.layoutInfo = layoutInfo;
    this.layoutPlaylist = layoutPlaylist;
    this.playerView = playerView;
    this.rvChannels = rvChannels;
    this.seekBack = seekBack;
    this.seekForward = seekForward;
    this.textCategory = textCategory;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a root end here with the layout id activity_player.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the root-less overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached, with its layout params not resolved
    // against any parent.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }

  public static ActivityPlayerBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_player.
    return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
  }
}
