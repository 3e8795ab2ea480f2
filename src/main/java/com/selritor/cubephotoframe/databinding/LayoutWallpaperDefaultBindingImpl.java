/*
 * Binds the imagePath variable to the visibility of this layout's root LinearLayout, with
 * btnBrowse held as the only other view. The constructor maps two view slots, root at 0 and
 * btnBrowse at 1, then calls invalidateAll so the first pass runs. setImagePath, reached directly
 * or through setVariable with id 8, stores the value, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock, and it touches the
 * view only when bit 0x1 or 0x2 was set.
 */
package com.selritor.cubephotoframe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selritor.cubephotoframe.R;

/**
 * The root's visibility follows imagePath: visible while it is empty, gone once a background is
 * set, the opposite of the parent's ivWallpaper.
 */
public class LayoutWallpaperDefaultBindingImpl extends LayoutWallpaperDefaultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root (slot 0) carries the expression; btnBrowse is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBrowse, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutWallpaperDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots; sViewsWithIds puts btnBrowse into slot 1 and the root
        // fills slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutWallpaperDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the view has been mapped into slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // With no imagePath set, the first pass still runs; null counts as empty, so the root
        // starts VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2 alone, which is enough
                // because 0x2 is inside the 0x3 mask and forces the whole expression to be
                // recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 or 0x2, counts as pending; there are no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: imagePath
        if (8 == variableId) {
            setImagePath((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagePath(@Nullable java.lang.String ImagePath) {
        // The field is written outside the lock and the dirty bit inside it; executeBindings reads
        // the field only after taking the bits.
        this.mImagePath = ImagePath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the bindable property with id 8 that it changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (the local field count passed up is 0), so there is never
        // anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a setter that runs during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imagePath = mImagePath;
        boolean textUtilsIsEmptyImagePath = false;
        int textUtilsIsEmptyImagePathViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read TextUtils.isEmpty(imagePath)
                textUtilsIsEmptyImagePath = android.text.TextUtils.isEmpty(imagePath);
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyImagePath) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(imagePath) ? View.VISIBLE : View.GONE
                textUtilsIsEmptyImagePathViewVISIBLEViewGONE = ((textUtilsIsEmptyImagePath) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(textUtilsIsEmptyImagePathViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): imagePath
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(imagePath) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): TextUtils.isEmpty(imagePath) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
