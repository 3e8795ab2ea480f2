/*
 * Typed view holder for the activity_create_wallpaper layout. It exposes each named view, the
 * nested toolbar and bottom-sheet bindings, and two bindable variables: the current step and
 * whether an image is picked. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and fills in the default component
 * when none is given. The concrete subclass stores the variables and turns them into view state.
 */
package com.selritor.cubephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.selritor.cubephotoframe.R;

public abstract class ActivityCreateWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnBack;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final ConstraintLayout clBottomNav;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final Guideline glVStepCenter;

    @NonNull
    public final Guideline glVStepFirst;

    @NonNull
    public final Guideline glVStepThird;

    @NonNull
    public final LinearProgressIndicator pbSteps;

    @NonNull
    public final RelativeLayout rlBanner;

    @NonNull
    public final AppCompatTextView tvEditWallpaper;

    @NonNull
    public final AppCompatTextView tvStep1;

    @NonNull
    public final AppCompatTextView tvStep2;

    @NonNull
    public final AppCompatTextView tvStep3;

    /**
     * Nested binding for the persistent bottom sheet; the subclass passes null here when the slot
     * holding that view is empty.
     */
    @NonNull
    public final LayoutBottomSheetPersistentBinding viewBottomSheet;

    @NonNull
    public final View viewLine;

    /**
     * Binding of the included toolbar layout; the subclass counts it as its one observed local
     * field and rebinds it with its own bindings.
     */
    @NonNull
    public final ToolbarBinding viewToolbar;

    /**
     * Step index of the wizard; when bound, null is read as 0, any value of 0 or below counts as
     * the first step and 2 as the last.
     */
    @Bindable
    protected Integer mCurrentStep;

    /**
     * Whether an image has been chosen; null is read as false when bound, which keeps Next
     * disabled and faded.
     */
    @Bindable
    protected Boolean mIsImagePicked;

    /**
     * The subclass supplies the views in exactly this parameter order from its slot array;
     * _localFieldCount tells the base class how many observed fields to track.
     */
    protected ActivityCreateWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnBack, AppCompatButton btnNext, ConstraintLayout clBottomNav,
        FrameLayout flContent, Guideline glVStepCenter, Guideline glVStepFirst,
        Guideline glVStepThird, LinearProgressIndicator pbSteps, RelativeLayout rlBanner,
        AppCompatTextView tvEditWallpaper, AppCompatTextView tvStep1, AppCompatTextView tvStep2,
        AppCompatTextView tvStep3, LayoutBottomSheetPersistentBinding viewBottomSheet,
        View viewLine, ToolbarBinding viewToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.clBottomNav = clBottomNav;
        this.flContent = flContent;
        this.glVStepCenter = glVStepCenter;
        this.glVStepFirst = glVStepFirst;
        this.glVStepThird = glVStepThird;
        this.pbSteps = pbSteps;
        this.rlBanner = rlBanner;
        this.tvEditWallpaper = tvEditWallpaper;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.viewBottomSheet = viewBottomSheet;
        this.viewLine = viewLine;
        this.viewToolbar = viewToolbar;
    }

    /**
     * Implemented by the subclass to store the value, mark it dirty and schedule a rebind; the
     * views change only on the next binding pass.
     */
    public abstract void setCurrentStep(@Nullable Integer currentStep);

    @Nullable
    public Integer getCurrentStep() {
        return mCurrentStep;
    }

    public abstract void setIsImagePicked(@Nullable Boolean isImagePicked);

    @Nullable
    public Boolean getIsImagePicked() {
        return mIsImagePicked;
    }

    /**
     * Inflates with no parent and the default binding component.
     */
    @NonNull
    public static ActivityCreateWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument overload, using the default binding component.
     */
    @NonNull
    public static ActivityCreateWallpaperBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_create_wallpaper under root and returns the binding of the new
     * hierarchy; component, when not null, is used as the binding component.
     */
    @NonNull
    @Deprecated
    public static ActivityCreateWallpaperBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateWallpaperBinding>inflateInternal(inflater, R.layout.activity_create_wallpaper, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCreateWallpaperBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateWallpaperBinding>inflateInternal(inflater, R.layout.activity_create_wallpaper, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityCreateWallpaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_create_wallpaper.
        return (ActivityCreateWallpaperBinding)bind(component, view, R.layout.activity_create_wallpaper);
    }
}
