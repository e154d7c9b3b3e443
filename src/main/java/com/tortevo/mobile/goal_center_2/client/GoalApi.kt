/*
 * Builds authenticated JSON requests against per-exerciser goal paths, filling the %s in each path
 * with the credentials' uuid. Each call reads the credentials provider twice, once for the
 * request's credentials and once for the path. verify runs before any body is parsed.
 */
package com.tortevo.mobile.goal_center_2.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.goal_center_2.model.Goal
import com.tortevo.mobile.goal_center_2.model.GoalWithProgressHistory
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

private const val PATH_ACTIVE_GOAL = "/np/exercisers/%s/goals/active"
private const val PATH_GOALS = "/np/exercisers/%s/goals"
private const val PATH_COMPLETED_GOALS = "/np/exercisers/%s/goals/completed"

/**
 * The goal center's calls: the member's running goal with its progress (null when none is set), the goals they reached,
 * and setting a new goal (a target type and value) in place of the running one.
 */
class GoalApi @Inject constructor(
    private val credentialsProvider: Provider<UserCredentials>,
    @AuthorizableHttpClient private val httpClient: OkHttpClient,
    private val objectMapper: ObjectMapper
) {
    /**
     * The body is parsed as a tree first, so a missing or JSON-null goal field yields null instead
     * of a half-filled object. Only when that field is present is the whole tree, not just the
     * goal field, mapped to GoalWithProgressHistory.
     */
    fun getActiveGoal(): GoalWithProgressHistory? =
        Call(httpClient).acceptJson().credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters(PATH_ACTIVE_GOAL, credentialsProvider.get().uuid))
            .executeGet().verify()
            .let { objectMapper.readTree(it.body) }
            .takeIf { it.hasNonNull("goal") }
            ?.let { objectMapper.treeToValue(it, GoalWithProgressHistory::class.java) }

    fun getCompletedGoals(): List<Goal> =
        Call(httpClient).acceptJson().credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters(PATH_COMPLETED_GOALS, credentialsProvider.get().uuid))
            .executeGet().verify()
            .let { objectMapper.readValue(it.body, objectMapper.typeFactory.constructCollectionType(List::class.java, Goal::class.java)) }

    fun createGoal(targetType: String, targetValue: Double) {
        Call(httpClient).acceptJson().credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters(PATH_GOALS, credentialsProvider.get().uuid))
            .param("targetType", targetType).param("targetValue", targetValue)
            .executePost().verify()
    }
}
