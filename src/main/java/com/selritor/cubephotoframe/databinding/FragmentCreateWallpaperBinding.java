/*
 * Declares the typed view holder for the wallpaper-creation layout: four guidelines, an image view
 * and a nested binding for an included layout are exposed as final fields, alongside three
 * bindable values (a placeholder drawable, a corner radius and an image URI string). The setters
 * are abstract, so a concrete subclass stores each value and schedules the rebinding, while the
 * getters here only return the stored field. Every static inflate and bind entry point funnels
 * into the data binding library with this layout's resource id, and the library chooses the
 * concrete class.
 */
package com.selritor.cubephotoframe.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class FragmentCreateWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glHBottom;

  @NonNull
  public final Guideline glHTop;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final AppCompatImageView ivWallpaper;

  /**
   * Binding of the included layout, not a plain view; the subclass forwards invalidation,
   * lifecycle and pending-binding checks to it.
   */
  @NonNull
  public final LayoutWallpaperDefaultBinding viewWallpaperDefault;

  /**
   * The three bindable fields are assigned only by the subclass setters; the getters below return
   * them unchanged, so each reads null until its setter runs.
   */
  @Bindable
  protected Drawable mPlaceHolder;

  @Bindable
  protected Float mCornerRadius;

  @Bindable
  protected String mImageUri;

  /**
   * Receives views already located by the subclass's mapping step; the local field count tells the
   * base class how many observed children to track.
   */
  protected FragmentCreateWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glHBottom, Guideline glHTop, Guideline glVEnd, Guideline glVStart,
      AppCompatImageView ivWallpaper, LayoutWallpaperDefaultBinding viewWallpaperDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glHBottom = glHBottom;
    this.glHTop = glHTop;
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.ivWallpaper = ivWallpaper;
    this.viewWallpaperDefault = viewWallpaperDefault;
  }

  /**
   * Abstract, so the concrete class decides how a new value marks dirty state and triggers a
   * rebind.
   */
  public abstract void setPlaceHolder(@Nullable Drawable placeHolder);

  @Nullable
  public Drawable getPlaceHolder() {
    return mPlaceHolder;
  }

  public abstract void setCornerRadius(@Nullable Float cornerRadius);

  @Nullable
  public Float getCornerRadius() {
    return mCornerRadius;
  }

  public abstract void setImageUri(@Nullable String imageUri);

  @Nullable
  public String getImageUri() {
    return mImageUri;
  }

  @NonNull
  public static FragmentCreateWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps the variants that take no component on the same code
    // path as the explicit ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id lets the library choose the matching binding class; with attachToRoot
    // false the view is only measured against the parent's layout params and is not added to it.
    return ViewDataBinding.<FragmentCreateWallpaperBinding>inflateInternal(inflater, R.layout.fragment_create_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no layout params from a parent.
    return ViewDataBinding.<FragmentCreateWallpaperBinding>inflateInternal(inflater, R.layout.fragment_create_wallpaper, null, false, component);
  }

  public static FragmentCreateWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the result of the base bind call is cast to this type.
    return (FragmentCreateWallpaperBinding)bind(component, view, R.layout.fragment_create_wallpaper);
  }
}
