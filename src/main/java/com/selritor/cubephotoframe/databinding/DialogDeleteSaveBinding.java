/*
 * Declares the view-holder type for dialog_delete_save, exposing its cancel, delete and save-draft
 * buttons as final fields. Static inflate overloads create the layout, either under a parent or
 * standalone, and the bind overloads wrap a view already inflated from that layout; overloads
 * without a component argument forward DataBindingUtil's default component. All paths use
 * R.layout.dialog_delete_save, so a view from any other layout does not yield this type.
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
 * Holds the three buttons of dialog_delete_save.
 */
public abstract class DialogDeleteSaveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnSaveDraft;

  /**
   * The three buttons arrive already resolved by the subclass; the base class keeps the
   * observed-field count.
   */
  protected DialogDeleteSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnDelete, AppCompatButton btnSaveDraft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnSaveDraft = btnSaveDraft;
  }

  @NonNull
  public static DialogDeleteSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return ViewDataBinding.<DialogDeleteSaveBinding>inflateInternal(inflater, R.layout.dialog_delete_save, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout_* attributes are dropped.
    return ViewDataBinding.<DialogDeleteSaveBinding>inflateInternal(inflater, R.layout.dialog_delete_save, null, false, component);
  }

  public static DialogDeleteSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast on the assumption that the view was inflated from
    // dialog_delete_save.
    return (DialogDeleteSaveBinding)bind(component, view, R.layout.dialog_delete_save);
  }
}
