// Stand-in for the FlycoTabLayout fork's (com.dueeeke.tablayout) OnTabSelectListener: hears a tap on a
// SegmentTabLayout tab.
package com.dueeeke.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
