/*
 * Declares the view-holder type for dialog_picture_pick_chooser, exposing its camera and gallery
 * options as final AppCompatTextView fields. Static inflate overloads create the layout and bind
 * overloads wrap a view already inflated from it; the versions without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones. Every path passes
 * R.layout.dialog_picture_pick_chooser to the framework, which chooses the concrete binding for
 * that layout.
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

import com.selritor.cubephotoframe.R;

/**
 * Holds the two options of dialog_picture_pick_chooser.
 */
public abstract class DialogPicturePickChooserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvOptCamera;

  @NonNull
  public final AppCompatTextView tvOptGallery;

  /**
   * Both option views are supplied by the subclass after its view lookup; the count goes to the
   * base class unchanged.
   */
  protected DialogPicturePickChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvOptCamera, AppCompatTextView tvOptGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOptCamera = tvOptCamera;
    this.tvOptGallery = tvOptGallery;
  }

  @NonNull
  public static DialogPicturePickChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPicturePickChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<DialogPicturePickChooserBinding>inflateInternal(inflater, R.layout.dialog_picture_pick_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPicturePickChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPicturePickChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_* attributes on the root element are not applied.
    return ViewDataBinding.<DialogPicturePickChooserBinding>inflateInternal(inflater, R.layout.dialog_picture_pick_chooser, null, false, component);
  }

  public static DialogPicturePickChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPicturePickChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_picture_pick_chooser.
    return (DialogPicturePickChooserBinding)bind(component, view, R.layout.dialog_picture_pick_chooser);
  }
}
