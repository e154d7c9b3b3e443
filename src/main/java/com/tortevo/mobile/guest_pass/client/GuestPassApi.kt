package com.tortevo.mobile.guest_pass.client

import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.Company
import java.io.IOException

interface GuestPassApi {

    /**
     * The clubs a guest pass can be used at.
     */
    @Throws(IOException::class, TortevoException::class)
    fun locations(): List<Company>
}
