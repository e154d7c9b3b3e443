package com.tortevo.mobile.common.usecases;

/**
 * Runs a command once after a delay; a new execute replaces the command still waiting.
 */
public interface IDelayedTimerUseCase {

    void execute(long delay, Runnable command);

    void cancel();
}
