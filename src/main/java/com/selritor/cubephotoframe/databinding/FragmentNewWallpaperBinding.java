/*
 * Declares the view-holder type for fragment_new_wallpaper, keeping its one button as a final
 * field. Static inflate overloads build the layout, optionally under a parent, and the bind
 * overloads wrap a view already inflated from it. The short forms fill in DataBindingUtil's
 * default component and call the deprecated forms, which reach the framework with
 * R.layout.fragment_new_wallpaper so it can choose the concrete binding for that layout.
 */
package com.selritor.cubephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritor.cubephotoframe.R;

/**
 * Binding for fragment_new_wallpaper: only the Create button. No variables.
 */
public abstract class FragmentNewWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCreate;

  /**
   * The Create button comes from the subclass's lookup; the field count goes to the base class.
   */
  protected FragmentNewWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
  }

  @NonNull
  public static FragmentNewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentNewWallpaperBinding>inflateInternal(inflater, R.layout.fragment_new_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent drops the layout_* attributes of the root element.
    return ViewDataBinding.<FragmentNewWallpaperBinding>inflateInternal(inflater, R.layout.fragment_new_wallpaper, null, false, component);
  }

  public static FragmentNewWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from fragment_new_wallpaper.
    return (FragmentNewWallpaperBinding)bind(component, view, R.layout.fragment_new_wallpaper);
  }
}
