/*
 * Runs a command once after a delay on a shared Timer and keeps at most one pending task: execute
 * cancels the previous task before scheduling a new one from the task producer.
 */
package com.tortevo.mobile.common.usecases;

import java.util.Timer;
import java.util.TimerTask;

public class DelayedTimerUseCase implements IDelayedTimerUseCase {

    private final Timer timer;
    private final ITimerTaskProducer taskProducer;

    private TimerTask task;

    public DelayedTimerUseCase(Timer timer, ITimerTaskProducer taskProducer) {
        this.timer = timer;
        this.taskProducer = taskProducer;
    }

    @Override
    public void execute(long delay, Runnable command) {
        cancel();
        task = taskProducer.newInstance(command);
        timer.schedule(task, delay);
    }

    @Override
    public void cancel(){
        // Calling this before the first execute does nothing, because task starts out null.
        if (task != null) {
            task.cancel();
        }
    }
}
