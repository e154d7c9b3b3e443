package com.tortevo.mobile.findaclass

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.R
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.storage.repository.UserProfileRepository
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Find a Class (features "findAClass" and "findAClassPT"): the class schedule of the club the user looked at last,
 * or of the home club the first time. The intent carries the type of classes to show (null: all) and whether it is
 * the personal training schedule. The club is kept for the next visit.
 */
class LastVisitClubActivity : ClubActivity() {

    @Inject
    lateinit var companiesDao: CompaniesDao
    @Inject
    lateinit var userProfileRepository: UserProfileRepository

    var clubUuid: String? = null
        private set
    val classType: String? get() = intent.getStringExtra(EXTRA_CLASS_TYPE)
    val isPersonal: Boolean get() = intent.getBooleanExtra(EXTRA_IS_PERSONAL, false)

    companion object {
        const val EXTRA_CLASS_TYPE = "extra_class_type"
        const val EXTRA_IS_PERSONAL = "extra_is_personal"
        private const val PREFS = "find_a_class"
        private const val PREF_LAST_VISIT_CLUB_UUID = "last_visit_club_uuid"

        fun createIntent(context: Context, classType: String?, isPersonal: Boolean): Intent {
            return Intent(context, LastVisitClubActivity::class.java)
                .putExtra(EXTRA_CLASS_TYPE, classType)
                .putExtra(EXTRA_IS_PERSONAL, isPersonal)
        }

        /** Remembers the club whose schedule the user looked at, for the next visit. */
        fun setLastVisitClub(context: Context, clubUuid: String) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(PREF_LAST_VISIT_CLUB_UUID, clubUuid).apply()
        }

        fun getLastVisitClub(context: Context): String? =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(PREF_LAST_VISIT_CLUB_UUID, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        clubUuid = getLastVisitClub(this) ?: userProfileRepository.profile?.homeClubUuid
        val club = companiesDao.getCompany(clubUuid)
        title = club?.name ?: getString(R.string.find_a_class_title)
        clubUuid?.let {
            setLastVisitClub(this, it)
            showClasses(it, club?.name, classType, isPersonal, club?.externalMappingId)
        }
    }

    override fun getAnalyticsScreenName(): String? = if (isPersonal) "Find a Class PT" else "Find a Class"
}
