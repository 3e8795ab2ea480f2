/*
 * Exposes two views of the fragment_wallpaper layout as final fields: a RecyclerView and a text
 * view. It also gives static factories that either inflate that layout or attach to a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_wallpaper, and bind ends in ViewDataBinding.bind, so the data binding library
 * picks the concrete class. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selritor.cubephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selritor.cubephotoframe.R;

/**
 * Binding for fragment_wallpaper: the create button text and the grid of saved projects. No
 * variables.
 */
public abstract class FragmentWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWallpaper;

  @NonNull
  public final AppCompatTextView tvCreateVideo;

  /**
   * Only subclasses call this, and they hand over views that are already resolved, so both fields
   * are set once here and never change.
   */
  protected FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWallpaper, AppCompatTextView tvCreateVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWallpaper = rvWallpaper;
    this.tvCreateVideo = tvCreateVideo;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentWallpaperBinding>inflateInternal(inflater, R.layout.fragment_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout root's layout_* attributes have no parent to build params
    // from.
    return ViewDataBinding.<FragmentWallpaperBinding>inflateInternal(inflater, R.layout.fragment_wallpaper, null, false, component);
  }

  public static FragmentWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_wallpaper layout.
    return (FragmentWallpaperBinding)bind(component, view, R.layout.fragment_wallpaper);
  }
}
