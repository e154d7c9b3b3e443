package com.tortevo.mobile.advanced_workouts.history.hrm.view

/** The heart-rate monitor workout's details view. */
interface IAdvancedHrmDetailsView
