package com.tortevo.mobile.common.usecases;

import java.util.TimerTask;

/**
 * Wraps a command in a new TimerTask for each scheduling (a TimerTask can be scheduled only once).
 */
public interface ITimerTaskProducer {

    TimerTask newInstance(Runnable command);
}
