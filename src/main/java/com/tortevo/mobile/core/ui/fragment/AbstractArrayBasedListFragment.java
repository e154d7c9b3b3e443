package com.tortevo.mobile.core.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;

import java.util.List;

/**
 * A list screen fed from local storage: a loader (onCreateLoader) gives the rows, a task (postLoadDataTask) brings
 * them from the server into the storage. Shows the list, a loading message or the no-data message; with
 * usePullToRefresh the list can be pulled down to load again, and when getLoadMoreItemsCount is set the next page
 * is asked for (postLoadMoreDataTask) once the user scrolls to the end of a full page. The task events reach the
 * fragment through the listeners of getEventBusListeners, registered while it is resumed.
 */
public abstract class AbstractArrayBasedListFragment<T> extends ListFragment
        implements LoaderManager.LoaderCallbacks<List<T>>, TaskListener {

    protected static final int DEFAULT_LOADER_ID = 0;

    protected SingleTypeAdapter<T> adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView emptyView;
    private boolean loadingMore;
    private boolean moreAvailable;
    /** The load task is running. */
    protected boolean isSyncInProgress;

    protected abstract SingleTypeAdapter<T> getArrayAdapter();

    /**
     * Starts the task that loads the list from the server (refresh: also when loaded lately); false when not started.
     */
    protected abstract boolean postLoadDataTask(boolean refresh);

    /**
     * The screen's layout, with the list (android.R.id.list) and the message (android.R.id.empty); 0: a plain list.
     */
    @LayoutRes
    protected int getLayoutResource() {
        return 0;
    }

    @StringRes
    protected abstract int getNoDataMessage();

    protected boolean usePullToRefresh() {
        return true;
    }

    /**
     * The size of a page of the list; 0: the list has no further pages.
     */
    protected int getLoadMoreItemsCount() {
        return 0;
    }

    /**
     * Starts the task that loads the next page; false when not started.
     */
    protected boolean postLoadMoreDataTask() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View content = getLayoutResource() != 0
                ? inflater.inflate(getLayoutResource(), container, false)
                : super.onCreateView(inflater, container, savedInstanceState);
        if (!usePullToRefresh()) {
            return content;
        }
        swipeRefreshLayout = new SwipeRefreshLayout(inflater.getContext());
        swipeRefreshLayout.addView(content);
        swipeRefreshLayout.setOnRefreshListener(() -> syncData(true));
        return swipeRefreshLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the fragment shows the list, the message or (subclasses) other views itself
        getListView().setEmptyView(null);
        View empty = view.findViewById(android.R.id.empty);
        emptyView = empty instanceof TextView ? (TextView) empty : null;
        getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadMore();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = getArrayAdapter();
        setListAdapter(adapter);
        LoaderManager.getInstance(this).initLoader(DEFAULT_LOADER_ID, null, this);
        syncData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBusManager.getInstance().registerListeners(getEventBusListeners());
    }

    @Override
    public void onPause() {
        EventBusManager.getInstance().unregisterListeners(getEventBusListeners());
        super.onPause();
    }

    @Override
    public EventBusListener[] getEventBusListeners() {
        return new EventBusListener[0];
    }

    /**
     * Loads the list from the server (refresh: also when it was loaded lately).
     */
    protected void syncData(boolean refresh) {
        if (!postLoadDataTask(refresh)) {
            setRefreshComplete();
        }
    }

    private void loadMore() {
        if (moreAvailable && !loadingMore && getLoadMoreItemsCount() > 0 && postLoadMoreDataTask()) {
            loadingMore = true;
        }
    }

    protected void loadDataStarted() {
        isSyncInProgress = true;
        if (getListViewItemsCount() == 0) {
            showLoadingMessage();
        }
    }

    protected void loadDataFinished(LoadListDataTaskFinishedEvent event) {
        isSyncInProgress = false;
        setRefreshComplete();
        moreAvailable = getLoadMoreItemsCount() > 0 && event.getLoadedItemsCount() >= getLoadMoreItemsCount();
        if (event.getTaskExecutionResult() != TaskExecutionResult.SUCCESS && getListViewItemsCount() == 0) {
            showNoData();
        }
    }

    protected void loadMoreDataStarted() {
        loadingMore = true;
    }

    protected void loadMoreDataFinished(LoadListDataTaskFinishedEvent event) {
        loadingMore = false;
        moreAvailable = event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS
                && event.getLoadedItemsCount() >= getLoadMoreItemsCount();
    }

    /**
     * A change is being sent to the server: the screen shows its progress until sendDataFinished.
     */
    protected void sendDataStarted() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress();
        }
    }

    protected void sendDataFinished(TaskFinishedEvent event) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgress();
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<T>> loader, List<T> data) {
        adapter.setNotifyOnChange(false);
        adapter.clear();
        if (data != null) {
            adapter.addAll(data);
        }
        adapter.notifyDataSetChanged();
        if (adapter.isEmpty() && isSyncInProgress) {
            showLoadingMessage();
        } else if (adapter.isEmpty()) {
            showNoData();
        } else {
            showListView();
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<T>> loader) {
        adapter.clear();
    }

    protected void showListView() {
        getListView().setVisibility(View.VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    protected void showNoData() {
        getListView().setVisibility(View.GONE);
        if (emptyView != null) {
            emptyView.setText(getNoDataMessage());
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    protected void showLoadingMessage() {
        getListView().setVisibility(View.GONE);
        if (emptyView != null) {
            emptyView.setText(R.string.web_loading);
            emptyView.setVisibility(View.VISIBLE);
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    protected void setRefreshComplete() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Views besides the list (a web view showing the data instead) that pull-to-refresh also works on.
     */
    protected void addPullableViews(View... views) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnChildScrollUpCallback((parent, child) -> {
                for (View view : views) {
                    if (view.getVisibility() == View.VISIBLE) {
                        return view.canScrollVertically(-1);
                    }
                }
                return getListView().canScrollVertically(-1);
            });
        }
    }

    protected int getListViewItemsCount() {
        return adapter != null ? adapter.getCount() : 0;
    }

    @Nullable
    protected T getLastListItem() {
        int count = getListViewItemsCount();
        return count > 0 ? adapter.getItem(count - 1) : null;
    }
}
