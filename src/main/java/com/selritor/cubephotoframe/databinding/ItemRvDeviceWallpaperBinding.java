/*
 * Holds the card and image view of the item_rv_device_wallpaper layout, plus a String path and a
 * placeholder drawable that a subclass draws into the image. Every inflate and bind overload
 * resolves to ViewDataBinding with this layout id, and the overloads without a component use the
 * default one. Setters are abstract, and the getters return the last stored values.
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

public abstract class ItemRvDeviceWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardWallpaper;

  @NonNull
  public final AppCompatImageView ivDeviceWallpaper;

  /**
   * A String rather than a Uri, and the subclass passes it unchanged to the image loader.
   */
  @Bindable
  protected String mPath;

  @Bindable
  protected Drawable mPlaceHolder;

  /**
   * Both views must come from this layout, because the final fields are only assigned here.
   */
  protected ItemRvDeviceWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardWallpaper, AppCompatImageView ivDeviceWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardWallpaper = cardWallpaper;
    this.ivDeviceWallpaper = ivDeviceWallpaper;
  }

  public abstract void setPath(@Nullable String path);

  public abstract void setPlaceHolder(@Nullable Drawable placeHolder);

  @Nullable
  public String getPath() {
    return mPath;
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
  public static ItemRvDeviceWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvDeviceWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller choose the binding component.
    return ViewDataBinding.<ItemRvDeviceWallpaperBinding>inflateInternal(inflater, R.layout.item_rv_device_wallpaper, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ItemRvDeviceWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvDeviceWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvDeviceWallpaperBinding>inflateInternal(inflater, R.layout.item_rv_device_wallpaper, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_rv_device_wallpaper layout.
   */
  public static ItemRvDeviceWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvDeviceWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvDeviceWallpaperBinding)bind(component, view, R.layout.item_rv_device_wallpaper);
  }
}
