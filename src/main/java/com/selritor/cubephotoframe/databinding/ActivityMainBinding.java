/*
 * Exposes the views of activity_main to code as final fields, which the constructor fills once
 * from the concrete subclass. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_main, and each bind overload ends in ViewDataBinding.bind with the same layout
 * id. The overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.selritor.cubephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritor.cubephotoframe.R;

/**
 * Binding for activity_main: the included toolbar, the content frame and the banner container.
 * The layout has no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * A nested binding for the included toolbar layout; the toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, RelativeLayout rlBanner, ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.rlBanner = rlBanner;
    this.viewToolbar = viewToolbar;
  }

  /**
   * With attachToRoot false, the inflated root is returned without being added to root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is not attached and its layout params are not resolved against
   * a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * For a view already inflated from activity_main; the result is cast to this type.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
