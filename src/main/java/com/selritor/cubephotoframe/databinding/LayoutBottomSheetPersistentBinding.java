/*
 * Plain view binding for layout_bottom_sheet_persistent, with no variables and no rebind cycle.
 * inflate builds the layout and can add it to a parent, and bind wraps the root view. rootView and
 * bottomSheet hold the same ConstraintLayout, which is obtained by casting the root.
 */
package com.selritor.cubephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selritor.cubephotoframe.R;

/**
 * View binding for layout_bottom_sheet_persistent. The root ConstraintLayout is the sheet itself,
 * so bottomSheet is the root view; an include's id may replace the root's id without breaking it.
 */
public final class LayoutBottomSheetPersistentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  private LayoutBottomSheetPersistentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetPersistentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes have no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetPersistentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and only added afterwards, so attachToParent true
    // requires a non-null parent; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_persistent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetPersistentBinding bind(@NonNull View rootView) {
    // Checked up front because casting null succeeds quietly and would put null into the @NonNull
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout, for example the root of
    // some other layout.
    ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

    return new LayoutBottomSheetPersistentBinding((ConstraintLayout) rootView, bottomSheet);
  }
}
