/*
 * Turns the filter's locations into a list of club schedules. clubs picks the clubs from the
 * companies DAO, schedule turns each club into a Schedule or drops it, and loadSchedules runs both
 * inside runAsyncAwait within runWithCoroutine and hands the list to the observer's onData.
 */
package com.tortevo.mobile.findaclass2.start.usecase

import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings
import com.tortevo.mobile.findaclass2.filter.model.LocationFilterCategory
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * The clubs' own class schedules: each club of the filter's locations (the home club, the favourite clubs or the
 * clubs picked) that publishes its class timetable as a page (clubInfoClassUrl) gives one; a ".pdf" page is a PDF.
 */
class ClassScheduleUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val userCredentials: UserCredentials?,
    private val companiesDao: CompaniesDao
) : IClassScheduleUseCase {

    override fun loadSchedules(filterSettings: FilterSettings, observer: UseCaseObserver<List<Schedule>>): Subscription =
        coroutineScope.runWithCoroutine(observer) {
            observer.onData(runAsyncAwait { clubs(filterSettings).mapNotNull(::schedule) })
        }

    /**
     * Explicit club uuids win over the location category, so FAVORITE with two picked uuids loads
     * just those two. Any category other than FAVORITE or HOME, with no uuids, gives an empty list
     * and so no schedules.
     */
    private fun clubs(filterSettings: FilterSettings): List<Company> = when {
        filterSettings.companyIds.isNotEmpty() -> companiesDao.getCompaniesByUuids(filterSettings.companyIds)
        filterSettings.locationFilter == LocationFilterCategory.FAVORITE -> companiesDao.getFavoriteCompanies()
        // With no credentials the lookup gets a null uuid, and listOfNotNull drops a null result.
        filterSettings.locationFilter == LocationFilterCategory.HOME ->
            listOfNotNull(companiesDao.getCompanyByUuid(userCredentials?.homeClubUuid))
        else -> emptyList()
    }

    private fun schedule(club: Company): Schedule? {
        // A null or blank page gives no schedule, so mapNotNull leaves that club out.
        val url = club.clubInfoClassUrl?.takeIf { it.isNotBlank() } ?: return null
        return Schedule().apply {
            // The query is cut off before the extension test, which ignores case:
            // "timetable.PDF?v=2" becomes "timetable.PDF" and counts as a PDF.
            source = if (url.substringBefore('?').endsWith(".pdf", true)) Schedule.Source.PDF else Schedule.Source.URL
            this.url = url
            clubName = club.name
        }
    }
}
