/*
 * A Task that pulls the signed-in user's feature list from ConfigApi.getFeatures and passes it
 * straight to FeaturesRepository.save. It is built like BrandDynamicFeatureTask: injection from
 * the application component in the constructor, its own start and finish event types, a 5-minute
 * period and class-wide equality.
 */
package com.tortevo.mobile.dynamic_features.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.repository.FeaturesRepository;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.dynamic_features.client.ConfigApi;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Loads the signed-in user's features from the backend into the features repository.
 */
public class DynamicFeaturesTask implements Task {

    @Inject
    ConfigApi configApi;
    @Inject
    FeaturesRepository featuresRepository;

    public DynamicFeaturesTask() {
        TortevoApplication.getComponent().inject(this);
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        // If getFeatures throws, save is not reached and the exception leaves execute.
        featuresRepository.save(configApi.getFeatures());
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
        // 300,000 ms.
        return TimeUnit.MINUTES.toMillis(5);
    }

    @Override
    public boolean equals(Object other) {
        // Every instance equals every other, matching the class-constant hashCode below.
        return other instanceof DynamicFeaturesTask;
    }

    @Override
    public int hashCode() {
        return DynamicFeaturesTask.class.hashCode();
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {
    }
}
