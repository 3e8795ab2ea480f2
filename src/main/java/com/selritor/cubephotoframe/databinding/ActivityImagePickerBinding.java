/*
 * View binding for activity_image_picker that holds only its ConstraintLayout root. Both inflate
 * overloads inflate the view detached, add it to the parent by hand when asked, and wrap the root
 * through bind. bind throws NullPointerException for a null view, and the cast fails if the root
 * is not a ConstraintLayout.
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

public final class ActivityImagePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityImagePickerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the view is added to the parent only once; attachToParent set with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityImagePickerBinding((ConstraintLayout) rootView);
  }
}
