package com.tortevo.mobile.checkin_history.feature

import com.tortevo.mobile.core.model.features.Feature

/** The "checkInHistory" feature: its settings that the history screens read. */
interface CheckInHistoryFeature : Feature {
    /** True when only one-off reports may be requested (no recurring reports and no reports list). */
    fun recurringReportsDisabled(): Boolean
}
