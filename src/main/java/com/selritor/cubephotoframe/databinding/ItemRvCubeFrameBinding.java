/*
 * Exposes item_rv_cube_frame's card and image views as final fields, plus a bindable, nullable
 * Boolean isSelected. The subclass implements its setter and decides how the value reaches the
 * views. The static inflate and bind overloads all route through ViewDataBinding with
 * R.layout.item_rv_cube_frame, and those without a component use
 * DataBindingUtil.getDefaultComponent(). getIsSelected returns whatever setIsSelected last stored,
 * which may be null.
 */
package com.selritor.cubephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritor.cubephotoframe.R;

/**
 * Holds the card and image of item_rv_cube_frame. isSelected shows or hides the selection border.
 */
public abstract class ItemRvCubeFrameBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardFrame;

  @NonNull
  public final AppCompatImageView ivFame;

  /**
   * Stays null until setIsSelected is first called; readers must allow for null.
   */
  @Bindable
  protected Boolean mIsSelected;

  protected ItemRvCubeFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFrame, AppCompatImageView ivFame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFrame = cardFrame;
    this.ivFame = ivFame;
  }

  /**
   * The implementation in this package stores the value, marks it dirty and requests a rebind, so
   * the views change at the next rebind rather than during this call.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemRvCubeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvCubeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the item view is not added to it.
    return ViewDataBinding.<ItemRvCubeFrameBinding>inflateInternal(inflater, R.layout.item_rv_cube_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvCubeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvCubeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's layout_* attributes are not turned into params.
    return ViewDataBinding.<ItemRvCubeFrameBinding>inflateInternal(inflater, R.layout.item_rv_cube_frame, null, false, component);
  }

  public static ItemRvCubeFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvCubeFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_rv_cube_frame.
    return (ItemRvCubeFrameBinding)bind(component, view, R.layout.item_rv_cube_frame);
  }
}
