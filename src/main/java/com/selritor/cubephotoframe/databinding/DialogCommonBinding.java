/*
 * Gives code the two buttons of dialog_common together with three bindable strings: the message
 * text and the titles of the positive and negative buttons. Callers set the strings through the
 * abstract setters, which a concrete subclass implements. The getters read the strings back from
 * the protected fields. Inflate and bind overloads route to ViewDataBinding with
 * R.layout.dialog_common, and the default component is used when none is given.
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
 * Holds the views of dialog_common: a message and two buttons whose texts are bound values.
 */
public abstract class DialogCommonBinding extends ViewDataBinding {
  /**
   * The negative button, taken from the layout.
   */
  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @Bindable
  protected String mMessage;

  /**
   * Title for btnPositive; null until set.
   */
  @Bindable
  protected String mPositiveTitle;

  /**
   * Title for btnNegative; null until set.
   */
  @Bindable
  protected String mNegativeTitle;

  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNegative, AppCompatButton btnPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
  }

  /**
   * Abstract, so the subclass decides how a new message reaches the view; null is accepted.
   */
  public abstract void setMessage(@Nullable String message);

  public abstract void setPositiveTitle(@Nullable String positiveTitle);

  public abstract void setNegativeTitle(@Nullable String negativeTitle);

  /**
   * Returns the value held in mMessage, which is null before any set.
   */
  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @Nullable
  public String getPositiveTitle() {
    return mPositiveTitle;
  }

  @Nullable
  public String getNegativeTitle() {
    return mNegativeTitle;
  }

  /**
   * With attachToRoot false, the dialog root is returned without being added to root.
   */
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout params are not resolved against one.
   */
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_common; the result is cast to this type.
   */
  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
