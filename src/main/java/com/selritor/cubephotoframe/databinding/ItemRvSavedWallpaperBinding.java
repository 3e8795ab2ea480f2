/*
 * Declares the views of the item_rv_saved_wallpaper layout, a CardView and an image view, together
 * with two bindable values: a wallpaper string and a placeholder drawable. Static factories
 * inflate that layout or attach to a view already inflated from it. A concrete subclass must
 * supply the two setters.
 */
package com.selritor.cubephotoframe.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class ItemRvSavedWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardFrame;

  @NonNull
  public final AppCompatImageView ivFame;

  /**
   * Null until setBgWallpaper is called. The getter returns it as stored.
   */
  @Bindable
  protected String mBgWallpaper;

  /**
   * Null until setPlaceHolder is called.
   */
  @Bindable
  protected Drawable mPlaceHolder;

  /**
   * Only stores the two views. The local field count tells the base class how many observable
   * fields to track.
   */
  protected ItemRvSavedWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFrame, AppCompatImageView ivFame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFrame = cardFrame;
    this.ivFame = ivFame;
  }

  /**
   * Abstract, so each concrete subclass decides how the value is stored and bound.
   */
  public abstract void setBgWallpaper(@Nullable String bgWallpaper);

  @Nullable
  public String getBgWallpaper() {
    return mBgWallpaper;
  }

  public abstract void setPlaceHolder(@Nullable Drawable placeHolder);

  @Nullable
  public Drawable getPlaceHolder() {
    return mPlaceHolder;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ItemRvSavedWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvSavedWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvSavedWallpaperBinding>inflateInternal(inflater, R.layout.item_rv_saved_wallpaper, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemRvSavedWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvSavedWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvSavedWallpaperBinding>inflateInternal(inflater, R.layout.item_rv_saved_wallpaper, null, false, component);
  }

  /**
   * Binds to an existing view using the default component.
   */
  public static ItemRvSavedWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvSavedWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind result is cast to this type, so the view must come from
    // item_rv_saved_wallpaper.
    return (ItemRvSavedWallpaperBinding)bind(component, view, R.layout.item_rv_saved_wallpaper);
  }
}
