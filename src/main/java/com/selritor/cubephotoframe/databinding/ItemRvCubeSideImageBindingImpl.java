/*
 * Concrete cube-side binding that turns its four bound values into view state through a bit set in
 * mDirtyFlags. Each setter stores its value, sets its bit under the object lock and requests a
 * rebind. executeBindings later takes a snapshot of the bits, clears them and updates only the
 * affected views: position drives the two side texts, imgPath chooses which of two inner
 * containers is visible, and imgPath, placeholder or corner reload the picture. Bit 0x10 means
 * every binding, and invalidateAll sets it, including once at construction.
 */
package com.selritor.cubephotoframe.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selritor.cubephotoframe.R;
import com.selritor.cubephotoframe.binding.BindingAdapterKt;

public class ItemRvCubeSideImageBindingImpl extends ItemRvCubeSideImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCubeSide, 6);
        sViewsWithIds.put(R.id.tvAddPicture, 7);
    }
    /**
     * Container made visible when imgPath is null and hidden otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Container made visible when imgPath is non-null, so it always shows opposite to mboundView1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public ItemRvCubeSideImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRvCubeSideImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 0 card, 6 ivCubeSide, 4 ivSideImage, 7 tvAddPicture, 5 tvSideLabel,
        // 2 tvSideTitle. A wrong index fails the cast, and the local field count of 0 matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.cardCubeSide.setTag(null);
        this.ivSideImage.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSideLabel.setTag(null);
        this.tvSideTitle.setTag(null);
        // Registers this binding on the root view, after the bound views' tags were cleared.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is contained in each mask that executeBindings
                // tests (0x11, 0x1e, 0x12), so every branch runs.
                mDirtyFlags = 0x10L;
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
        // Routes the ids to setters: 19 goes to position, 10 to imgPath, 18 to placeHolder and 2
        // to corner. Any other id returns false, and an object of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (19 == variableId) {
            setPosition((Integer) variable);
        }
        else if (10 == variableId) {
            setImgPath((Uri) variable);
        }
        else if (18 == variableId) {
            setPlaceHolder((Drawable) variable);
        }
        else if (2 == variableId) {
            setCorner((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // The bit is set even when the value is unchanged, so the texts are recomputed on the next
        // pass anyway.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setImgPath(@Nullable Uri ImgPath) {
        this.mImgPath = ImgPath;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPlaceHolder(@Nullable Drawable PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCorner(@Nullable Float Corner) {
        this.mCorner = Corner;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the lock means that a setter running during this
        // pass marks its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Position = mPosition;
        android.net.Uri ImgPath = mImgPath;
        float corner = 0;
        android.graphics.drawable.Drawable PlaceHolder = mPlaceHolder;
        java.lang.Float Corner = mCorner;
        java.lang.String formatTvSideTitleGetResourcesGetStringR_StringSidePositionPlus1 = null;
        java.lang.String formatTvSideLabelGetResourcesGetStringR_StringSidePositionPlus1 = null;
        int mboundView1Visibility = 0;
        int mboundView3Visibility = 0;

        // 0x11 means position changed or everything is dirty. Example: position 2 gives
        // positionPlus1 3, which is formatted into the side_pos string for both the title and the
        // label.
        if ((dirtyFlags & 0x11L) != 0) {
            // sides are shown numbered from 1
            int positionPlus1 = androidx.databinding.ViewDataBinding.safeUnbox(Position) + 1;
            formatTvSideTitleGetResourcesGetStringR_StringSidePositionPlus1 = java.lang.String.format(tvSideTitle.getResources().getString(R.string.side_pos), positionPlus1);
            formatTvSideLabelGetResourcesGetStringR_StringSidePositionPlus1 = java.lang.String.format(tvSideLabel.getResources().getString(R.string.side_pos), positionPlus1);
        }

        // 0x1e means imgPath, placeHolder or corner changed, or everything is dirty.
        if ((dirtyFlags & 0x1eL) != 0) {

                // Visibilities are computed only when imgPath or everything is dirty, and they are
                // applied under the same condition.
                if ((dirtyFlags & 0x12L) != 0) {
                        // read imgPath == null
                        boolean imgPathJavaLangObjectNull = (ImgPath) == (null);
                    if((dirtyFlags & 0x12L) != 0) {
                        if(imgPathJavaLangObjectNull) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // A null Uri shows mboundView1 and hides mboundView3, and a non-null Uri
                        // does the reverse.
                        mboundView1Visibility = (imgPathJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                        mboundView3Visibility = (imgPathJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
                // read safeUnbox(corner)
                corner = androidx.databinding.ViewDataBinding.safeUnbox(Corner);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The Uri may be null here, and it is passed with the placeholder, the unboxed corner
            // and FIT_CENTER. A change to the placeholder or corner alone also reloads the image.
            BindingAdapterKt.loadImage(this.ivSideImage, ImgPath, PlaceHolder, corner, ImageView.ScaleType.FIT_CENTER);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        // Texts are written only when position or everything is dirty; otherwise the strings stay
        // null and are not used.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSideLabel, formatTvSideLabelGetResourcesGetStringR_StringSidePositionPlus1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSideTitle, formatTvSideTitleGetResourcesGetStringR_StringSidePositionPlus1);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x10. It is
     * read and written only under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): imgPath
        flag 2 (0x4L): placeHolder
        flag 3 (0x8L): corner
        flag 4 (0x10L): null
    flag mapping end*/
}
