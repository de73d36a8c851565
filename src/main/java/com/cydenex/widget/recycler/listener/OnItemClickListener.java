/*
 * Called when a data row's item view is clicked, with that view, the row's item and its holder.
 */
package com.cydenex.widget.recycler.listener;

import android.view.View;

import com.cydenex.widget.recycler.holder.BaseViewHolder;

/**
 * Java on purpose: its parameters are platform types, so Kotlin implementers may declare the holder
 * nullable or not.
 */
public interface OnItemClickListener<T> {
    void onItemClick(View view, T data, BaseViewHolder holder);
}
