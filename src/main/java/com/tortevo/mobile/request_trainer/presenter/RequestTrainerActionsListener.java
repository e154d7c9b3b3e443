package com.tortevo.mobile.request_trainer.presenter;

/**
 * What the trainer request form reports: the goal type button, the chosen goal type (its index in the use
 * case's goal types) and the texts typed.
 */
public interface RequestTrainerActionsListener {

    void changeGoalType();

    void onGoalTypeChanged(int index);

    void onPhoneTextChanged(String phone);

    void onCommentsTextChanged(String comments);
}
