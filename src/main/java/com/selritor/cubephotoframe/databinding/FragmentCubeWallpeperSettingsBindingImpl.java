/*
 * Fills in the cube wallpaper settings binding from a twelve-slot view map whose root is a
 * ScrollView. It stores a frame path through setVariable or its setter, but executeBindings reads
 * no variables and only clears the dirty mask. As a result, the views are wired once from the
 * mapping, and no bound value reaches them.
 */
package com.selritor.cubephotoframe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritor.cubephotoframe.R;

public class FragmentCubeWallpeperSettingsBindingImpl extends FragmentCubeWallpeperSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glVStart, 1);
        sViewsWithIds.put(R.id.glVEnd, 2);
        sViewsWithIds.put(R.id.tvFrame, 3);
        sViewsWithIds.put(R.id.rvCubeFrames, 4);
        sViewsWithIds.put(R.id.tvCubeSize, 5);
        sViewsWithIds.put(R.id.tlCubeSize, 6);
        sViewsWithIds.put(R.id.tvCubeRotation, 7);
        sViewsWithIds.put(R.id.clCubeRotation, 8);
        sViewsWithIds.put(R.id.tlCubeRotation, 9);
        sViewsWithIds.put(R.id.tvBGRotation, 10);
        sViewsWithIds.put(R.id.tlBGRotation, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentCubeWallpeperSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCubeWallpeperSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table rather than the parameter order, e.g. clCubeRotation is slot 8
        // and glVEnd is slot 2, ahead of glVStart in slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dueeeke.tablayout.SegmentTabLayout) bindings[11]
            , (com.dueeeke.tablayout.SegmentTabLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root is a ScrollView, and its binding tag is cleared after mapping like the other
        // bound roots.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the frame-path bit 0x2; hasPendingBindings then reports true until the
                // next pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable accepted; any other id returns false, so the caller can look
        // elsewhere.
        if (6 == variableId) {
            setFramePath((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFramePath(@Nullable java.lang.String FramePath) {
        // Only stores the value. No dirty bit is set and no rebind is scheduled, so views change
        // only if other code reads getFramePath.
        this.mFramePath = FramePath;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit without touching any view, whatever the mask held.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): framePath
    flag mapping end*/
}
