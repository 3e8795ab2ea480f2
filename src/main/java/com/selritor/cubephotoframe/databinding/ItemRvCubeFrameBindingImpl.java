package com.selritor.cubephotoframe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritor.cubephotoframe.R;

/**
 * isSelected shows the border view laid over the image; the image itself is set by the adapters.
 */
public class ItemRvCubeFrameBindingImpl extends ItemRvCubeFrameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the card (the root), slot 1 the tagged border view, slot 2 the image.
        sViewsWithIds.put(R.id.ivFame, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;

    public ItemRvCubeFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRvCubeFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.cardFrame.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full rebind bit, above isSelected (0x1).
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
        // 14: isSelected
        if (14 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        boolean safeUnboxIsSelected = false;
        int mboundView1Visibility = 0;

        // A null isSelected unboxes to false, which hides the border.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(isSelected)
                safeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(isSelected) ? View.VISIBLE : View.GONE
                mboundView1Visibility = ((safeUnboxIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): null
        flag 2 (0x4L): ViewDataBinding.safeUnbox(isSelected) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): ViewDataBinding.safeUnbox(isSelected) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
