/*
 * Fetches the signed-in user's clubs from the server and inserts them into the companies table,
 * running through the TasksExecutor. The boolean flag decides whether locations are requested. It
 * also makes tasks with different flags distinct to the executor.
 */
package com.tortevo.mobile.core.task;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.dao.CompaniesDao;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * GET /np/exercisers/{uuid}/companies: the clubs the user can visit (with their locations when asked for all),
 * stored in the companies table.
 */
public class UpdateCompaniesTask implements Task {

    static final String PATH_COMPANIES = "/np/exercisers/%s/companies";

    @Inject
    @AuthorizableHttpClient
    OkHttpClient httpClient;
    @Inject
    ObjectMapper objectMapper;
    @Inject
    CompaniesDao companiesDao;

    private final boolean updateGeoForAllCompanies;

    public UpdateCompaniesTask(boolean updateGeoForAllCompanies) {
        this.updateGeoForAllCompanies = updateGeoForAllCompanies;
        // Fields are filled here from the application component, so that component must exist
        // before a task is constructed.
        TortevoApplication.getComponent().inject(this);
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        UserCredentials credentials = app.getLastUsedUserCredentials();
        if (credentials == null) {
            // With no stored credentials the task ends normally, so it is reported as SUCCESS with
            // nothing fetched.
            return;
        }
        String body = new Call(httpClient).acceptJson().credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_COMPANIES, credentials.getUuid()))
                .param("withGeo", updateGeoForAllCompanies)
                .executeGet().verify().getBody();
        // The TypeReference keeps the element type, so Jackson builds Company objects rather than
        // maps.
        List<Company> companies = objectMapper.readValue(body, new TypeReference<List<Company>>() {
        });
        companiesDao.insertAll(companies);
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent();
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash code depend only on the flag, so two tasks with the same flag count as
        // one task to the executor. A second post while one is running is dropped.
        return other instanceof UpdateCompaniesTask
                && ((UpdateCompaniesTask) other).updateGeoForAllCompanies == updateGeoForAllCompanies;
    }

    @Override
    public int hashCode() {
        return UpdateCompaniesTask.class.hashCode() * 31 + (updateGeoForAllCompanies ? 1 : 0);
    }

    /**
     * Separate event classes for each task let a listener choose this task's events by parameter
     * type.
     */
    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {
    }
}
