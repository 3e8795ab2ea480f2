/*
 * Binds the native ad unit layout to one nullable NativeAd. It writes the ad's body into adBody
 * and its call-to-action into the adCallToAction button. The setter and invalidateAll set bits in
 * mDirtyFlags under this object's lock and request a rebind. executeBindings snapshots and clears
 * those bits and rewrites both texts if the ad bit or the full-invalidate bit was set. The
 * headline view is found by id but gets no text here.
 */
package com.selritor.cubephotoframe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritor.cubephotoframe.R;

public class ItemRvNativeAdUnitBindingImpl extends ItemRvNativeAdUnitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine views are found by id, in slots 3 to 11. Slot 0 is the root CardView, and slots 1
        // and 2 are the body text and the call-to-action button. Together they fill the
        // twelve-slot array passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.ad_icon, 4);
        sViewsWithIds.put(R.id.ad_media, 5);
        sViewsWithIds.put(R.id.ad_attribution, 6);
        sViewsWithIds.put(R.id.ad_headline, 7);
        sViewsWithIds.put(R.id.ad_advertiser, 8);
        sViewsWithIds.put(R.id.ad_stars, 9);
        sViewsWithIds.put(R.id.ad_price, 10);
        sViewsWithIds.put(R.id.ad_store, 11);
    }

    public ItemRvNativeAdUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRvNativeAdUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order. adAdvertiser is slot 8, adAttribution 6,
        // adBody 1, adCallToAction 2, adHeadline 7, then icon, media, price, stars, store, adView
        // 3 and cardAd 0. A type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RatingBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The three views in slots 0 to 2 have their tags cleared after mapping.
        this.adBody.setTag(null);
        this.adCallToAction.setTag(null);
        this.cardAd.setTag(null);
        setRootTag(root);
        // Forces the first pass, so both texts start empty when no ad has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. The assignment also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter call until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 is the ad. Other ids return false, so callers can tell the variable does not
        // belong to this layout.
        if (22 == variableId) {
            setUnifiedNativeAd((com.google.android.gms.ads.nativead.NativeAd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnifiedNativeAd(@Nullable com.google.android.gms.ads.nativead.NativeAd UnifiedNativeAd) {
        // null is accepted and later empties both texts. The bit is set under the same lock
        // executeBindings uses to read it.
        this.mUnifiedNativeAd = UnifiedNativeAd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified for property 22 before the rebind is requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setter and invalidateAll make this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen in one locked step. A setter call during the pass sets a new bit
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd = mUnifiedNativeAd;
        boolean unifiedNativeAdNull = false;
        java.lang.String unifiedNativeAdBody = null;
        java.lang.String unifiedNativeAdCallToAction = null;

        // Mask 0x3 is the ad bit 0x1 plus the full-invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // read unifiedNativeAd == null
            unifiedNativeAdNull = (unifiedNativeAd) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x8 and 0x20 mark the null branch, and 0x4 and 0x10 the non-null branch, one per
                // text. These bits stay in the local copy, and the writes below depend only on
                // 0x3.
                if (unifiedNativeAdNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read unifiedNativeAd == null ? "" : unifiedNativeAd.body
            unifiedNativeAdBody = ((unifiedNativeAdNull) ? ("") : (unifiedNativeAd.getBody()));
                // read unifiedNativeAd == null ? "" : unifiedNativeAd.callToAction
            unifiedNativeAdCallToAction = ((unifiedNativeAdNull) ? ("") : (unifiedNativeAd.getCallToAction()));
        }
        // Example: setting a non-null ad gives a snapshot of 0x1. adBody then receives getBody()
        // and the button receives getCallToAction(). With a null ad, both get the empty string.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adBody, unifiedNativeAdBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adCallToAction, unifiedNativeAdCallToAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
