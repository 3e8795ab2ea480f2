/*
 * Exposes four id-mapped views of layout_bottom_sheet_modal as final fields: an image view, a
 * RelativeLayout, a RecyclerView and a text view. The protected constructor sets them once and
 * they never change. The static inflate overloads route through ViewDataBinding.inflateInternal,
 * and bind routes through ViewDataBinding.bind, both with R.layout.layout_bottom_sheet_modal. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.selritor.cubephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selritor.cubephotoframe.R;

/**
 * Holds the views of layout_bottom_sheet_modal. It has no bound values.
 */
public abstract class LayoutBottomSheetModalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RecyclerView rvDeviceWallpaper;

  @NonNull
  public final AppCompatTextView tvLibrary;

  /**
   * The parameters run alphabetically by field name, not in layout slot order, so a subclass must
   * map each slot to the right parameter by type and name. The one shown passes slots 2, 4, 3 and
   * 1.
   */
  protected LayoutBottomSheetModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RelativeLayout rlBanner, RecyclerView rvDeviceWallpaper, AppCompatTextView tvLibrary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlBanner = rlBanner;
    this.rvDeviceWallpaper = rvDeviceWallpaper;
    this.tvLibrary = tvLibrary;
  }

  @NonNull
  public static LayoutBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the sheet view is not added to
    // it.
    return ViewDataBinding.<LayoutBottomSheetModalBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_modal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's layout_* attributes are not turned into params.
    return ViewDataBinding.<LayoutBottomSheetModalBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_modal, null, false, component);
  }

  public static LayoutBottomSheetModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_bottom_sheet_modal.
    return (LayoutBottomSheetModalBinding)bind(component, view, R.layout.layout_bottom_sheet_modal);
  }
}
