package com.tortevo.mobile.analysis.profile_update_request.listener

/** A screen that shows the analysis again once the intro screen has updated the user's birthday and gender. */
interface OnProfileUpdatedListened {
    fun onProfileUpdated()
}
