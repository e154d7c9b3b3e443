/*
 * Declares the input the data adapter turns into a view model: loading, failure and offline flags
 * plus an optional TAN, which the adapter checks first.
 */
package com.tortevo.mobile.checkin_access_card.adapter

import com.tortevo.mobile.checkin_access_card.model.VerificationTan
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

interface ICheckinAccessCardDataAdapter : IDataAdapter<ICheckinAccessCardDataAdapter.Args> {
    data class Args(
        val isDataLoading: Boolean,
        val isLoadFailed: Boolean,
        val isNoInternetConnection: Boolean,
        val verificationTan: VerificationTan?
    )
}
