package com.tortevo.mobile.findaclass2.start.usecase

import com.tortevo.mobile.core.model.Company

interface IFindAClass2StartUseCase {
    /** The clubs the user can visit, refreshed from the server (with their locations) and kept on the device. */
    suspend fun loadClubs(): List<Company>
}
