/*
 * Binds a dialog whose root LinearLayout holds a message text view and two buttons, filling them
 * from three String variables tracked in a dirty-flag bitmask. Each setter stores its value, sets
 * its own bit, announces the change by variable id and asks for a rebind; setVariable routes the
 * same ids to those setters. executeBindings later takes and clears the mask under the lock and
 * writes only the views whose bits are set, so several setter calls before a pass produce one
 * update. The constructor calls invalidateAll so the first pass writes every view.
 */
package com.selritor.cubephotoframe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the message and the two button titles. An empty negative title hides the negative button.
 */
public class DialogCommonBindingImpl extends DialogCommonBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for this table as well.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three bound views carry binding tags (slots 1 to 3), so none is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public DialogCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 4 slots indexed by binding tag: 0 is
        // the root, 1 the message view, 2 and 3 the buttons; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // Each bound view's tag is cleared once the view is captured, freeing the tag slot the
        // layout used to mark it for mapBindings.
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full rebind bit, above message (0x1), positiveTitle (0x2) and
                // negativeTitle (0x4).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false without touching any flag; a known id with a non-String value
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        // 15: message, 20: positiveTitle, 16: negativeTitle
        if (15 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setPositiveTitle((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setNegativeTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        // The value is stored before the bit is set, so the next executeBindings reads it and
        // rewrites only the message view, via mask 0x9.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells registered listeners that property 15 changed; requestRebind
        // then schedules executeBindings rather than running it in place.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPositiveTitle(@Nullable java.lang.String PositiveTitle) {
        // Bit 0x2 feeds mask 0xa, which rewrites only the positive button.
        this.mPositiveTitle = PositiveTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setNegativeTitle(@Nullable java.lang.String NegativeTitle) {
        // Bit 0x4 feeds mask 0xc, which rewrites both the negative button's text and its
        // visibility.
        this.mNegativeTitle = NegativeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // in the fresh mask and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once into locals so every view in this pass sees the same snapshot.
        java.lang.String message = mMessage;
        java.lang.String positiveTitle = mPositiveTitle;
        java.lang.String negativeTitle = mNegativeTitle;
        boolean textUtilsIsEmptyNegativeTitle = false;
        int btnNegativeVisibility = 0;

        // 0xc = negativeTitle (0x4) or full invalidation (0x8). A null or empty title hides the
        // negative button.
        if ((dirtyFlags & 0xcL) != 0) {

                // read TextUtils.isEmpty(negativeTitle)
                textUtilsIsEmptyNegativeTitle = android.text.TextUtils.isEmpty(negativeTitle);
            if((dirtyFlags & 0xcL) != 0) {
                if(textUtilsIsEmptyNegativeTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(negativeTitle) ? View.GONE : View.VISIBLE
                btnNegativeVisibility = ((textUtilsIsEmptyNegativeTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: after setNegativeTitle("") the mask is 0x4, 0x4 & 0xc is nonzero and isEmpty is
        // true, so the button gets empty text and becomes GONE; with "Cancel" it gets that text
        // and becomes VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNegative, negativeTitle);
            this.btnNegative.setVisibility(btnNegativeVisibility);
        }
        // 0xa = positiveTitle (0x2) or full invalidation (0x8); a mask of 0x2 alone updates only
        // this button.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPositive, positiveTitle);
        }
        // 0x9 = message (0x1) or full invalidation (0x8); the 0x8 from invalidateAll passes all
        // three tests, so every view is written.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): positiveTitle
        flag 2 (0x4L): negativeTitle
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(negativeTitle) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(negativeTitle) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
