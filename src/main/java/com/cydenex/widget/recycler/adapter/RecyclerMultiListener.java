/*
 * Implemented by each item to report its row's view type.
 */
package com.cydenex.widget.recycler.adapter;

/**
 * An item of a RecyclerMultiAdapter; its view type picks the holder.
 */
public interface RecyclerMultiListener {
    int onCreateRecyclerType();
}
