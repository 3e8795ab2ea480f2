/*
 * Concrete binding for the create-wallpaper screen. It turns two variables, the current step and
 * whether an image is picked, into view state: back button visibility, Next text, alpha and
 * enabled state, edit hint visibility, and the progress and step labels. Setters and toolbar
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later snapshots those
 * bits, updates only the views whose inputs changed and always rebinds the toolbar. Bit 0x1 is the
 * toolbar, 0x2 the step, 0x4 the picked flag and 0x8 a full refresh; higher bits record which
 * branch each condition took.
 */
package com.selritor.cubephotoframe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCreateWallpaperBindingImpl extends ActivityCreateWallpaperBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps into 18 slots; the view in slot 1 holds the toolbar include, whose
        // binding goes into slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {10},
            new int[] {com.selritor.cubephotoframe.R.layout.toolbar});
        // Views found by id go into fixed slots; slot 9 is the bottom sheet root, which the
        // constructor wraps in its own binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selritor.cubephotoframe.R.id.viewBottomSheet, 9);
        sViewsWithIds.put(com.selritor.cubephotoframe.R.id.flContent, 11);
        sViewsWithIds.put(com.selritor.cubephotoframe.R.id.glVStepFirst, 12);
        sViewsWithIds.put(com.selritor.cubephotoframe.R.id.glVStepCenter, 13);
        sViewsWithIds.put(com.selritor.cubephotoframe.R.id.glVStepThird, 14);
        sViewsWithIds.put(com.selritor.cubephotoframe.R.id.clBottomNav, 15);
        sViewsWithIds.put(com.selritor.cubephotoframe.R.id.rlBanner, 16);
        sViewsWithIds.put(com.selritor.cubephotoframe.R.id.viewLine, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityCreateWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into the 18-slot array first, then hands the array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCreateWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the toolbar. Each cast reads the slot of the
        // matching view, so the slot numbers here must stay in step with the tables above.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (bindings[9] != null) ? com.selritor.cubephotoframe.databinding.LayoutBottomSheetPersistentBinding.bind((android.view.View) bindings[9]) : null
            , (android.view.View) bindings[17]
            , (com.selritor.cubephotoframe.databinding.ToolbarBinding) bindings[10]
            );
        // Clears the tags on the mapped views once mapping is done.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pbSteps.setTag(null);
        this.tvEditWallpaper.setTag(null);
        this.tvStep1.setTag(null);
        this.tvStep2.setTag(null);
        this.tvStep3.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        // Starts with a full refresh so that the first binding pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x8 alone makes every step, picked and combined
                // block in executeBindings run.
                mDirtyFlags = 0x8L;
        }
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while this binding has any flag set or the toolbar still has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: currentStep, 12: isImagePicked
        if (4 == variableId) {
            setCurrentStep((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setIsImagePicked((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids are reported as not set; a value of the wrong type for a known id fails
            // its cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentStep(@Nullable java.lang.Integer CurrentStep) {
        // Stores the value, marks bit 0x2, notifies observers of property 4 and requests a rebind.
        this.mCurrentStep = CurrentStep;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsImagePicked(@Nullable java.lang.Boolean IsImagePicked) {
        // Same steps as setCurrentStep, with bit 0x4 and property 12.
        this.mIsImagePicked = IsImagePicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to the toolbar binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewToolbar((com.selritor.cubephotoframe.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(com.selritor.cubephotoframe.databinding.ToolbarBinding ViewToolbar, int fieldId) {
        // Only field id 0 from the toolbar marks bit 0x1; the toolbar is rebound on every pass
        // whatever that bit says.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setter called during binding sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer currentStep = mCurrentStep;
        java.lang.Boolean isImagePicked = mIsImagePicked;
        int safeUnboxCurrentStep = 0;
        int btnBackVisibility = 0;
        java.lang.String btnNextText = null;
        boolean safeUnboxIsImagePicked = false;
        float btnNextAlpha = 0.0f;
        boolean showEditWallpaper = false;
        int tvEditWallpaperVisibility = 0;

        // Runs on a step change or a full refresh (0x2 or 0x8). Step 2 shows Back and labels Next
        // with the create string; step 1 shows Back with the next string; null or a value of 0 or
        // below hides Back.
        if ((dirtyFlags & 0xaL) != 0) {
                // read ViewDataBinding.safeUnbox(currentStep)
                safeUnboxCurrentStep = androidx.databinding.ViewDataBinding.safeUnbox(currentStep);
                boolean isFirstStep = safeUnboxCurrentStep <= 0;
                boolean isLastStep = safeUnboxCurrentStep == 2;
            if(isFirstStep) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            if(isLastStep) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
                // back button is hidden on the first step
                btnBackVisibility = isFirstStep ? android.view.View.GONE : android.view.View.VISIBLE;
                btnNextText = isLastStep ? btnNext.getResources().getString(com.selritor.cubephotoframe.R.string.create) : btnNext.getResources().getString(com.selritor.cubephotoframe.R.string.next);
        }
        // Runs on a step change, a picked change or a full refresh, because the edit hint depends
        // on both values.
        if ((dirtyFlags & 0xeL) != 0) {
                // read ViewDataBinding.safeUnbox(isImagePicked)
                safeUnboxIsImagePicked = androidx.databinding.ViewDataBinding.safeUnbox(isImagePicked);
            if(safeUnboxIsImagePicked) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // Alpha is recomputed only for a picked change or a full refresh: false gives 0.6 and
            // true gives 1.0.
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxIsImagePicked) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                btnNextAlpha = safeUnboxIsImagePicked ? 1.0f : 0.6f;
            }
        }
        // Bit 0x20 is set above only when an image is picked, so the step is consulted only then.
        // For example, picked with step 0 shows the hint and picked with step 1 hides it.
        if ((dirtyFlags & 0x20L) != 0) {
                safeUnboxCurrentStep = androidx.databinding.ViewDataBinding.safeUnbox(currentStep);
                showEditWallpaper = safeUnboxCurrentStep == 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // edit hint is shown only on the first step once an image is picked
                if (!safeUnboxIsImagePicked) {
                    showEditWallpaper = false;
                }
            if(showEditWallpaper) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
                tvEditWallpaperVisibility = showEditWallpaper ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Step-dependent views; each step label receives its own index (0, 1 or 2) together with
        // the current step.
        if ((dirtyFlags & 0xaL) != 0) {
                this.btnBack.setVisibility(btnBackVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, btnNextText);
                com.selritor.cubephotoframe.binding.BindingAdapterKt.setNextButton(this.btnNext, safeUnboxCurrentStep);
                com.selritor.cubephotoframe.binding.BindingAdapterKt.setProgress(this.pbSteps, safeUnboxCurrentStep);
                com.selritor.cubephotoframe.binding.BindingAdapterKt.setWallpaperStepProgress(this.tvStep1, 0, safeUnboxCurrentStep);
                com.selritor.cubephotoframe.binding.BindingAdapterKt.setWallpaperStepProgress(this.tvStep2, 1, safeUnboxCurrentStep);
                com.selritor.cubephotoframe.binding.BindingAdapterKt.setWallpaperStepProgress(this.tvStep3, 2, safeUnboxCurrentStep);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // View.setAlpha exists only from API 11, hence the guard.
            if(getBuildSdkInt() >= 11) {

                this.btnNext.setAlpha(btnNextAlpha);
            }
            // Next stays disabled until an image is picked; null counts as not picked.
            this.btnNext.setEnabled(safeUnboxIsImagePicked);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.tvEditWallpaper.setVisibility(tvEditWallpaperVisibility);
        }
        // The toolbar is rebound on every pass, even when none of this binding's bits are set.
        executeBindingsOn(viewToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
