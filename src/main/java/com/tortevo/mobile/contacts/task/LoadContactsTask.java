/*
 * Fetches one club's contacts answer with the last used credentials, turns it into a list of Hours
 * and stores that list for the club. execute does the request and the storing, parseHours does the
 * JSON work, and the number of saved entries feeds the event built by getTaskFinishedEvent, so
 * that count is only meaningful after execute has run.
 */
package com.tortevo.mobile.contacts.task;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.contacts.model.Hours;
import com.tortevo.mobile.contacts.model.Weekday;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.dao.WorkingHoursStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * GET /np/companies/{uuid}/contacts: a club's opening hours, stored for the WorkingHoursLoader (the
 * free-text hours as a single TEXT day).
 */
public class LoadContactsTask implements Task {

    static final String PATH_CONTACTS = "/np/companies/%s/contacts";

    /**
     * Set by the inject call in the constructor, so the client is in place before execute runs.
     */
    @Inject
    @AuthorizableHttpClient
    OkHttpClient httpClient;

    private final String clubUuid;
    /**
     * Stays 0 until execute has stored the hours, so a failing execute reports 0.
     */
    private int loadedItemsCount;

    public LoadContactsTask(String clubUuid) {
        this.clubUuid = clubUuid;
        TortevoApplication.getComponent().inject(this);
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        UserCredentials credentials = app.getLastUsedUserCredentials();
        // Parsing and storing follow only once this chain returns a body, so an exception here
        // stores nothing.
        String body = new Call(httpClient).acceptJson().credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_CONTACTS, clubUuid))
                .executeGet().verify().getBody();
        List<Hours> hours = parseHours(body);
        new WorkingHoursStorageDAO(app).saveWorkingHoursForClub(clubUuid, hours);
        loadedItemsCount = hours.size();
    }

    /**
     * The week's hours of the contacts answer, or its free text as one TEXT entry when it has no days.
     */
    static List<Hours> parseHours(String body) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode contacts = mapper.readTree(body);
        List<Hours> hours = new ArrayList<>();
        // path returns a missing node instead of null, so an answer without workingHours yields no
        // days.
        for (JsonNode day : contacts.path("workingHours")) {
            // Matching ignores case, so "mon" and "Mon" both give MONDAY; an unknown or missing
            // name gives null and the entry is dropped.
            Weekday weekday = Weekday.fromName(day.path("weekDay").asText());
            if (weekday != null) {
                hours.add(new Hours(weekday, day.path("workingHours").asText("")));
            }
        }
        String freeText = contacts.path("workingHoursFreeText").asText("");
        // Free text counts only when no day was recognised: a Monday entry plus free text yields
        // just the Monday entry, no days plus "Open daily" yields one TEXT entry, and both empty
        // yields an empty list.
        if (hours.isEmpty() && !freeText.isEmpty()) {
            return Collections.singletonList(new Hours(Weekday.TEXT, freeText));
        }
        return hours;
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        FinishedEvent event = new FinishedEvent();
        event.setLoadedItemsCount(loadedItemsCount);
        return event;
    }

    @Override
    public boolean equals(Object other) {
        // Only the club's uuid counts, so tasks for the same club are equal whatever their loaded
        // counts.
        return other instanceof LoadContactsTask && Objects.equals(((LoadContactsTask) other).clubUuid, clubUuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(LoadContactsTask.class, clubUuid);
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
    }

    /**
     * Screens showing the hours listen to the task's events.
     */
    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
