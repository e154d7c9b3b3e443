/*
 * Builds the side menu rows from a list of features and turns each row into a view model.
 * transformData puts a profile header row first, wrapping the first "myProfile" or "editProfile"
 * feature, and follows it with every feature except "signOut". Two subadapters then build the
 * header view model and the per-feature item view models. The header reads the user profile from
 * its provider inside the transform, which lets resetProfile refresh profile data by notifying the
 * affected rows without rebuilding the list.
 */
package com.tortevo.mobile.dashboard3.side_menu.adapter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.fullName
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.MyProfileFeature
import com.tortevo.mobile.core.model.features.configs.FeaturesUtils
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.util.StringUtils
import com.tortevo.mobile.dashboard3.side_menu.presenter.ISideMenu3ActionsListener
import com.tortevo.mobile.dashboard3.side_menu.viewmodel.SideMenu3DefaultItemViewModel
import com.tortevo.mobile.dashboard3.side_menu.viewmodel.SideMenu3ProfileHeaderViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider

@ScreenScope
class SideMenu3Adapter(
    private val userProfileProvider: Provider<UserProfile>,
    private val context: Context,
    internal val actionsListenerProvider: Provider<ISideMenu3ActionsListener>,
    feature: MyProfileFeature?
) : MVPTransformAdapter<List<Feature>>(), ISideMenu3Adapter {

    /**
     * Computed once, on first access, from the feature given to the constructor (null included);
     * after that it stays fixed for the adapter's life.
     */
    private val isHomeClubHidden: Boolean by lazy { checkHomeClubHidden(feature) }

    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        val profileHeaderAdapter = Subadapter.create(
            profileHeaderMatcher(),
            Transformator.Functional(
                profileHeaderFilter(),
                { _, _ ->
                    val userProfile = userProfileProvider.get()

                    // With no profile, every field falls back: an empty abbreviation, photo and
                    // title, and isPhotoEmpty true, so the header still builds.
                    val abbreviation = if (userProfile != null) StringUtils.getAbbreviation(userProfile.firstname, userProfile.lastname) else ""
                    // A null picture and an empty one both count as empty.
                    val isPhotoEmpty = userProfile?.profilePicture?.isEmpty() ?: true
                    val photoUrl = userProfile?.profilePicture.orEmpty()
                    val title = userProfile?.fullName.orEmpty()
                    val homeClubName = userProfile?.homeClubName.orEmpty()
                    // Matches on type(), not id(), so an "editProfile" feature alone still lets
                    // the current club name show.
                    val showCurrentClubName = domainData.none { it.type() == "myProfile" }
                    val showHomeClub = !isHomeClubHidden

                    SideMenu3ProfileHeaderViewModel(abbreviation, isPhotoEmpty, photoUrl, title, homeClubName, showCurrentClubName, showHomeClub)
                },
                profileHeaderListener(this@SideMenu3Adapter)
            )
        )

        val defaultItemAdapter = Subadapter.create(
            defaultItemMatcher(),
            Transformator.Functional(
                defaultItemFilter(),
                { feature, _ ->
                    val title = when (feature.id()) {
                        "myProfile" -> FeaturesUtils.getFeatureTitle(context, feature) ?: context.getString(R.string.edit_profile)
                        else -> FeaturesUtils.getFeatureTitle(context, feature).orEmpty()
                    }
                    val defaultIconRes = getDefaultIcon(feature)
                    val isDefaultIconUsed = defaultIconRes == 0
                    // The default drawable is passed along so the utility can use it for this
                    // feature's icon.
                    val iconUrl = FeaturesUtils.getFeatureIconUrl(context, feature, defaultIconRes)

                    SideMenu3DefaultItemViewModel(title, isDefaultIconUsed, defaultIconRes, iconUrl)
                },
                defaultItemListener(this@SideMenu3Adapter)
            )
        )

        return listOf(profileHeaderAdapter, defaultItemAdapter)
    }

    /**
     * Example: [myProfile, news, signOut] gives [Header(myProfile), myProfile, news], so the
     * profile feature appears both in the header and as its own row.
     */
    override fun transformData(features: List<Feature>): List<Any> {
        val resultList = ArrayList<Any>()
        // Only the first matching feature gets a header; with no match the list starts directly
        // with the features.
        features.firstOrNull { it.id() == "myProfile" || it.id() == "editProfile" }?.let {
            resultList.add(SideMenu3ProfileHeader(it))
        }
        // "signOut" is dropped whether or not a header was added.
        resultList.addAll(features.filter { it.id() != "signOut" })

        return resultList
    }

    override fun resetProfile() {
        // Does nothing when domainData is null or has no profile feature.
        val myProfileFeature = domainData?.firstOrNull { it.id() == "myProfile" || it.id() == "editProfile" }
        myProfileFeature?.let { feature ->
            items.apply {
                // Only redraws rows by index; the list and its order are unchanged, so the
                // header's transform runs again and re-reads the profile provider.
                forEachIndexed { index, item ->
                    if (item is SideMenu3ProfileHeader) notifyItemChanged(index)
                    if (item is Feature && (item.id() == "myProfile" || item.id() == "editProfile")) notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Maps a feature type to a menu icon. Several types share a drawable, and unknown types get
     * the generic side menu icon.
     */
    private fun getDefaultIcon(feature: Feature): Int {
        return when (feature.type()) {
            "accountSettings" -> R.drawable.ic_account_settings
            "checkInHistory" -> R.drawable.ic_check_in_history
            "checkinAccessCard" -> R.drawable.ic_egym_scan
            "xIDSettings" -> R.drawable.ic_xid_settings_dash3
            "qltPlusOneMembership",
            "qltPlusOne" -> R.drawable.ic_qlt_plus1
            "rateClubVisit",
            "feedback" -> R.drawable.ic_feedback_dash3
            "myProfile" -> R.drawable.ic_egym_my_profile_edit
            "connectedApps2" -> R.drawable.ic_connected_apps
            "settings" -> R.drawable.ic_egym_settings
            else -> R.drawable.ic_side_menu3_default
        }
    }
}
