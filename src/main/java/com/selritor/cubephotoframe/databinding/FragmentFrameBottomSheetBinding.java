/*
 * Declares the typed view holder for the frame bottom sheet layout: an add button, three
 * guidelines, two image views, a RelativeLayout, a RecyclerView, a text view and two plain divider
 * views are exposed as final fields, with one bindable Boolean flag for frame selection. The
 * flag's setter is abstract and is supplied by a concrete class, while the getter returns the
 * stored value. Each static inflate and bind method gives this layout's resource id to the data
 * binding library, which creates the concrete class.
 */
package com.selritor.cubephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selritor.cubephotoframe.R;

public abstract class FragmentFrameBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddFrame;

  @NonNull
  public final Guideline glHTop;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCube;

  /**
   * Typed as a RelativeLayout, so callers can add children or change its rules through that API.
   */
  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RecyclerView rvDeviceWallpaper;

  @NonNull
  public final AppCompatTextView tvLibrary;

  /**
   * viewLine and viewLineBottom are typed as plain View, so only base View methods are available
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBottom;

  /**
   * Boxed Boolean, so besides true and false it can be null, which is its value until the setter
   * runs.
   */
  @Bindable
  protected Boolean mIsFrameSelected;

  /**
   * Receives the eleven views already located by the subclass, in the order listed.
   */
  protected FragmentFrameBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddFrame, Guideline glHTop, Guideline glVEnd,
      Guideline glVStart, AppCompatImageView ivClose, AppCompatImageView ivCube,
      RelativeLayout rlBanner, RecyclerView rvDeviceWallpaper, AppCompatTextView tvLibrary,
      View viewLine, View viewLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFrame = btnAddFrame;
    this.glHTop = glHTop;
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.ivClose = ivClose;
    this.ivCube = ivCube;
    this.rlBanner = rlBanner;
    this.rvDeviceWallpaper = rvDeviceWallpaper;
    this.tvLibrary = tvLibrary;
    this.viewLine = viewLine;
    this.viewLineBottom = viewLineBottom;
  }

  /**
   * Abstract; the concrete subclass decides whether a new value marks state dirty and rebinds.
   */
  public abstract void setIsFrameSelected(@Nullable Boolean isFrameSelected);

  @Nullable
  public Boolean getIsFrameSelected() {
    return mIsFrameSelected;
  }

  @NonNull
  public static FragmentFrameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the explicit overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id selects the matching binding class; when attachToRoot is false the parent
    // supplies layout params only.
    return ViewDataBinding.<FragmentFrameBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_frame_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrameBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without parent layout params and detached.
    return ViewDataBinding.<FragmentFrameBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_frame_bottom_sheet, null, false, component);
  }

  public static FragmentFrameBottomSheetBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout, or the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFrameBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFrameBottomSheetBinding)bind(component, view, R.layout.fragment_frame_bottom_sheet);
  }
}
