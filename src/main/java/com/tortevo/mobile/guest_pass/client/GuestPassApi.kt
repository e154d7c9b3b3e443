package com.tortevo.mobile.guest_pass.client

import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import java.io.IOException

/** The signed-in user's guest pass on the backend. */
interface GuestPassApi {
    /** The pass, or null when the user has none. */
    fun getGuestPass(): GuestPassConfig?

    /** Activates the pass that is not active yet and returns it. */
    fun activateGuestPass(): GuestPassConfig

    /**
     * The clubs a guest pass can be used at.
     */
    @Throws(IOException::class, TortevoException::class)
    fun locations(): List<Company>
}
