/*
 * Screens the dashboard can open, carried out by Dashboard3Activity.
 */
package com.tortevo.mobile.dashboard3.screen.navigation

interface IDashboard3Navigation {
    fun openSideMenu()
    fun openCheckIn()
    fun openQuickActions()
}
