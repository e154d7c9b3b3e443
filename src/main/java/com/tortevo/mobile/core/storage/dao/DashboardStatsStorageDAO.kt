package com.tortevo.mobile.core.storage.dao

import javax.inject.Inject

/** The dashboard's stored statistics; the guest pass use case receives it and reads nothing from it yet. */
class DashboardStatsStorageDAO @Inject constructor()
