/*
 * An empty public class with no fields or methods, so it holds no state.
 */
package com.tortevo.mobile.request_trainer.viewmodel;

public class RequestTrainerViewModel {
}
