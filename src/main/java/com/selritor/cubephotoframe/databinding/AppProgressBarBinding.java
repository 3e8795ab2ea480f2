/*
 * Lets code inflate or bind app_progress_bar through static factories. The class holds no view
 * fields, so its role is to inflate the layout and keep its root. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.app_progress_bar, and the bind overloads reach
 * ViewDataBinding.bind with the same id; the default component fills in when none is given.
 */
package com.selritor.cubephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritor.cubephotoframe.R;

/**
 * Binding for app_progress_bar: a centred progress bar. It has no views with ids and no variables.
 */
public abstract class AppProgressBarBinding extends ViewDataBinding {
  /**
   * Only the observed-field count is passed; there are no view arguments.
   */
  protected AppProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, the root comes back unattached.
   */
  @NonNull
  public static AppProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppProgressBarBinding>inflateInternal(inflater, R.layout.app_progress_bar, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout params are not resolved against one.
   */
  @NonNull
  public static AppProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppProgressBarBinding>inflateInternal(inflater, R.layout.app_progress_bar, null, false, component);
  }

  /**
   * Wraps a view already inflated from app_progress_bar.
   */
  public static AppProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppProgressBarBinding)bind(component, view, R.layout.app_progress_bar);
  }
}
