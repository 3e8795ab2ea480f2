/*
 * Binds two nullable values, an image path String and a placeholder Drawable, onto the item's
 * image view. Each setter stores its value, sets its own dirty bit (0x1 or 0x2), notifies property
 * id 1 or 18 and requests a rebind; invalidateAll sets 0x4 instead. executeBindings takes and
 * clears the flags under the lock. If any of the three bits is set, it makes a single
 * BindingAdapterKt.loadImage call using both values as they stand when the rebind runs.
 */
package com.selritor.cubephotoframe.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selritor.cubephotoframe.binding.BindingAdapterKt;

/**
 * Both bound values feed one loadImage call on ivFame, so a change to either reloads the image.
 */
public class ItemRvSavedWallpaperBindingImpl extends ItemRvSavedWallpaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root card is slot 0 and ivFame (tag binding_1) slot 1; no id-only views.
        sViewsWithIds = null;
    }
    /**
     * Every bit starts set; the constructor's invalidateAll then overwrites this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemRvSavedWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the card root at 0 and ivFame at 1, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRvSavedWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Both binding tags were needed only by mapBindings, so they are cleared before setRootTag
        // stores this binding on the root.
        this.cardFrame.setTag(null);
        this.ivFame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because the 0x7 test in executeBindings already covers both
                // variable bits when 0x4 is set.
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
        // 1: bgWallpaper, 18: placeHolder
        if (1 == variableId) {
            // A value for id 1 that is not a String throws ClassCastException here; null passes
            // through and reaches loadImage.
            setBgWallpaper((String) variable);
        }
        else if (18 == variableId) {
            setPlaceHolder((Drawable) variable);
        }
        else {
            // Unknown ids return false, so a caller setting variables by id learns this layout
            // lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBgWallpaper(@Nullable String BgWallpaper) {
        this.mBgWallpaper = BgWallpaper;
        synchronized(this) {
            // Locked because executeBindings reads and clears this same field under the same
            // monitor.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change now, while the image only reloads once the requested rebind
        // runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPlaceHolder(@Nullable Drawable PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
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
        java.lang.String BgWallpaper = mBgWallpaper;
        android.graphics.drawable.Drawable PlaceHolder = mPlaceHolder;

        // 0x7 covers both variables and the full-rebind bit. For example, calling only
        // setPlaceHolder gives 0x2, and 0x2 & 0x7 = 2, so the image reloads with the unchanged
        // path and the new placeholder.
        if ((dirtyFlags & 0x7L) != 0) {

            // The card clips the corners, so the image itself is loaded square-cornered and
            // cropped to fill.
            BindingAdapterKt.loadImage(this.ivFame, BgWallpaper, PlaceHolder, 0.0F, ImageView.ScaleType.CENTER_CROP);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bgWallpaper
        flag 1 (0x2L): placeHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
