/*
 * Builds the share text from the previous rank and hands an ACTION_SEND text/plain intent to the
 * system chooser. The observer gets onStarted, then onData or onError, then onFinished from the
 * finally block.
 */
package com.tortevo.mobile.activity.ranking_ended.usecase

import android.app.Activity
import android.content.Intent
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.client.dto.PreviousRankDTO
import com.tortevo.mobile.activity.extensions.toOrdinal
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import javax.inject.Inject

/**
 * Shares the user's place in the gym ranking as text ("I am 3rd of 120 in the gym ranking of <brand>") through
 * the system's share sheet.
 */
class ShareRankingResultUseCase @Inject constructor(
    private val activity: Activity,
    private val brandConfig: IBrandConfig,
    private val localisationUseCase: ILocalisationUseCase
) : IShareRankingResultUseCase {

    override fun shareRankingResults(rank: PreviousRankDTO, observer: UseCaseObserver<Unit>) {
        observer.onStarted()
        try {
            // A null rank or null value becomes 0, which selects the text without a place.
            val place = rank.rank?.value ?: 0
            // For example, place 3 is written as an ordinal in the user's locale, followed by the
            // total number of users and the brand name.
            val text = if (place > 0) {
                activity.getString(R.string.share_gym_ranking_S_D_S, place.toOrdinal(localisationUseCase.locale), rank.totalNumberOfUsers, brandConfig.brandName())
            } else {
                activity.getString(R.string.share_gym_ranking_no_rank_S, brandConfig.brandName())
            }
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
            }
            // The chooser has no title. A failure to start it throws a RuntimeException, which
            // goes to onError.
            activity.startActivity(Intent.createChooser(intent, null))
            observer.onData(Unit)
        } catch (e: RuntimeException) {
            observer.onError(e)
        } finally {
            observer.onFinished()
        }
    }
}
