/*
 * Holds typed references to the views of the item_rv_cube_side_image layout, plus four bindable
 * values: an image Uri, a position, a placeholder drawable and a corner value. A concrete subclass
 * turns these values into view state. Callers get an instance from an inflate overload or from
 * bind, and every one of them ends in the ViewDataBinding machinery with this layout id. Values
 * are then pushed through the abstract setters. The getters only return what was last stored in
 * the protected fields, and the view fields are final, set once in the constructor.
 */
package com.selritor.cubephotoframe.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritor.cubephotoframe.R;

public abstract class ItemRvCubeSideImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCubeSide;

  @NonNull
  public final AppCompatImageView ivCubeSide;

  @NonNull
  public final AppCompatImageView ivSideImage;

  @NonNull
  public final AppCompatTextView tvAddPicture;

  @NonNull
  public final AppCompatTextView tvSideLabel;

  @NonNull
  public final AppCompatTextView tvSideTitle;

  /**
   * The subclass treats null here as no picture chosen: it shows the add-picture container and
   * hides the image container.
   */
  @Bindable
  protected Uri mImgPath;

  /**
   * The subclass treats this as zero-based and shows position + 1 in the side texts, so 0 appears
   * as 1; null unboxes to 0.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Drawable mPlaceHolder;

  /**
   * Passed to the image loader as the corner value; null unboxes to 0f.
   */
  @Bindable
  protected Float mCorner;

  /**
   * Each view argument must be the matching view of this layout, because the fields are only
   * assigned here and are never reassigned.
   */
  protected ItemRvCubeSideImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCubeSide, AppCompatImageView ivCubeSide, AppCompatImageView ivSideImage,
      AppCompatTextView tvAddPicture, AppCompatTextView tvSideLabel,
      AppCompatTextView tvSideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCubeSide = cardCubeSide;
    this.ivCubeSide = ivCubeSide;
    this.ivSideImage = ivSideImage;
    this.tvAddPicture = tvAddPicture;
    this.tvSideLabel = tvSideLabel;
    this.tvSideTitle = tvSideTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass, not during this call.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setImgPath(@Nullable Uri imgPath);

  public abstract void setPlaceHolder(@Nullable Drawable placeHolder);

  public abstract void setCorner(@Nullable Float corner);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public Uri getImgPath() {
    return mImgPath;
  }

  @Nullable
  public Float getCorner() {
    return mCorner;
  }

  @Nullable
  public Drawable getPlaceHolder() {
    return mPlaceHolder;
  }

  /**
   * Inflates with the default binding component; attachToRoot has its usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static ItemRvCubeSideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass a specific binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemRvCubeSideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvCubeSideImageBinding>inflateInternal(inflater, R.layout.item_rv_cube_side_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root layout params are not resolved against a
   * container.
   */
  @NonNull
  public static ItemRvCubeSideImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvCubeSideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvCubeSideImageBinding>inflateInternal(inflater, R.layout.item_rv_cube_side_image, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_rv_cube_side_image layout.
   */
  public static ItemRvCubeSideImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvCubeSideImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvCubeSideImageBinding)bind(component, view, R.layout.item_rv_cube_side_image);
  }
}
