/*
 * Declares the bound views and two bindable Integer values, a position and a drawable resource,
 * for the item_rv_main layout. It also gives static factories that inflate that layout or attach
 * to an existing view. A concrete subclass supplies the setters that store the values and schedule
 * a rebind. The getters here only return what was stored.
 */
package com.selritor.cubephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritor.cubephotoframe.R;

public abstract class ItemRvMainBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final AppCompatImageView mImgView;

  @NonNull
  public final AppCompatImageView mImgView1;

  /**
   * Null until set. ItemRvMainBindingImpl unboxes a null value as 0 when it binds.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mDrawableRes;

  /**
   * Only stores the views the subclass has already found. The local field count tells the base
   * class how many observable fields to track.
   */
  protected ItemRvMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glVEnd, Guideline glVStart, AppCompatImageView mImgView,
      AppCompatImageView mImgView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.mImgView = mImgView;
    this.mImgView1 = mImgView1;
  }

  /**
   * ItemRvMainBindingImpl stores the value, marks it dirty, notifies observers and requests a
   * rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setDrawableRes(@Nullable Integer drawableRes);

  @Nullable
  public Integer getDrawableRes() {
    return mDrawableRes;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ItemRvMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvMainBinding>inflateInternal(inflater, R.layout.item_rv_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root itself.
   */
  @NonNull
  public static ItemRvMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvMainBinding>inflateInternal(inflater, R.layout.item_rv_main, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_rv_main, using the default component.
   */
  public static ItemRvMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind result is cast to this type, so the view must come from this layout.
    return (ItemRvMainBinding)bind(component, view, R.layout.item_rv_main);
  }
}
