/*
 * Declares the typed view holder for the cube-side-images layout, which exposes a single
 * RecyclerView. It has no bindable variables; the static inflate and bind methods hand this
 * layout's resource id to the data binding library, which builds the concrete class.
 */
package com.selritor.cubephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selritor.cubephotoframe.R;

public abstract class FragmentCubeSideImagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCubeSideImages;

  /**
   * Only the RecyclerView is passed in; the subclass locates it during view mapping.
   */
  protected FragmentCubeSideImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCubeSideImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCubeSideImages = rvCubeSideImages;
  }

  @NonNull
  public static FragmentCubeSideImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this variant behaves like the explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCubeSideImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id selects the concrete binding class; with attachToRoot false the parent
    // supplies only layout params.
    return ViewDataBinding.<FragmentCubeSideImagesBinding>inflateInternal(inflater, R.layout.fragment_cube_side_images, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCubeSideImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCubeSideImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag produce a detached root with no parent layout params.
    return ViewDataBinding.<FragmentCubeSideImagesBinding>inflateInternal(inflater, R.layout.fragment_cube_side_images, null, false, component);
  }

  public static FragmentCubeSideImagesBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout, or the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCubeSideImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCubeSideImagesBinding)bind(component, view, R.layout.fragment_cube_side_images);
  }
}
