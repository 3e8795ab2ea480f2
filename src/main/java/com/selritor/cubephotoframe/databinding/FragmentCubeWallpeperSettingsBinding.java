/*
 * Declares the typed view holder for the cube wallpaper settings layout: a row container, two
 * guidelines, a RecyclerView, two SegmentTabLayouts, a Material TabLayout and four text views are
 * exposed as final fields, plus one bindable string, the frame path. Its setter is abstract and is
 * filled in by a concrete subclass, and the getter returns the stored field. The static inflate
 * and bind methods pass this layout's resource id to the data binding library, which chooses the
 * concrete class.
 */
package com.selritor.cubephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.tablayout.SegmentTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.selritor.cubephotoframe.R;

public abstract class FragmentCubeWallpeperSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCubeRotation;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final RecyclerView rvCubeFrames;

  /**
   * The two SegmentTabLayout fields come from an external tab library, while tlCubeSize uses the
   * Material TabLayout, so their listener APIs differ.
   */
  @NonNull
  public final SegmentTabLayout tlBGRotation;

  @NonNull
  public final SegmentTabLayout tlCubeRotation;

  @NonNull
  public final TabLayout tlCubeSize;

  @NonNull
  public final AppCompatTextView tvBGRotation;

  @NonNull
  public final AppCompatTextView tvCubeRotation;

  @NonNull
  public final AppCompatTextView tvCubeSize;

  @NonNull
  public final AppCompatTextView tvFrame;

  /**
   * Written only through the subclass setter; it stays null until that setter runs.
   */
  @Bindable
  protected String mFramePath;

  /**
   * All eleven views arrive already located by the subclass's mapping step, in the order of the
   * parameter list.
   */
  protected FragmentCubeWallpeperSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCubeRotation, Guideline glVEnd, Guideline glVStart,
      RecyclerView rvCubeFrames, SegmentTabLayout tlBGRotation, SegmentTabLayout tlCubeRotation,
      TabLayout tlCubeSize, AppCompatTextView tvBGRotation, AppCompatTextView tvCubeRotation,
      AppCompatTextView tvCubeSize, AppCompatTextView tvFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCubeRotation = clCubeRotation;
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.rvCubeFrames = rvCubeFrames;
    this.tlBGRotation = tlBGRotation;
    this.tlCubeRotation = tlCubeRotation;
    this.tlCubeSize = tlCubeSize;
    this.tvBGRotation = tvBGRotation;
    this.tvCubeRotation = tvCubeRotation;
    this.tvCubeSize = tvCubeSize;
    this.tvFrame = tvFrame;
  }

  /**
   * Abstract, so what a new path does to the views is decided entirely in the concrete class.
   */
  public abstract void setFramePath(@Nullable String framePath);

  @Nullable
  public String getFramePath() {
    return mFramePath;
  }

  @NonNull
  public static FragmentCubeWallpeperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this variant shares the explicit overload's path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCubeWallpeperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id lets the library pick the matching binding class; attachToRoot false
    // keeps the root out of the parent while still using the parent's layout params.
    return ViewDataBinding.<FragmentCubeWallpeperSettingsBinding>inflateInternal(inflater, R.layout.fragment_cube_wallpeper_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCubeWallpeperSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCubeWallpeperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a parent container.
    return ViewDataBinding.<FragmentCubeWallpeperSettingsBinding>inflateInternal(inflater, R.layout.fragment_cube_wallpeper_settings, null, false, component);
  }

  public static FragmentCubeWallpeperSettingsBinding bind(@NonNull View view) {
    // The view must come from this layout; the overload below casts the base result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCubeWallpeperSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCubeWallpeperSettingsBinding)bind(component, view, R.layout.fragment_cube_wallpeper_settings);
  }
}
