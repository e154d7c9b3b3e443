/*
 * Replaces the parent's loading with a Loader that watches the classes table through LiveData.
 * Each list the LiveData emits becomes a new GroupXClassesCache for this club. A refresh launches
 * the legacy LOAD_CLUB_CLASSES task, and its writes to the table reach the loader. Loading more
 * goes through the core task launcher instead. Each finished load goes to the parent first, then
 * to the single registered data-changed listener, if there is one.
 */
package com.tortevo.mobile.findaclass.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.loader.content.Loader;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.groupx.model.AllowedOptions;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.model.GroupXClassesCache;
import com.tortevo.mobile.groupx.task.LoadMoreGroupXClassesTask;
import com.tortevo.mobile.legacy.task.TaskLauncher;
import com.tortevo.mobile.legacy.task.TaskType;

import java.util.ArrayList;
import java.util.List;

/**
 * The club timeline of a club whose schedule is kept under an external mapping: the club's coming classes of the
 * classes table, which the LOAD_CLUB_CLASSES task fills from the server.
 */
public class MyIClubScheduleFragment extends ClubTimelineInstructorClassFragment {

    /**
     * There is at most one listener; setting another replaces it.
     */
    private onDataChangedListener dataChangedListener;
    private AllowedOptions allowedOptions;

    @Override
    protected TaskType getLoadTask() {
        return TaskType.LOAD_CLUB_CLASSES;
    }

    @NonNull
    @Override
    public Loader onCreateLoader(final int id, final Bundle args) {
        // The id and args are ignored: the loader is always built for this fragment's clubUuid.
        return new ClassesLoader(requireContext(), clubUuid);
    }

    @Override
    public void onLoadFinished(final Loader<GroupXClassesCache> loader, final GroupXClassesCache data) {
        // The parent handles the data before the listener is told.
        super.onLoadFinished(loader, data);
        if (dataChangedListener != null) {
            dataChangedListener.onDataChanged();
        }
    }

    @Override
    public void setOnDataChangedListener(final onDataChangedListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    @Override
    public void removeOnDataChangedListener() {
        dataChangedListener = null;
    }

    @Override
    public GroupXClassesCache provideGroupXData() {
        // Before any load, an empty timeline is built once and kept, so callers never get null
        // here.
        if (groupExData == null) {
            groupExData = new GroupXClassesCache.Builder().setTimeline(new ArrayList<>()).build();
        }
        return groupExData;
    }

    @Override
    public void syncData(final boolean forceSync) {
        // Every call launches the task with launchForce, whatever forceSync is, and passes the
        // club uuid as PARAM_CLUB_UUID.
        TaskLauncher.initTask(getActivity(), loadTask).addExtra("PARAM_CLUB_UUID", clubUuid).launchForce();
    }

    @Override
    public AllowedOptions getAllowedOptions() {
        if (allowedOptions == null) {
            // The options are read from the database once and kept; a null result is looked up
            // again on the next call.
            allowedOptions = TortevoApplication.getComponent().allowedOptionsDao().getForClubOrBrand(clubUuid);
        }
        return allowedOptions;
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks the current cache for the interval after what it holds (getNextInterval with 28)
        // and runs LoadMoreGroupXClassesTask for that interval.
        com.tortevo.mobile.core.task.TaskLauncher.initTask(getActivity(),
                new LoadMoreGroupXClassesTask(clubUuid, null, provideGroupXData().getNextInterval(28)), true).launch();
    }

    /** The club's classes not yet begun, delivered anew whenever the classes table changes while started. */
    private static class ClassesLoader extends Loader<GroupXClassesCache> implements Observer<List<GroupXClass>> {

        private final String clubUuid;
        private final LiveData<List<GroupXClass>> classes;

        ClassesLoader(final Context context, final String clubUuid) {
            super(context);
            this.clubUuid = clubUuid;
            // The query is built once, using GroupXClassesCache.getBeginDate() at construction
            // time, so its begin date does not move while the loader lives.
            classes = TortevoApplication.getComponent().classesDao()
                    .getForClubLiveData(clubUuid, GroupXClassesCache.getBeginDate(), null);
        }

        @Override
        protected void onStartLoading() {
            // observeForever is used because a Loader has no lifecycle; the observer is removed
            // again on stop and on reset.
            classes.observeForever(this);
        }

        @Override
        protected void onStopLoading() {
            classes.removeObserver(this);
        }

        @Override
        protected void onReset() {
            classes.removeObserver(this);
        }

        @Override
        public void onChanged(final List<GroupXClass> timeline) {
            // Each change builds a new cache tagged with the club uuid, and that cache replaces
            // the last one delivered.
            GroupXClassesCache cache = new GroupXClassesCache.Builder().setTimeline(timeline).build();
            cache.setClubId(clubUuid);
            deliverResult(cache);
        }
    }
}
