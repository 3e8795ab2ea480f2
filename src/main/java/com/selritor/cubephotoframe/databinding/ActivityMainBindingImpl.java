/*
 * Fills ActivityMainBinding from a view tree and keeps the included toolbar binding in step with
 * it. The static tables tell mapBindings where each view goes in a four-slot array: the root in
 * slot 0, the toolbar binding in 1, flContent in 2 and rlBanner in 3. The constructor then casts
 * those slots into fields. In mDirtyFlags, bit 0x1 records a change reported by the toolbar and
 * bit 0x2 records invalidateAll. executeBindings clears both bits and rebinds the toolbar.
 */
package com.selritor.cubephotoframe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar is included directly in the root (slot 0) and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.selritor.cubephotoframe.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes the private constructor reads from the
        // bindings array.
        sViewsWithIds.put(com.selritor.cubephotoframe.R.id.flContent, 2);
        sViewsWithIds.put(com.selritor.cubephotoframe.R.id.rlBanner, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the toolbar binding, with local id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.selritor.cubephotoframe.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root was inflated with, now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so rebinds the toolbar requests run through this
        // binding.
        setContainedBinding(this.viewToolbar);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed, because a full rebind also covers the
                // toolbar-change bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar's own views are invalidated as well.
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and stores nothing.
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that the toolbar observes with the same lifecycle owner.
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, the only observed field.
                return onChangeViewToolbar((com.selritor.cubephotoframe.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(com.selritor.cubephotoframe.databinding.ToolbarBinding ViewToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed; any other id returns false and leaves the
            // flags unchanged.
            case 0: {
                synchronized(this) {
                    // OR keeps an invalidate bit that is already pending.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the pass, so a change that arrives during it sets fresh flags.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now rather than on its own schedule.
        executeBindingsOn(viewToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
