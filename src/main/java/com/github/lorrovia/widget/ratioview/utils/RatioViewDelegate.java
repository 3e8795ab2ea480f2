/*
 * Keeps a view at a fixed aspect ratio. Ratio settings come either from XML attributes or from
 * explicit values passed to the obtain factories, and setRatio can change them later. The host
 * view passes its incoming specs to onMeasure and then reads getWidthMeasureSpec and
 * getHeightMeasureSpec. Those hold EXACTLY specs when a ratio applies and the incoming specs
 * unchanged otherwise, so the getters are only current after onMeasure has run.
 */
package com.github.lorrovia.widget.ratioview.utils;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.github.lorrovia.widget.ratioview.R;

public final class RatioViewDelegate<T extends View & RatioMeasureDelegate> {

    private float mFixWidth = 0f;
    private float mFixHeight = 0f;

    private int mWidthMeasureSpec;
    private int mHeightMeasureSpec;
    private RatioFixMode mRatioFixMode;
    private final T mRatioMeasureDelegate;

    public static <T extends View & RatioMeasureDelegate> RatioViewDelegate obtain(
            T ratioLayout, RatioFixMode mode, float fixWidth, float fixHeight) {
        return new RatioViewDelegate(ratioLayout, mode, fixWidth, fixHeight);
    }

    public static <T extends View & RatioMeasureDelegate> RatioViewDelegate obtain(T ratioLayout, AttributeSet attrs) {
        return obtain(ratioLayout, attrs, 0);
    }

    public static <T extends View & RatioMeasureDelegate> RatioViewDelegate obtain(T ratioLayout, AttributeSet attrs, int defStyleAttr) {
        return obtain(ratioLayout, attrs, defStyleAttr, 0);
    }

    public static <T extends View & RatioMeasureDelegate> RatioViewDelegate obtain(
            T ratioLayout, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return new RatioViewDelegate(ratioLayout, attrs, defStyleAttr,defStyleRes);
    }

    private RatioViewDelegate(T ratioLayout, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        mRatioMeasureDelegate = ratioLayout;
        TypedArray array = ratioLayout.getContext().obtainStyledAttributes(attrs, R.styleable.RatioSizeOpt, defStyleAttr, defStyleRes);
        if (array != null) {
            // A fixRatio of 1 selects FIX_WIDTH and 2 selects FIX_HEIGHT; any other value leaves
            // the mode null, which turns off ratio sizing in onMeasure.
            int ratioIndex = array.getInt(R.styleable.RatioSizeOpt_fixRatio, 0);
            if (ratioIndex == 1) {
                mRatioFixMode = RatioFixMode.FIX_WIDTH;
            } else if (ratioIndex == 2) {
                mRatioFixMode = RatioFixMode.FIX_HEIGHT;
            }
            // Missing ratio attributes keep the default of 0, which also turns off ratio sizing.
            mFixWidth = array.getFloat(R.styleable.RatioSizeOpt_widthRatio, mFixWidth);
            mFixHeight = array.getFloat(R.styleable.RatioSizeOpt_heightRatio, mFixHeight);
            array.recycle();
        }
    }

    private RatioViewDelegate(T ratioLayout, RatioFixMode mode, float fixWidth, float fixHeight) {
        this.mRatioMeasureDelegate = ratioLayout;
        this.mRatioFixMode = mode;
        this.mFixWidth = fixWidth;
        this.mFixHeight = fixHeight;
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidthMeasureSpec = widthMeasureSpec;
        mHeightMeasureSpec = heightMeasureSpec;

        // Ratio sizing runs only with a mode set and both ratio parts nonzero, which also keeps
        // the divisions below from dividing by zero.
        if (mRatioFixMode != null && mFixWidth != 0 && mFixHeight != 0) {
            // getDefaultSize takes the spec size for AT_MOST and EXACTLY and 0 for UNSPECIFIED, so
            // the fixed side starts from the space the parent offers.
            mRatioMeasureDelegate.setDelegateMeasuredDimension(
                    View.getDefaultSize(0, widthMeasureSpec),
                    View.getDefaultSize(0, mHeightMeasureSpec));
            int width = mRatioMeasureDelegate.getMeasuredWidth();
            int height = mRatioMeasureDelegate.getMeasuredHeight();
            if (mRatioFixMode == RatioFixMode.FIX_WIDTH) {
                // Example: a width of 300 with a 4:3 ratio gives (300 / 4) * 3 = 225; the int cast
                // truncates any fraction.
                height = (int) ((width / mFixWidth) * mFixHeight);
            } else {
                // This branch covers FIX_HEIGHT and any other non-null mode. Example: a height of
                // 200 at 16:9 gives (200 / 9) * 16 = 355.5..., truncated to 355.
                width = (int) ((height / mFixHeight) * mFixWidth);
            }
            mWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            mHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
    }

    public int getWidthMeasureSpec() {
        return mWidthMeasureSpec;
    }

    public int getHeightMeasureSpec() {
        return mHeightMeasureSpec;
    }

    public void setRatio(RatioFixMode mode, float fixWidth, float fixHeight) {
        this.mRatioFixMode = mode;
        this.mFixWidth = fixWidth;
        this.mFixHeight = fixHeight;
        // Requesting layout makes onMeasure run again with the new ratio.
        mRatioMeasureDelegate.requestLayout();
    }
}
