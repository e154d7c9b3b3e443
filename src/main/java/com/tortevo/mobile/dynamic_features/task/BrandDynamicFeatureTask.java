/*
 * A Task that fetches the description of the brand named by this build's application id and hands
 * it to ConfigDAO.save. The constructor takes its dependencies from the application component, so
 * an instance can execute once it is created. Its start and finish are described by its own
 * StartedEvent and FinishedEvent types, and Listener declares a callback for each.
 */
package com.tortevo.mobile.dynamic_features.task;

import com.tortevo.mobile.BuildConfig;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.BrandDescription;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.dynamic_features.client.BrandDescriptionApi;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Loads the brand's description (enabled brand features and their settings) from the backend and keeps it in
 * the ConfigDAO, where BrandConfig reads it.
 */
public class BrandDynamicFeatureTask implements Task {

    @Inject
    BrandDescriptionApi brandDescriptionApi;
    @Inject
    ConfigDAO configDAO;

    public BrandDynamicFeatureTask() {
        // Field injection fills both @Inject fields, which execute needs.
        TortevoApplication.getComponent().inject(this);
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        // A failing fetch throws out of execute before save, so this run stores nothing.
        BrandDescription description = brandDescriptionApi.getBrandDescription(BuildConfig.APPLICATION_ID);
        configDAO.save(description);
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
    public long getSkipExecutionPeriod() {
        // 5 minutes, returned as 300,000 ms.
        return TimeUnit.MINUTES.toMillis(5);
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances are equal and share one hash code, so collections that rely on equals
        // see them as the same task.
        return other instanceof BrandDynamicFeatureTask;
    }

    @Override
    public int hashCode() {
        return BrandDynamicFeatureTask.class.hashCode();
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
