package com.tortevo.mobile.activity.activity_levels.usecase

import com.tortevo.mobile.activity.activity_levels.model.MotivationalQuoteType
import com.tortevo.mobile.activity.client.ActivityApi
import com.tortevo.mobile.activity.client.dto.ActivityLevel
import com.tortevo.mobile.activity.client.dto.ActivityLevelDTO
import com.tortevo.mobile.activity.client.dto.ActivityLevelDefinitionDTO
import com.tortevo.mobile.activity.di.UserActivityLevel
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * The user's level from the server, set against the level stored at the last visit (UserActivityLevel): a higher
 * level is an upgrade, a lower one a downgrade, the same level with fewer points a new period that kept it; the
 * same level otherwise shows the level's quote on a first visit and the points' change after that. The new level
 * is stored for the next visit and for sharing.
 */
@ScreenScope
class ActivityLevelsUseCase @Inject constructor(
    private val api: ActivityApi,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val coroutineScope: CoroutineScope,
    @UserActivityLevel private val userActivityLevel: IPreference<ActivityLevelDTO>
) : IActivityLevelsUseCase {

    override fun loadActivityLevel(observer: UseCaseObserver<ActivityLevel>) {
        coroutineScope.runWithCoroutine(observer) {
            val response = runAsyncAwait(networkInfoUseCase) { api.getActivityLevel() }
            val previous = userActivityLevel.get()
            val definitions = response.activityLevelsDefinitions
            val definition = definitionOf(definitions, response.activityLevel.level)
            val previousLevel = previous?.let { definitionOf(definitions, it.level).level }
            val quoteType = when {
                previousLevel == null -> MotivationalQuoteType.LEVEL_HOLD
                definition.level > previousLevel -> MotivationalQuoteType.LEVEL_UPGRADED
                definition.level < previousLevel -> MotivationalQuoteType.LEVEL_DOWNGRADED
                response.activityLevel.points < previous.points -> MotivationalQuoteType.LEVEL_MAINTAINED
                else -> MotivationalQuoteType.NO_ACTIVITY
            }
            userActivityLevel.set(response.activityLevel)
            observer.onData(
                ActivityLevel(
                    response.activityLevel,
                    definition,
                    definitions,
                    previous?.points,
                    quoteType,
                    animateProgress = previous?.points != response.activityLevel.points,
                    animateMaintainIcon = quoteType == MotivationalQuoteType.LEVEL_MAINTAINED,
                    levelWasUpgraded = quoteType == MotivationalQuoteType.LEVEL_UPGRADED
                )
            )
        }
    }

    private fun definitionOf(definitions: List<ActivityLevelDefinitionDTO>, levelType: String) =
        definitions.firstOrNull { it.levelType == levelType } ?: ActivityLevelDefinitionDTO(levelType = levelType)
}
