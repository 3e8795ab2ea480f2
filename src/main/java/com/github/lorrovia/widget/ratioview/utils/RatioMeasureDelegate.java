package com.github.lorrovia.widget.ratioview.utils;

/**
 * Implemented by a view sized through RatioViewDelegate, which sets the view's measured size
 * through it (View.setMeasuredDimension is protected).
 */
public interface RatioMeasureDelegate {

    void setDelegateMeasuredDimension(int measuredWidth, int measuredHeight);
}
