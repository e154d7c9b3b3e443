/*
 * The loader and the load task both start in onActivityCreated. The loader sets item from storage
 * and switches between the content and the message. The task hooks only show a message while no
 * item has arrived. Task events reach the fragment through getEventBusListeners, which are
 * registered only between onResume and onPause. The layout must hold both R.id.content_view and
 * android.R.id.empty, because the show code uses them without null checks.
 */
package com.tortevo.mobile.core.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;

/**
 * A screen of one item fed from local storage: a loader (onCreateLoader) gives the item, a task (postLoadDataTask)
 * brings it from the server into the storage. Shows the content (R.id.content_view) once the item has data
 * (hasItem; populateUIWithData fills it in), else the loading or no-data message (android.R.id.empty).
 */
public abstract class ItemFragment<T> extends Fragment implements LoaderManager.LoaderCallbacks<T>, TaskListener {

    protected T item;
    protected View contentView;
    protected TextView emptyView;

    /**
     * This class ignores the returned value.
     */
    protected abstract boolean postLoadDataTask(boolean loadImmediately);

    protected abstract void populateUIWithData();

    @StringRes
    protected abstract int getNoDataMessage();

    /**
     * Override when an item that is present should still count as having no data.
     */
    protected boolean hasItem() {
        return item != null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = view.findViewById(R.id.content_view);
        emptyView = view.findViewById(android.R.id.empty);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loader id 0. initLoader reuses an existing loader with the same id, for instance after a
        // configuration change, and delivers its last data again.
        LoaderManager.getInstance(this).initLoader(0, null, this);
        // Started after the loader, so stored data can show while the server is asked.
        postLoadDataTask(false);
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

    protected void loadDataStarted() {
        // Once an item is shown, a reload keeps the content instead of switching to the loading
        // message.
        if (!hasItem()) {
            showMessage(R.string.web_loading);
        }
    }

    protected void loadDataFinished(TaskFinishedEvent event) {
        // The event is not read. If storage still has no item, the no-data text stays until a
        // later onLoadFinished brings data.
        if (!hasItem()) {
            showMessage(getNoDataMessage());
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<T> loader, T data) {
        // Replaced on every delivery, so a null hides content that was shown before.
        item = data;
        if (hasItem()) {
            contentView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            populateUIWithData();
        } else {
            showMessage(getNoDataMessage());
        }
    }

    private void showMessage(@StringRes int message) {
        contentView.setVisibility(View.GONE);
        emptyView.setText(message);
        emptyView.setVisibility(View.VISIBLE);
    }
}
