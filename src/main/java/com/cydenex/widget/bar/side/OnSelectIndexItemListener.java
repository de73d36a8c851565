/*
 * Receives the selected item string, once each time the selection moves to a different item.
 */
package com.cydenex.widget.bar.side;

/**
 * Told the index letter the user touches on a WaveSideBar.
 */
public interface OnSelectIndexItemListener {
    void onSelectIndexItem(String index);
}
