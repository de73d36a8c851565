/*
 * Subclasses override onBindViewHolder, which receives the row's item and its adapter position.
 * getContext exposes the row's context for resources.
 */
package com.cydenex.widget.recycler.holder;

import android.content.Context;
import android.view.View;

import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter;
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener;

/**
 * Holder of a RecyclerMultiAdapter that binds one item itself; the adapter calls onBindViewHolder.
 */
public abstract class RecyclerMultiBaseHolder extends BaseViewHolder {

    public RecyclerMultiBaseHolder(View itemView, RecyclerMultiAdapter adapter) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * The default does nothing, so a holder with static content needs no override.
     */
    public void onBindViewHolder(RecyclerMultiListener data, int position) {
    }
}
