/*
 * Binds the main menu item layout by passing two nullable Integers, a position and a drawable
 * resource, to two adapter functions, one per image view. The setters and invalidateAll set bits
 * in mDirtyFlags under this object's lock and request a rebind. executeBindings takes and clears
 * those bits and, if any is set, unboxes both values and calls both adapters. Both image views are
 * rebound whenever either value changes.
 */
package com.selritor.cubephotoframe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritor.cubephotoframe.R;

public class ItemRvMainBindingImpl extends ItemRvMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two guidelines are found by id, in slots 3 and 4. Slots 1 and 2 hold the image
        // views and slot 0 the root ConstraintLayout, five slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glVStart, 3);
        sViewsWithIds.put(R.id.glVEnd, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRvMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRvMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // glVEnd takes slot 4 and glVStart slot 3, in the order the base constructor expects. Both
        // are Guideline, so swapping these casts would swap the two fields without any error.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mImgView.setTag(null);
        this.mImgView1.setTag(null);
        // The root layout is kept here because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass calls both adapters, passing 0 for any
        // value that is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything, while 0x1 and 0x2 belong to position and
                // drawableRes.
                mDirtyFlags = 0x4L;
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
        // Id 19 is position and id 5 is the drawable resource. Other ids return false. A value
        // that is not an Integer throws ClassCastException.
        if (19 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setDrawableRes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies property 19, then schedules
     * executeBindings.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Follows the same steps as setPosition, using bit 0x2 and property id 5.
     */
    public void setDrawableRes(@Nullable Integer DrawableRes) {
        this.mDrawableRes = DrawableRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing besides the setters and invalidateAll marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step. A setter call during this pass
            // therefore schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        int positionInt = 0;
        java.lang.Integer drawableRes = mDrawableRes;
        int drawableResInt = 0;

        // Mask 0x7 matches any of the three bits, and neither adapter runs when none is set.
        // safeUnbox turns a null Integer into 0.
        if ((dirtyFlags & 0x7L) != 0) {


                // read position.intValue()
                positionInt = androidx.databinding.ViewDataBinding.safeUnbox(position);
                // read drawableRes.intValue()
                drawableResInt = androidx.databinding.ViewDataBinding.safeUnbox(drawableRes);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setPosition(2) alone gives a snapshot of 0x1. drawableRes is still null and
            // unboxes to 0, so both adapters receive (2, 0). Both run even though only one value
            // changed.
            com.selritor.cubephotoframe.binding.BindingAdapterKt.setMainMenuLeftItem(this.mImgView, positionInt, drawableResInt);
            com.selritor.cubephotoframe.binding.BindingAdapterKt.setMainMenuRightItem(this.mImgView1, positionInt, drawableResInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): drawableRes
    flag mapping end*/
}
