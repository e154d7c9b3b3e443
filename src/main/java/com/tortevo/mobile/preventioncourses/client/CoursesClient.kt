/*
 * Calls the prevention-courses REST API to list courses, units and modules, to read and advance a
 * user's progress, and to join or leave a course. Every method follows the same chain: a Call on
 * the authorizing OkHttp client accepts JSON, takes credentials fresh from the provider, builds
 * its URL with MobileApiUrl, executes, and applies verify() before the body is read. Responses are
 * mapped by the injected Jackson ObjectMapper through anonymous TypeReference subclasses, so
 * generic list types survive erasure. Per-user paths put the current credentials' uuid in the
 * first placeholder.
 */
package com.tortevo.mobile.preventioncourses.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.client.Response
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.preventioncourses.client.dto.ModuleDto
import com.tortevo.mobile.preventioncourses.client.dto.ProgressDto
import com.tortevo.mobile.preventioncourses.client.dto.UnitDto
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.model.UserProgress
import okhttp3.OkHttpClient
import javax.inject.Inject
import javax.inject.Provider

/**
 * Joining and leaving share one path and differ only by HTTP verb, PUT versus DELETE.
 */
private const val PATH_JOIN_COURSE = "/prevention-courses/api/v1.0/exercisers/%s/courses/%s"
private const val PATH_LEAVE_COURSE = "/prevention-courses/api/v1.0/exercisers/%s/courses/%s"
private const val PATH_COURSES_LIST = "/prevention-courses/api/v1.0/courses"
private const val PATH_UNITS_LIST = "/prevention-courses/api/v1.0/courses/%s/units"
private const val PATH_MODULES_LIST = "/prevention-courses/api/v1.0/courses/%s/units/%s/modules"
private const val PATH_COMPLETE_MODULE =
    "/prevention-courses/api/v1.0/exercisers/%s/completed-modules/%s"
/**
 * Name of the parameter that carries the caller's time-zone id on progress reads and on module
 * completion.
 */
private const val PARAM_TIMEZONE = "timezone"
private const val PATH_PROGRESS = "/prevention-courses/api/v1.0/exercisers/%s/courses/%s/progress"

class CoursesClient @Inject constructor(
    private val credentialsProvider: Provider<UserCredentials>,
    private val objectMapper: ObjectMapper,
    @AuthorizableHttpClient private val authorizableHttpClient: OkHttpClient

) : CoursesApi {
    /**
     * The course list needs no user segment in its path, and its body maps straight to the Course
     * model rather than to a DTO.
     */
    override fun getCourses(): List<Course> {
        val response: Response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPath(PATH_COURSES_LIST))
            .executeGet()
            .verify()

        return objectMapper.readValue(
            response.body,
            object : TypeReference<List<Course>>() {}
        )
    }

    override fun getUnits(courseId: String): List<UnitDto> {
        val response: Response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters(PATH_UNITS_LIST, courseId))
            .executeGet()
            .verify()

        return objectMapper.readValue(
            response.body,
            object : TypeReference<List<UnitDto>>() {}
        )
    }

    /**
     * Modules are addressed under both their course and their unit, which fill the two
     * placeholders in that order.
     */
    override fun getModules(courseId: String, unitId: String): List<ModuleDto> {
        val response: Response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters(PATH_MODULES_LIST, courseId, unitId))
            .executeGet()
            .verify()

        return objectMapper.readValue(
            response.body,
            object : TypeReference<List<ModuleDto>>() {}
        )
    }

    /**
     * credentialsProvider.get() must return non-null here, because the !! throws
     * NullPointerException before any request is made. For uuid "u1" and courseId "c7", the path
     * becomes /prevention-courses/api/v1.0/exercisers/u1/courses/c7/progress.
     */
    override fun getProgress(courseId: String, timeZoneId: String): ProgressDto {
        val response: Response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(
                MobileApiUrl.withPathParameters(
                    PATH_PROGRESS,
                    credentialsProvider.get()!!.uuid, courseId
                )
            )
            .param(PARAM_TIMEZONE, timeZoneId)
            .executeGet()
            .verify()

        return objectMapper.readValue(
            response.body,
            object : TypeReference<ProgressDto>() {}
        )
    }

    /**
     * Marks a module complete with a PUT and returns the progress the server reports afterwards.
     * Only the module id appears in the path, not the course id.
     */
    override fun completeModule(moduleId: String, timeZoneId: String): ProgressDto {
        val response: Response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(
                MobileApiUrl.withPathParameters(
                    PATH_COMPLETE_MODULE,
                    credentialsProvider.get()!!.uuid, moduleId
                )
            )
            .param(PARAM_TIMEZONE, timeZoneId)
            .executePut()
            .verify()

        return objectMapper.readValue(
            response.body,
            object : TypeReference<ProgressDto>() {}
        )
    }

    /**
     * Joining is a PUT on the user's course path and returns the resulting UserProgress.
     */
    override fun joinCourse(courseId: String): UserProgress {
        val response: Response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(
                MobileApiUrl.withPathParameters(
                    "/prevention-courses/api/v1.0/exercisers/%s/courses/%s",
                    credentialsProvider.get()!!.uuid, courseId
                )
            )
            .executePut()
            .verify()

        return objectMapper.readValue(
            response.body,
            object : TypeReference<UserProgress>() {}
        )
    }

    /**
     * Leaving sends a DELETE on the same path that joinCourse uses. The response body is never
     * read, so only verify() acts on the result.
     */
    override fun leaveCourse(courseId: String) {
        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(
                MobileApiUrl.withPathParameters(
                    "/prevention-courses/api/v1.0/exercisers/%s/courses/%s",
                    credentialsProvider.get()!!.uuid, courseId
                )
            )
            .executeDelete()
            .verify()
    }
}
