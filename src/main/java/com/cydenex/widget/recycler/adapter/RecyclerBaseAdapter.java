/*
 * Maps one run of adapter positions onto three sources: head layout ids, the data list and foot
 * layout ids, with the optional empty layout standing in for the data while it is empty.
 * getItemCount, getItemViewType and onBindViewHolder each apply the same split and must stay in
 * step. The data mutators choose narrow or full notifications to match. Data rows get their click
 * listeners rebound on every bind before the subclass binds them.
 */
package com.cydenex.widget.recycler.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenex.widget.recycler.holder.BaseViewHolder;
import com.cydenex.widget.recycler.listener.OnChildItemClickListener;
import com.cydenex.widget.recycler.listener.OnChildItemLongClickListener;
import com.cydenex.widget.recycler.listener.OnItemClickListener;
import com.cydenex.widget.recycler.listener.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items with head rows, foot rows and an empty row.
 * <p>
 * Rows are laid out as: heads, then the data items (or one empty row while the data is empty and
 * an empty layout is set), then foots. Head, foot and empty rows use their layout res as view type,
 * so they never collide with the small item view types. Positions given to the bind hooks are
 * adapter positions (heads included); the item of a position is data[position - headSize].
 */
public abstract class RecyclerBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Owned copy: setNewData and addData copy elements in, so later changes to the caller's list
     * don't reach the adapter.
     */
    private final ArrayList<T> data = new ArrayList<>();
    private final ArrayList<Integer> heads = new ArrayList<>();
    private final ArrayList<Integer> foots = new ArrayList<>();
    /**
     * Boxed so that null can mean no empty row.
     */
    private Integer emptyRes;

    private OnItemClickListener<T> itemClickListener;
    private OnItemLongClickListener<T> itemLongClickListener;
    /**
     * Keyed by child view id; putting the same id again replaces its listener.
     */
    private final SparseArray<OnChildItemClickListener<T>> childClickListeners = new SparseArray<>();
    private final SparseArray<OnChildItemLongClickListener<T>> childLongClickListeners = new SparseArray<>();

    ///////////////////////////////////////////////////////////////////////////
    // data
    ///////////////////////////////////////////////////////////////////////////

    /** The live backing list (an ArrayList). */
    public List<T> getData() {
        // Changes made through the returned list send no notification, so the caller must notify.
        return data;
    }

    public void setNewData(List<T> data) {
        this.data.clear();
        // A null list is treated as empty.
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) return;
        boolean wasEmpty = this.data.isEmpty();
        // The first new adapter position: with 1 head and 4 items, the new rows start at 5.
        int start = getHeadSize() + this.data.size();
        this.data.addAll(data);
        // While the data was empty the body may have been the single empty row, which a range
        // insert can't describe, so the whole list refreshes.
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, data.size());
        }
    }

    public void addItem(T item) {
        addItem(item, data.size());
    }

    /** Inserts item at the data index. */
    public void addItem(T item, int index) {
        boolean wasEmpty = data.isEmpty();
        // index must lie in 0..size, or ArrayList throws before any notification is sent.
        data.add(index, item);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(getHeadSize() + index);
            // Later rows have moved, and the bind hooks receive adapter positions, so those rows
            // are rebound; the count also covers the foot rows. Example: with 1 head, 5 items and
            // 1 foot, inserting at 2 inserts row 3 and rebinds rows 3 to 7.
            notifyItemRangeChanged(getHeadSize() + index, getItemCount() - getHeadSize() - index);
        }
    }

    /** Removes the item at the data index. */
    public void removeItem(int index) {
        removeItems(index, 1);
    }

    /** Removes count items from the data index start, in one change. */
    public void removeItems(int start, int count) {
        // Clearing the subList removes the whole range in one shift; a range past the end throws
        // before any notification is sent.
        data.subList(start, start + count).clear();
        if (data.isEmpty()) {
            // The empty row may now be due, so the whole list refreshes.
            notifyDataSetChanged();
        } else {
            notifyItemRangeRemoved(getHeadSize() + start, count);
            notifyItemRangeChanged(getHeadSize() + start, getItemCount() - getHeadSize() - start);
        }
    }

    /** notifyItemChanged for a data index, shifted past the head rows. */
    public void notifyItemChangedWithHead(int dataIndex) {
        notifyItemChanged(dataIndex + getHeadSize());
    }

    ///////////////////////////////////////////////////////////////////////////
    // head, foot, empty
    ///////////////////////////////////////////////////////////////////////////

    public int getHeadSize() {
        return heads.size();
    }

    public void addHeadView(@LayoutRes int res) {
        // Heads are appended, so a new head sits below the existing ones, just above the data.
        heads.add(res);
        notifyDataSetChanged();
    }

    public void addFootView(@LayoutRes int res) {
        foots.add(res);
        notifyDataSetChanged();
    }

    public Integer getEmptyRes() {
        return emptyRes;
    }

    /** Layout shown as one row while the data is empty; null shows nothing. */
    public void setEmptyRes(Integer emptyRes) {
        this.emptyRes = emptyRes;
        notifyDataSetChanged();
    }

    /**
     * res tells which head is being bound when there are several. The default does nothing, as do
     * the foot and empty hooks.
     */
    public void onItemBindHeadViewHolder(BaseViewHolder holder, int res, int position) {
    }

    public void onItemBindFootViewHolder(BaseViewHolder holder, int res, int position) {
    }

    public void onItemBindEmptyViewHolder(BaseViewHolder holder, int position) {
    }

    ///////////////////////////////////////////////////////////////////////////
    // listeners
    ///////////////////////////////////////////////////////////////////////////

    public OnItemClickListener<T> getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongListener(OnItemLongClickListener<T> itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * One listener serves every given id. Rows pick it up at their next bind, because
     * bindListeners attaches the listeners then.
     */
    public void addChildClicked(OnChildItemClickListener<T> listener, @IdRes int... ids) {
        for (int id : ids) {
            childClickListeners.put(id, listener);
        }
    }

    public void addChildClicked(@IdRes int id, OnChildItemClickListener<T> listener) {
        childClickListeners.put(id, listener);
    }

    public void addChildLongClicked(OnChildItemLongClickListener<T> listener, @IdRes int... ids) {
        for (int id : ids) {
            childLongClickListeners.put(id, listener);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // subclasses
    ///////////////////////////////////////////////////////////////////////////

    /** Binds a data row; position is the adapter position. */
    public abstract void onBindViewHolder(BaseViewHolder holder, T data, int position);

    /** Creates the holder of a data row. */
    protected abstract BaseViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType);

    /** View type of the data item at dataIndex. */
    protected int getDataViewType(int dataIndex) {
        // The default gives every data row type 0. Returned types must differ from all head, foot
        // and empty layout ids, because onCreateViewHolder checks those first.
        return 0;
    }

    ///////////////////////////////////////////////////////////////////////////
    // RecyclerView.Adapter
    ///////////////////////////////////////////////////////////////////////////

    private boolean showEmpty() {
        return data.isEmpty() && emptyRes != null;
    }

    private int getBodySize() {
        return showEmpty() ? 1 : data.size();
    }

    @Override
    public int getItemCount() {
        // Example: 2 heads, 3 items and 1 foot give 6 rows: 0-1 are heads, 2-4 are items 0-2 and 5
        // is the foot.
        return heads.size() + getBodySize() + foots.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headSize = heads.size();
        if (position < headSize) {
            // Layout ids double as view types, so onCreateViewHolder can inflate them directly.
            return heads.get(position);
        }
        int bodyPosition = position - headSize;
        if (bodyPosition < getBodySize()) {
            return showEmpty() ? emptyRes : getDataViewType(bodyPosition);
        }
        return foots.get(bodyPosition - getBodySize());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type equal to a known layout id is inflated into a plain holder; any other type
        // goes to the subclass.
        if (heads.contains(viewType) || foots.contains(viewType)
                || (emptyRes != null && emptyRes == viewType)) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new BaseViewHolder(view);
        }
        return onCreateDataViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int headSize = heads.size();
        if (position < headSize) {
            onItemBindHeadViewHolder(holder, heads.get(position), position);
            return;
        }
        int bodyPosition = position - headSize;
        // The foot range is tested first and the empty row next, so data.get is reached only for
        // real items.
        if (bodyPosition >= getBodySize()) {
            onItemBindFootViewHolder(holder, foots.get(bodyPosition - getBodySize()), position);
            return;
        }
        if (showEmpty()) {
            onItemBindEmptyViewHolder(holder, position);
            return;
        }
        T item = data.get(bodyPosition);
        // Holders are recycled, so the listeners are set again on every bind. The lambdas capture
        // this bind's item, never the one the holder showed before. Head, foot and empty rows get
        // no listeners.
        bindListeners(holder, item);
        onBindViewHolder(holder, item, position);
    }

    private void bindListeners(final BaseViewHolder holder, final T item) {
        holder.itemView.setOnClickListener(v -> {
            // The field is read at click time, so a listener set after binding still fires.
            if (itemClickListener != null) itemClickListener.onItemClick(v, item, holder);
        });
        holder.itemView.setOnLongClickListener(v ->
                itemLongClickListener != null && itemLongClickListener.onItemLongClick(v, item, holder));
        for (int i = 0; i < childClickListeners.size(); i++) {
            final OnChildItemClickListener<T> listener = childClickListeners.valueAt(i);
            View child = holder.getView(childClickListeners.keyAt(i));
            // Ids missing from this row's layout are skipped.
            if (child != null) {
                child.setOnClickListener(v -> listener.onItemChildClick(v, item, holder));
            }
        }
        for (int i = 0; i < childLongClickListeners.size(); i++) {
            final OnChildItemLongClickListener<T> listener = childLongClickListeners.valueAt(i);
            View child = holder.getView(childLongClickListeners.keyAt(i));
            if (child != null) {
                child.setOnLongClickListener(v -> listener.onItemChildLongClick(v, item, holder));
            }
        }
    }
}
