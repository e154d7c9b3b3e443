/*
 * Toggles the favourite mark of the club given at construction. It reads the company row, flips
 * the mark, writes the row back with insertAll, and tracks whichever of the two analytics events
 * matches the new state. The started and finished events carry the club uuid, so listeners can
 * tell which club's change began or ended. Equality and hashing use the club uuid only.
 */
package com.tortevo.mobile.findaclass.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.dao.CompaniesDao;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

import java.util.Collections;

/**
 * Marks a club as the member's favourite, or unmarks it (in the companies table), and tracks which it was.
 */
public class FavouriteCompanyTask implements Task {

    private final String clubUuid;
    /**
     * Both events stay null until setAnalyticsEvent runs, and a null event is not tracked.
     */
    private AnalyticsEvent.Type favoritedEvent;
    private AnalyticsEvent.Type unfavoritedEvent;

    public FavouriteCompanyTask(String clubUuid) {
        this.clubUuid = clubUuid;
    }

    public void setAnalyticsEvent(AnalyticsEvent.Type favoritedEvent, AnalyticsEvent.Type unfavoritedEvent) {
        this.favoritedEvent = favoritedEvent;
        this.unfavoritedEvent = unfavoritedEvent;
    }

    @Override
    public void execute(TortevoApplication app) {
        CompaniesDao companiesDao = TortevoApplication.getComponent().companiesDao();
        // An unknown club ends the task with no write and no event.
        Company company = companiesDao.getCompanyByUuid(clubUuid);
        if (company == null) {
            return;
        }
        boolean favourite = !company.isFavorite();
        // Marking stores favoriteId 1; unmarking stores -1.
        company.setFavoriteId(favourite ? 1 : -1);
        companiesDao.insertAll(Collections.singletonList(company));
        // For example, a club that is not yet a favourite becomes one, so favoritedEvent is
        // tracked.
        AnalyticsEvent.Type event = favourite ? favoritedEvent : unfavoritedEvent;
        if (event != null) {
            TortevoApplication.getComponent().analyticsTracker().trackEvent(event.newEvent());
        }
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent(clubUuid);
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(clubUuid);
    }

    @Override
    public boolean equals(Object other) {
        // Two tasks for the same club compare equal, whatever events were set on them.
        return other instanceof FavouriteCompanyTask && ((FavouriteCompanyTask) other).clubUuid.equals(clubUuid);
    }

    @Override
    public int hashCode() {
        return clubUuid.hashCode();
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

    public static class StartedEvent extends TaskStartedEvent {
        public final String clubUuid;

        StartedEvent(String clubUuid) {
            this.clubUuid = clubUuid;
        }
    }

    public static class FinishedEvent extends TaskFinishedEvent {
        public final String clubUuid;

        FinishedEvent(String clubUuid) {
            this.clubUuid = clubUuid;
        }
    }
}
