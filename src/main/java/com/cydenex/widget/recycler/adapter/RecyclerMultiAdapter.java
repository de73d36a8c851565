/*
 * Data rows take their view type from each item's onCreateRecyclerType, and onItemCreateViewHolder
 * supplies a holder for each type. Binding is handed to the holder when it is a
 * RecyclerMultiBaseHolder. Head, foot and empty rows still follow the base adapter.
 */
package com.cydenex.widget.recycler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.cydenex.widget.recycler.holder.BaseViewHolder;
import com.cydenex.widget.recycler.holder.RecyclerMultiBaseHolder;

/**
 * Adapter whose rows take their view type from the item (RecyclerMultiListener.onCreateRecyclerType);
 * subclasses create a holder per view type.
 */
public abstract class RecyclerMultiAdapter extends RecyclerBaseAdapter<RecyclerMultiListener> {

    public abstract BaseViewHolder onItemCreateViewHolder(ViewGroup parent, int viewType);

    /** Inflates layoutRes for a row of parent, without attaching it. */
    public View getView(ViewGroup parent, @LayoutRes int layoutRes) {
        // attachToRoot is false because the RecyclerView attaches rows itself; parent still
        // supplies the layout params.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    @Override
    protected BaseViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return onItemCreateViewHolder(parent, viewType);
    }

    @Override
    protected int getDataViewType(int dataIndex) {
        // Called with a data index, so it reads the live list directly.
        return getData().get(dataIndex).onCreateRecyclerType();
    }

    /** Lets a RecyclerMultiBaseHolder bind its own item. */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, RecyclerMultiListener data, int position) {
        // Holders of any other type are left unbound here.
        if (holder instanceof RecyclerMultiBaseHolder) {
            ((RecyclerMultiBaseHolder) holder).onBindViewHolder(data, position);
        }
    }
}
