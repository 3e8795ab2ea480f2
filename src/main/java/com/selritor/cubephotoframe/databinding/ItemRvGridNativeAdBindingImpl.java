/*
 * Binds a grid-cell native ad layout to one nullable NativeAd variable and copies the ad's
 * headline, body and call-to-action text into three of its views. A long of dirty bits, guarded by
 * this object's monitor, links the setter to the binding pass. setUnifiedNativeAd or invalidateAll
 * sets a bit and asks for a rebind, and executeBindings later takes and clears the bits, then
 * writes the texts. The constructor ends by invalidating everything, so a first pass runs even if
 * no ad is ever set.
 */
package com.selritor.cubephotoframe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritor.cubephotoframe.R;

public class ItemRvGridNativeAdBindingImpl extends ItemRvGridNativeAdBinding  {

    /**
     * No included layouts, so only this layout's own views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 11 of the bindings array. Slots 0 to 3 hold the root
        // CardView and the three views whose tags the constructor clears, which is why the array
        // size passed below is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 4);
        sViewsWithIds.put(R.id.ad_attribution, 5);
        sViewsWithIds.put(R.id.ad_icon, 6);
        sViewsWithIds.put(R.id.ad_advertiser, 7);
        sViewsWithIds.put(R.id.ad_stars, 8);
        sViewsWithIds.put(R.id.ad_media, 9);
        sViewsWithIds.put(R.id.ad_price, 10);
        sViewsWithIds.put(R.id.ad_store, 11);
    }

    public ItemRvGridNativeAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the twelve-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRvGridNativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, and slot 0 is the root CardView. A
        // layout change that moves or retypes a view makes this throw ClassCastException. Local
        // field count 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RatingBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The four tagged views have their tags cleared once they are mapped.
        this.adBody.setTag(null);
        this.adCallToAction.setTag(null);
        this.adHeadline.setTag(null);
        this.cardAd.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first binding pass writes all three texts, as empty
        // strings while no ad is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning rather than OR-ing also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter call until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 22 is the ad. Any other id returns false, so a caller can tell the variable
        // does not belong to this layout. A value that is not a NativeAd throws ClassCastException
        // at the cast.
        if (22 == variableId) {
            setUnifiedNativeAd((com.google.android.gms.ads.nativead.NativeAd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnifiedNativeAd(@Nullable com.google.android.gms.ads.nativead.NativeAd UnifiedNativeAd) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 reads the
        // new ad. Passing null is allowed and later empties the texts.
        this.mUnifiedNativeAd = UnifiedNativeAd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 22 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A setter call that lands during this pass sets
        // a fresh bit and triggers another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The ad is read once into a local, so all three texts in this pass come from the same
        // object.
        com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd = mUnifiedNativeAd;
        java.lang.String unifiedNativeAdHeadline = null;
        java.lang.String unifiedNativeAdBody = null;
        boolean unifiedNativeAdNull = false;
        java.lang.String unifiedNativeAdCallToAction = null;

        // Mask 0x3 covers the ad bit 0x1 and the full-invalidate bit 0x2. With neither bit set, no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // read unifiedNativeAd == null
            unifiedNativeAdNull = (unifiedNativeAd) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8, 0x20 and 0x80 record the null branch, and 0x4, 0x10 and 0x40 the
                // non-null branch, one pair per text. These bits live only in the local copy, and
                // the writes below test only 0x3.
                if (unifiedNativeAdNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read unifiedNativeAd == null ? "" : unifiedNativeAd.headline
            unifiedNativeAdHeadline = ((unifiedNativeAdNull) ? ("") : (unifiedNativeAd.getHeadline()));
                // read unifiedNativeAd == null ? "" : unifiedNativeAd.body
            unifiedNativeAdBody = ((unifiedNativeAdNull) ? ("") : (unifiedNativeAd.getBody()));
                // read unifiedNativeAd == null ? "" : unifiedNativeAd.callToAction
            unifiedNativeAdCallToAction = ((unifiedNativeAdNull) ? ("") : (unifiedNativeAd.getCallToAction()));
        }
        // Example: after setUnifiedNativeAd(null) the snapshot is 0x1 and the null test is true.
        // The headline, body and call-to-action views are then all set to the empty string.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adBody, unifiedNativeAdBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adCallToAction, unifiedNativeAdCallToAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adHeadline, unifiedNativeAdHeadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
