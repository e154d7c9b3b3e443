package com.tortevo.mobile.request_trainer.view

/** The trainer request form as its presenter drives it. */
interface IRequestTrainerView {
    /** Opens the list of goal types next to the goal type button. */
    fun showChangeGoalTypeView()
}
