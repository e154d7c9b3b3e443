package com.tortevo.mobile.virtual_classes.home.navigation

/**
 * The virtual classes home screen. It only hosts the landing, which navigates on its own
 * (IVirtualClassesLandingNavigation), so it declares no navigation of its own.
 */
interface IVirtualClassesHomeNavigation
