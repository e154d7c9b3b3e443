package com.tortevo.mobile.qlt_locked_features.membership_inactive.adapter

import java.util.Date

/** Why a Qualitrain membership is inactive: not started yet (from its date), expired, or unknown. */
sealed class MembershipStatus

class StatusNotStarted(val contractSignedDate: Date) : MembershipStatus()

object StatusExpired : MembershipStatus()

object StatusUnknown : MembershipStatus()
