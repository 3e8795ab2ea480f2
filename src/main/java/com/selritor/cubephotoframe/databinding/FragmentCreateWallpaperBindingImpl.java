/*
 * Fills in the wallpaper-creation binding. A static index maps each view to a slot in the array
 * that the constructor unpacks, and three setters record the placeholder, corner radius and image
 * URI as bits in a dirty mask and ask for a rebind. When the rebind runs, executeBindings takes
 * and clears the mask in one step and applies only the work its bits select: showing or hiding the
 * image view, passing the URI to the included layout, and loading the image. Invalidation and
 * pending checks also reach the nested binding.
 */
package com.selritor.cubephotoframe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritor.cubephotoframe.R;

public class FragmentCreateWallpaperBindingImpl extends FragmentCreateWallpaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the included layout sits in slot 2 under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_wallpaper_default"},
            new int[] {2},
            new int[] {R.layout.layout_wallpaper_default});
        // Slots 3 to 6 are the guidelines, located by id. Slot 1, the image view, is absent from
        // this table and is therefore found another way during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glHTop, 3);
        sViewsWithIds.put(R.id.glHBottom, 4);
        sViewsWithIds.put(R.id.glVStart, 5);
        sViewsWithIds.put(R.id.glVEnd, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a seven-entry array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCreateWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the count of observed local fields, and matches the single case handled
        // by onFieldChange. The casts line up with the table, e.g. slot 4 is glHBottom and slot 3
        // is glHTop.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.selritor.cubephotoframe.databinding.LayoutWallpaperDefaultBinding) bindings[2]
            );
        // Clearing the tags keeps these views from being mistaken for unbound ones on a later
        // bind.
        this.ivWallpaper.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested binding to this one, so its changes reach onFieldChange.
        setContainedBinding(this.viewWallpaperDefault);
        setRootTag(root);
        // The initial dirty mask is all ones, but this call replaces it with 0x10, which is enough
        // for the first pass to apply everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 falls inside both masks tested in executeBindings, so a full pass
                // updates visibility, the included layout and the image.
                mDirtyFlags = 0x10L;
        }
        viewWallpaperDefault.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding or the nested one has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewWallpaperDefault.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids checked here match those each setter passes to notifyPropertyChanged; any other
        // id returns false, leaving the variable to other handlers.
        if (18 == variableId) {
            setPlaceHolder((android.graphics.drawable.Drawable) variable);
        }
        else if (3 == variableId) {
            setCornerRadius((java.lang.Float) variable);
        }
        else if (9 == variableId) {
            setImageUri((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All three setters follow the same steps: store the value, set its own dirty bit while
     * holding the lock, notify observers, then schedule a rebind.
     */
    @Override
    public void setPlaceHolder(@Nullable android.graphics.drawable.Drawable PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setCornerRadius(@Nullable java.lang.Float CornerRadius) {
        this.mCornerRadius = CornerRadius;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setImageUri(@Nullable java.lang.String ImageUri) {
        this.mImageUri = ImageUri;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewWallpaperDefault.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewWallpaperDefault((com.selritor.cubephotoframe.databinding.LayoutWallpaperDefaultBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1. That bit lies outside both masks in executeBindings, so the
     * only effect is that the nested binding's own pass runs.
     */
    private boolean onChangeViewWallpaperDefault(com.selritor.cubephotoframe.databinding.LayoutWallpaperDefaultBinding ViewWallpaperDefault, int fieldId) {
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
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a setter running during the pass
            // sets fresh bits for the next pass rather than having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable placeHolder = mPlaceHolder;
        java.lang.Float cornerRadius = mCornerRadius;
        java.lang.String imageUri = mImageUri;
        float cornerRadius_1 = 0;
        boolean viewWallpaperDefaultVisibleImageUriNull = false;

        // Mask 0x1e covers placeholder, corner radius, URI and full invalidation. safeUnbox
        // converts a null radius to 0f.
        if ((dirtyFlags & 0x1eL) != 0) {



                // read cornerRadius
                cornerRadius_1 = androidx.databinding.ViewDataBinding.safeUnbox(cornerRadius);
        }
        // Mask 0x18 covers only URI and full invalidation. TextUtils.isEmpty counts both null and
        // "" as empty.
        if ((dirtyFlags & 0x18L) != 0) {



                // read TextUtils.isEmpty(imageUri)
                viewWallpaperDefaultVisibleImageUriNull = android.text.TextUtils.isEmpty(imageUri);
            // Bits 0x20 and 0x40 only record which branch was taken; no later step in this method
            // tests them.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewWallpaperDefaultVisibleImageUriNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Example: a null or empty URI hides the image view (GONE), and any other string shows
            // it. A call to setPlaceHolder alone sets 0x2, and 0x2 & 0x18 is 0, so visibility is
            // not touched.
            this.ivWallpaper.setVisibility((viewWallpaperDefaultVisibleImageUriNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            this.viewWallpaperDefault.setImagePath(imageUri);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Runs for changes to any of the three values, so one URI change both toggles
            // visibility and reloads the image with the current placeholder and radius; the scale
            // type passed is null.
            com.selritor.cubephotoframe.binding.BindingAdapterKt.loadImage(this.ivWallpaper, imageUri, placeHolder, cornerRadius_1, (android.widget.ImageView.ScaleType) null);
        }
        // Lets the nested binding apply its own dirty state, including the image path set above.
        executeBindingsOn(viewWallpaperDefault);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewWallpaperDefault
        flag 1 (0x2L): placeHolder
        flag 2 (0x4L): cornerRadius
        flag 3 (0x8L): imageUri
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(imageUri) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(imageUri) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
