package com.tortevo.mobile.request_trainer.usecase;

import com.tortevo.mobile.core.usecases.observable.CoroutineSubscription;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;

import java.util.List;

/**
 * The trainer request: the header text, the goal types to choose from (labels and the codes sent), and sending
 * the request (the observer gets true once the server took it).
 */
public interface IRequestTrainerUseCase {

    String getHeader();

    List<String> getGoalTypes();

    String getGoalTypeCode(int index);

    CoroutineSubscription submitRequest(String phone, String goalType, String comments, String topic,
                                        UseCaseObserver<Boolean> observer);

    String getLocalizedTopicByType(String type);
}
