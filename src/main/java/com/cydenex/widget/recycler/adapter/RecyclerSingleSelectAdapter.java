/*
 * The selection is a data index stored apart from the data. Setting it refreshes every row, and
 * reading the selected item checks the index against the current data.
 */
package com.cydenex.widget.recycler.adapter;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * Single-layout adapter that keeps one selected item. Nothing is selected until a caller sets a
 * selection; selectPosition is a data index (-1 for none).
 */
public abstract class RecyclerSingleSelectAdapter<T> extends RecyclerSingleAdapter<T> {

    private int selectPosition = -1;

    public RecyclerSingleSelectAdapter(@LayoutRes int layoutRes) {
        super(layoutRes);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /** Selects the item at the data index and redraws the rows. */
    public void setCurrentSelectPosition(int position) {
        // Any index is stored without a range check, and a full refresh covers both the old and
        // the new selected rows.
        selectPosition = position;
        notifyDataSetChanged();
    }

    /** The selected item (despite the name), or null when none is selected. */
    public T getCurrentSelectPosition() {
        List<T> data = getData();
        // Data changes don't shift the index, so an index past the current end yields null.
        return selectPosition >= 0 && selectPosition < data.size() ? data.get(selectPosition) : null;
    }
}
