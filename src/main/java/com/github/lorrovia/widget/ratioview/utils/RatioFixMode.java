package com.github.lorrovia.widget.ratioview.utils;

/**
 * Which side RatioViewDelegate keeps from the parent's spec; the other side follows the ratio.
 */
public enum RatioFixMode {
    FIX_WIDTH,
    FIX_HEIGHT
}
