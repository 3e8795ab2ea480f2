/*
 * Typed holder for activity_image_selection, whose only named member is the binding of the
 * included toolbar. Each inflate and bind overload passes R.layout.activity_image_selection to
 * ViewDataBinding's inflateInternal or bind, and fills in the default component when none is
 * supplied. Mapping views to slots and rebinding are left to the concrete subclass.
 */
package com.selritor.cubephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritor.cubephotoframe.R;

public abstract class ActivityImageSelectionBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding viewToolbar;

    /**
     * The toolbar binding arrives already built from the inflated include.
     */
    protected ActivityImageSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ToolbarBinding viewToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewToolbar = viewToolbar;
    }

    /**
     * Inflates with no parent and the default binding component.
     */
    @NonNull
    public static ActivityImageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root and returns the binding of the new hierarchy; component,
        // when not null, is used as the binding component.
        return ViewDataBinding.<ActivityImageSelectionBinding>inflateInternal(inflater, R.layout.activity_image_selection, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityImageSelectionBinding>inflateInternal(inflater, R.layout.activity_image_selection, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityImageSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageSelectionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from activity_image_selection.
        return (ActivityImageSelectionBinding)bind(component, view, R.layout.activity_image_selection);
    }
}
