/*
 * Connects a ConstraintLayout-rooted bottom sheet to one Boolean variable that decides whether its
 * tagged Add frame button can be used; the other views, namely guidelines, image views, a
 * RecyclerView, a RelativeLayout, lines and a text view, are only found by id and handed to the
 * superclass. setIsFrameSelected, or setVariable with id 11, stores the value, sets bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the mask under the lock and sets the
 * button's alpha and enabled state together. The constructor's invalidateAll makes the first pass
 * run even if the variable is never set.
 */
package com.selritor.cubephotoframe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritor.cubephotoframe.R;

/**
 * isFrameSelected enables the Add frame button; until a frame is picked it is disabled and faded.
 */
public class FragmentFrameBottomSheetBindingImpl extends FragmentFrameBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings receives null for this table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the tagged Add frame button; the id-only views follow in
        // layout order, so mapBindings gets a count of 12.
        sViewsWithIds.put(R.id.glVStart, 2);
        sViewsWithIds.put(R.id.glVEnd, 3);
        sViewsWithIds.put(R.id.glHTop, 4);
        sViewsWithIds.put(R.id.tvLibrary, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.ivCube, 8);
        sViewsWithIds.put(R.id.rvDeviceWallpaper, 9);
        sViewsWithIds.put(R.id.viewLineBottom, 10);
        sViewsWithIds.put(R.id.rlBanner, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFrameBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Adding a view to sViewsWithIds means raising this count as well, since it must stay
        // above the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFrameBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: the guidelines
        // go 4, 3, 2, and the image views 6 then 8.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Only the tagged button and the root had tags to clear; the views found by id keep
        // theirs.
        this.btnAddFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full rebind bit, above isFrameSelected (0x1).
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
        // Unknown ids return false and leave the mask untouched.
        boolean variableSet = true;
        // 11: isFrameSelected
        if (11 == variableId) {
            // A non-Boolean value for id 11 fails the cast.
            setIsFrameSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFrameSelected(@Nullable java.lang.Boolean IsFrameSelected) {
        // Null is accepted here and is later treated as false.
        this.mIsFrameSelected = IsFrameSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 11 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter called during this pass start a new
        // pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFrameSelected = mIsFrameSelected;
        // These defaults are never written to the view: when no bit in 0x3 is set, the button is
        // left alone.
        boolean safeUnboxIsFrameSelected = false;
        float btnAddFrameAlpha = 0.0f;

        // A null isFrameSelected unboxes to false: alpha 0.6 and a disabled button.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(isFrameSelected)
                safeUnboxIsFrameSelected = androidx.databinding.ViewDataBinding.safeUnbox(isFrameSelected);
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxIsFrameSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(isFrameSelected) ? 1.0f : 0.6f
                btnAddFrameAlpha = ((safeUnboxIsFrameSelected) ? (1.0f) : (0.6f));
        }
        // Example: setIsFrameSelected(true) leaves mask 0x1, 0x1 & 0x3 is nonzero, so alpha
        // becomes 1.0 and the button is enabled; false gives alpha 0.6 and a disabled button.
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setAlpha exists from API 11 only.
            if(getBuildSdkInt() >= 11) {

                this.btnAddFrame.setAlpha(btnAddFrameAlpha);
            }
            // The enabled state is set on every API level, so below 11 the button still turns off,
            // only without fading.
            this.btnAddFrame.setEnabled(safeUnboxIsFrameSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFrameSelected
        flag 1 (0x2L): null
        flag 2 (0x4L): ViewDataBinding.safeUnbox(isFrameSelected) ? 1.0f : 0.6f
        flag 3 (0x8L): ViewDataBinding.safeUnbox(isFrameSelected) ? 1.0f : 0.6f
    flag mapping end*/
}
