/*
 * Wallpaper item binding. Setting path or placeholder marks a dirty bit and requests a rebind.
 * executeBindings then reloads ivDeviceWallpaper with a corner of 0 and CENTER_CROP when either
 * value changed or a full invalidation is pending. No texts or visibilities are bound.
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

public class ItemRvDeviceWallpaperBindingImpl extends ItemRvDeviceWallpaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id map, the two views come only from binding slots 0 and 1.
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemRvDeviceWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRvDeviceWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.cardWallpaper.setTag(null);
        this.ivDeviceWallpaper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and falls inside the 0x7 mask, so the first pass
                // always loads the image.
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
        // 17 goes to path and 18 to placeHolder. Any other id returns false, and an object of the
        // wrong type fails at the cast.
        if (17 == variableId) {
            setPath((String) variable);
        }
        else if (18 == variableId) {
            setPlaceHolder((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPath(@Nullable String Path) {
        this.mPath = Path;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Taking and clearing the flags together under the lock keeps changes made during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Path = mPath;
        android.graphics.drawable.Drawable PlaceHolder = mPlaceHolder;

        // 0x7 covers path, placeholder and full refresh, so either setter triggers a reload.
        if ((dirtyFlags & 0x7L) != 0) {

            // The corner is fixed at 0.0F here, unlike the cube-side item, which passes its bound
            // corner value.
            BindingAdapterKt.loadImage(this.ivDeviceWallpaper, Path, PlaceHolder, 0.0F, ImageView.ScaleType.CENTER_CROP);
        }
    }
    /* flag mapping
        flag 0 (0x1L): path
        flag 1 (0x2L): placeHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
