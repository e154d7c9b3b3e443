/*
 * Feeds a RecyclerView from a list of domain items and hands each item's layout and binding to
 * subadapters supplied by subclasses. getItemViewType asks each subadapter in turn whether it
 * accepts the item, and uses the first match's list index as the view type. onCreateViewHolder and
 * onBindViewHolder map that index back to the subadapter's transformator, which builds the view,
 * converts the item into display data and supplies an action listener. setData replaces the item
 * list and notifies either through a DiffUtil result or with a full refresh.
 */
package com.tortevo.mobile.core.presentation.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevo.mobile.core.presentation.RecyclerViewHolder;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class MVPAdapter3<Domain> extends RecyclerView.Adapter<RecyclerViewHolder<BaseDataView2>>
        implements IDataAdapter<List<Domain>> {

    /**
     * Filled lazily by init() from subadapters(); its order fixes the view type numbers, so
     * reordering the returned list changes which subadapter claims an item.
     */
    private List<Subadapter<?, ?, ?, Domain>> subadapters;
    public List<Domain> items = new ArrayList<>();

    @Override
    public final int getItemViewType(int position) {
        init();
        // The first match wins. With subadapters [A, B], where A accepts only headers and B
        // accepts everything, a header gets view type 0 and any other item gets 1; an item that no
        // subadapter accepts throws.
        for (int viewType = 0; viewType < subadapters.size(); viewType++) {
            if (subadapters.get(viewType).toViewType().apply(getItem(position))) {
                return viewType;
            }
        }
        throw new IllegalStateException(
                MessageFormat.format("Unexpected by subadapters item [{0}] at position [{1}]", getItem(position), position));
    }

    @SuppressWarnings("unchecked")
    private Transformator<?, ?, ?> transformator(int viewType) {
        init();
        if (viewType >= 0 && viewType < subadapters.size()) {
            return subadapters.get(viewType).transformator();
        } else {
            throw new IllegalArgumentException("Unexpected viewType [" + viewType + "]");
        }
    }

    protected abstract List<Subadapter<?, ?, ?, Domain>> subadapters();

    @SuppressWarnings("unchecked")
    private void init() {
        if (subadapters == null) {
            subadapters = subadapters();
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).hashCode();
    }

    public Domain getItem(int position) {
        return items.get(position);
    }

    public void remove(int position) {
        items.remove(position);
    }

    public void add(int position, Domain itemData) {
        items.add(position, itemData);
    }

    public int positionOf(Domain item) {
        return items.indexOf(item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final RecyclerViewHolder<BaseDataView2> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseDataView2 view = transformator(viewType).view();
        view.initViewComponents(parent.getContext(), parent);
        return new RecyclerViewHolder<>(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(RecyclerViewHolder<BaseDataView2> holder, int position) {
        // The view type is computed again here rather than read from the holder, so the same
        // subadapter choice runs again at bind time.
        Transformator transformator = transformator(getItemViewType(position));
        holder.view.displayData(transformator.convert(getItem(position), position));
        holder.view.setActionsListener(transformator.actionListener(getItem(position)));
    }

    @Override
    public List<Domain> getData() {
        return items;
    }

    @Override
    public void setData(List<Domain> data) {
        // The diff is computed before items is replaced, because the callback has to see the old
        // contents.
        DiffUtil.Callback diffCallback = getDiffCallback(items, data);
        DiffUtil.DiffResult diffResult = diffCallback != null ? DiffUtil.calculateDiff(diffCallback) : null;

        // When the caller passes the adapter's own list, it is copied first; otherwise
        // items.clear() would empty the source before addAll.
        if (data == items) {
            data = new ArrayList<>(data);
        }
        items.clear();
        if (data != null) {
            items.addAll(data);
        }

        if (diffResult != null) {
            diffResult.dispatchUpdatesTo(this);
        } else {
            notifyDataSetChanged();
        }
    }

    protected DiffUtil.Callback getDiffCallback(List<Domain> oldData, List<Domain> newData) {
        return null;
    }
}
