/*
 * Exposes the PDF view and the included toolbar of activity_privacy_policy as final fields, which
 * the constructor fills once from the concrete subclass. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.activity_privacy_policy, and the bind overloads
 * route to ViewDataBinding.bind with the same id. Where no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.selritor.cubephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.selritor.cubephotoframe.R;

/**
 * Binding for activity_privacy_policy: the included toolbar and the PDF view. No variables.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfViewer;

  /**
   * A nested binding for the toolbar layout; the toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * _localFieldCount comes from the subclass and is the number of fields it observes.
   */
  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PDFView pdfViewer, ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfViewer = pdfViewer;
    this.viewToolbar = viewToolbar;
  }

  /**
   * With attachToRoot false, the root comes back unattached.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is not attached and its layout params are not resolved against
   * a parent.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
  }

  /**
   * For a view already inflated from activity_privacy_policy; the result is cast to this type.
   */
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPrivacyPolicyBinding)bind(component, view, R.layout.activity_privacy_policy);
  }
}
