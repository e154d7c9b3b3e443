/*
 * Fetches one challenge by id from ChallengeApi, saves it through ChallengesDAO and hands it out
 * in the finished event. Dependencies come from the application component in the constructor, so
 * that component must be ready before a task is made. The finished event carries null unless
 * execute has completed. Two tasks for the same challenge id are equal and share a hash code.
 */
package com.tortevo.mobile.challenges.task;

import com.tortevo.mobile.challenges.client.ChallengeApi;
import com.tortevo.mobile.challenges.dao.ChallengesDAO;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

import javax.inject.Inject;

/**
 * Loads one challenge (with the member's stats) from the server and keeps it in the challenges table; the finished
 * event carries it.
 */
public class LoadChallengeStatsAndPrizeTask implements Task {

    @Inject
    ChallengeApi challengeApi;
    @Inject
    ChallengesDAO challengesDao;

    private final long challengeId;
    /**
     * Null until execute has fetched it.
     */
    private Challenge challenge;

    public LoadChallengeStatsAndPrizeTask(long challengeId) {
        this.challengeId = challengeId;
        TortevoApplication.getComponent().inject(this);
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        challenge = challengeApi.getChallenge(challengeId);
        // Saved only after the fetch returns; a failing fetch throws out of execute before
        // anything is stored.
        challengesDao.save(challenge);
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        FinishedEvent event = new FinishedEvent();
        event.challenge = challenge;
        return event;
    }

    @Override
    public boolean equals(Object other) {
        // Only the id counts, so two tasks for one challenge compare equal whatever their state.
        return other instanceof LoadChallengeStatsAndPrizeTask
                && ((LoadChallengeStatsAndPrizeTask) other).challengeId == challengeId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(challengeId);
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {
        public Challenge challenge;
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
