/*
 * Exposes the btnBrowse button of layout_wallpaper_default as a final field, and holds a bindable,
 * nullable String imagePath whose abstract setter the subclass implements. getImagePath returns
 * the stored value, which is null until it is set. The static inflate and bind overloads route
 * through ViewDataBinding with R.layout.layout_wallpaper_default, and those without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.selritor.cubephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritor.cubephotoframe.R;

/**
 * Binding for layout_wallpaper_default, the panel with the Browse button that fragment_create_wallpaper
 * includes. The parent forwards its imageUri as imagePath; the panel shows only while it is empty.
 */
public abstract class LayoutWallpaperDefaultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBrowse;

  /**
   * Null until setImagePath is first called, so readers must allow for null.
   */
  @Bindable
  protected String mImagePath;

  /**
   * _localFieldCount is passed on unchanged; it is the number of observable fields the subclass
   * tracks.
   */
  protected LayoutWallpaperDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBrowse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBrowse = btnBrowse;
  }

  /**
   * The subclass stores the value and decides when and how it reaches the views.
   */
  public abstract void setImagePath(@Nullable String imagePath);

  @Nullable
  public String getImagePath() {
    return mImagePath;
  }

  @NonNull
  public static LayoutWallpaperDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWallpaperDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the panel is not added to it.
    return ViewDataBinding.<LayoutWallpaperDefaultBinding>inflateInternal(inflater, R.layout.layout_wallpaper_default, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWallpaperDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWallpaperDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's layout_* attributes are not turned into params.
    return ViewDataBinding.<LayoutWallpaperDefaultBinding>inflateInternal(inflater, R.layout.layout_wallpaper_default, null, false, component);
  }

  public static LayoutWallpaperDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWallpaperDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from layout_wallpaper_default.
    return (LayoutWallpaperDefaultBinding)bind(component, view, R.layout.layout_wallpaper_default);
  }
}
