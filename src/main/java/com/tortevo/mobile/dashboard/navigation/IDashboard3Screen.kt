package com.tortevo.mobile.dashboard.navigation

/**
 * Marks the dashboard screen: feature fragments shown inside its tabs leave the options menu to it.
 */
interface IDashboard3Screen
