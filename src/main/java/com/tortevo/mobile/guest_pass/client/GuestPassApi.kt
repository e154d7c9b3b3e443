package com.tortevo.mobile.guest_pass.client

import com.tortevo.mobile.guest_pass.model.GuestPassConfig

/** The signed-in user's guest pass on the backend. */
interface GuestPassApi {
    /** The pass, or null when the user has none. */
    fun getGuestPass(): GuestPassConfig?

    /** Activates the pass that is not active yet and returns it. */
    fun activateGuestPass(): GuestPassConfig
}
