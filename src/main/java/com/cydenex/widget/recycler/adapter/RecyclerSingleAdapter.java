/*
 * Every data row inflates the constructor's layout into a plain BaseViewHolder, whatever its
 * viewType, so subclasses only implement binding.
 */
package com.cydenex.widget.recycler.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.cydenex.widget.recycler.holder.BaseViewHolder;

/**
 * Adapter whose data rows all inflate one layout.
 */
public abstract class RecyclerSingleAdapter<T> extends RecyclerBaseAdapter<T> {

    @LayoutRes
    private final int layoutRes;

    public RecyclerSingleAdapter(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    protected BaseViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent
        // supplies the layout params.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }
}
