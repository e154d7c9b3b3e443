/*
 * Turns an optional guest-pass configuration plus a barcode into one GuestPassViewModel of texts,
 * flags, drawables and a feature image address. getViewModel reads data.config once and passes it
 * to private helpers. Each helper sets one field by switching on the pass status (NONE, ACTIVE,
 * EXPIRED or no config at all), and the button rules also check the injected membership flags and
 * the "joinNow" feature. The injected values and the lazily loaded brand drawables and name stay
 * fixed for an adapter instance, so only the Arguments change between calls. The helpers only look
 * up resources and features, so their order does not matter.
 */
package com.tortevo.mobile.guest_pass.main.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.guest_pass.main.view.GuestPassView
import com.tortevo.mobile.guest_pass.main.viewmodel.GuestPassViewModel
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import javax.inject.Named

/**
 * Every named flag and string is a read-only constructor value, so a change of account type or
 * activation code requires a new adapter instance.
 */
@ScreenScope
class GuestPassDataAdapter @Inject constructor(
        view: GuestPassView,
        private val brandConfig: IBrandConfig,
        private val featuresRepository: IFeaturesRepository,
        private val context: Context,
        @Named("phoneNumber") private val phoneNumber: String,
        @Named("activationCode") private val activationCode: String,
        @Named("isAbc") private val isAbc: Boolean,
        @Named("isClubReady") private val isClubReady: Boolean,
        @Named("isEgymIDPWithMms") private val isEgymIDPWithMms: Boolean,
        @Named("isEgymIDPWithNonMms") private val isEgymIDPWithNonMms: Boolean,
        @Named("isNonMms") private val isNonMms: Boolean,
        @Named("homeClubName") private val homeClubName: String,
) : Adapter<Arguments, GuestPassViewModel>(view), IGuestPassDataAdapter {

    /**
     * Loaded on the first getViewModel call and then reused, so every view model built by this
     * adapter gets the same Drawable object.
     */
    private val brandIcon by lazy {
        ContextCompat.getDrawable(context, R.mipmap.ic_launcher)
    }

    /**
     * mutate() gives this drawable its own state before the colour filter is set, so tinting it
     * leaves other drawables loaded from bg_solid_2dp untouched; SRC_IN keeps the shape's alpha
     * and fills it with white_15.
     */
    private val brandIconBackground by lazy {
        ContextCompat.getDrawable(context, R.drawable.bg_solid_2dp)?.mutate()?.apply {
            val color = ContextCompat.getColor(context, R.color.white_15)
            colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Queried once and then used as the %s argument in the titles and descriptions.
     */
    private val brandName by lazy {
        brandConfig.brandName()
    }

    override fun getViewModel(data: Arguments): GuestPassViewModel {
        val config = data.config
        // Null when there is no config or no referrerInfo; otherwise it always contains the
        // joining space, so two missing name parts give " ", which the isNotBlank check treats as
        // no referrer.
        val referrerFullName = config?.referrerInfo?.run { "${firstName.orEmpty()} ${lastName.orEmpty()}" }
        // An EXPIRED pass never enters referrer mode, even when a referrer name is known.
        val isReferrerMode =
                (referrerFullName?.isNotBlank() == true) && config?.status != GuestPassConfig.PassStatus.EXPIRED
        val title = getTitle(config)
        val description = getDescription(config)
        val referrerTitle = getReferrerTitle(config, referrerFullName)
        val avatar = config?.referrerInfo?.avatar
        // Initials are computed even outside referrer mode: "Ana Lee" gives "AL", and " Lee" gives
        // "L" because the empty leading word adds nothing.
        val avatarInitials = referrerFullName?.toAbbreviation().orEmpty()
        // Initials replace the avatar only in referrer mode, and only when avatar is null or
        // empty.
        val showInitialsLetters = if (!isReferrerMode) false else avatar.isNullOrEmpty()
        // Reading the lazy properties here triggers their first load.
        val brandIcon = this.brandIcon
        val brandIconBackground = this.brandIconBackground
        val daysLeftProgress = getDaysLeftProgress(config)
        val daysExpired = getDaysExpired(config)
        val daysLeft = getDaysLeft(config)
        val inactiveGuestPassTitle = getInactiveGuestPassTitle(config)
        val inactiveGuestPassDescription = getInactiveGuestPassDescription(config)
        val isActivationCodeVisible = getIsActivationCodeVisible(config)
        val inactiveActionButtonText = getInactiveActionButtonText(config)
        val isActivateButtonEnabled = getIsActivateButtonEnabled(config)
        val isActivateButtonVisible = getIsActivateButtonVisible(config)
        // The active and inactive flags are not exact opposites: ACTIVE gives true/false, NONE,
        // EXPIRED or no config give false/true, and any other status gives false for both.
        val isGuestPassActive = config?.status == GuestPassConfig.PassStatus.ACTIVE
        val isGuestPassInactive = getIsGuestPassInactive(config)
        val membershipNumber = data.barcode
        val showMembershipNumber = data.barcode.isNotEmpty()
        val bottomTitle = getBottomTitle()
        val bottomButtonText = getBottomButtonText()
        val isBottomButtonVisible = getIsBottomButtonVisible(config)
        val imageUrl = TortevoUrl.getFeatureImage("guestPassFeature")

        // Arguments are positional, so their order must match GuestPassViewModel's constructor;
        // swapping two Booleans or two Strings would still compile.
        return GuestPassViewModel(
                title,
                description,
                avatar,
                referrerTitle,
                avatarInitials,
                showInitialsLetters,
                isReferrerMode,
                brandIcon,
                brandIconBackground,
                daysLeftProgress,
                daysExpired,
                daysLeft,
                inactiveGuestPassTitle,
                inactiveGuestPassDescription,
                isActivationCodeVisible,
                inactiveActionButtonText,
                isActivateButtonEnabled,
                isActivateButtonVisible,
                isGuestPassActive,
                isGuestPassInactive,
                membershipNumber,
                showMembershipNumber,
                bottomTitle,
                bottomButtonText,
                isBottomButtonVisible,
                imageUrl,
        )
    }

    /**
     * No config, EXPIRED and any other status all fall through to join_S_today.
     */
    private fun getTitle(config: GuestPassConfig?): String =
            when (config?.status) {
                GuestPassConfig.PassStatus.NONE -> context.getString(
                        R.string.experience_S_today, brandName)
                GuestPassConfig.PassStatus.ACTIVE -> context.getString(
                        R.string.welcome_to_S, brandName)
                else -> context.getString(
                        R.string.join_S_today, brandName)
            }

    /**
     * Every branch starts with the same brand description; NONE and ACTIVE add a status-specific
     * sentence after one space.
     */
    private fun getDescription(config: GuestPassConfig?): String =
            when (config?.status) {
                GuestPassConfig.PassStatus.NONE ->
                    context.getString(R.string.guest_pass_description_S, brandName) + " " +
                            context.getString(R.string.start_enjoying_the_benefits)
                GuestPassConfig.PassStatus.ACTIVE ->
                    context.getString(R.string.guest_pass_description_S, brandName) + " " +
                            context.getString(R.string.discover_the_benefits_and_join_community)
                else ->
                    context.getString(R.string.guest_pass_description_S, brandName)
            }

    /**
     * Only NONE uses the invitation wording; every other status, including no config, uses
     * train_now_with_S.
     */
    private fun getReferrerTitle(config: GuestPassConfig?, referrerFullName: String?): String =
            when (config?.status) {
                GuestPassConfig.PassStatus.NONE -> context.getString(
                        R.string.S_invited_you_to, referrerFullName.orEmpty())
                else ->
                    context.getString(
                            R.string.train_now_with_S, referrerFullName.orEmpty())
            }

    /**
     * Percentage used up: remain 3 of total 10 gives 3/10f*100 = 30, so the result is 70. Float
     * division keeps the ratio from truncating to 0. When both counts resolve to 0 the ratio is
     * NaN, which toInt turns into 0, giving 100.
     */
    private fun getDaysLeftProgress(config: GuestPassConfig?): Int =
            100 - ((config?.remain.orZero() / config?.total.orZero().toFloat()) * 100).toInt()

    /**
     * The amount used is total minus remain: total 7 and remain 2 give 5, which serves as both the
     * plural selector and the %d value.
     */
    private fun getDaysExpired(config: GuestPassConfig?): String =
            if (config?.passType == GuestPassConfig.PassType.DAYS) {
                // config is non-null here because the safe-call comparison with DAYS was true.
                val total = config.total.orZero() - config.remain.orZero()
                context.resources
                        .getQuantityString(R.plurals.days_D_expired, total, total)
            } else {
                // Every pass type other than DAYS, and a missing config, is counted in visits.
                val total = config?.total.orZero() - config?.remain.orZero()
                context.resources
                        .getQuantityString(R.plurals.D_visits, total, total)
            }

    /**
     * Shows remain directly: DAYS picks the days plural and everything else the visits plural.
     */
    private fun getDaysLeft(config: GuestPassConfig?): String =
            if (config?.passType == GuestPassConfig.PassType.DAYS) {
                context.resources.getQuantityString(R.plurals.days_D_left,
                        config.remain.orZero(), config.remain.orZero())
            } else {
                context.resources.getQuantityString(R.plurals.visits_D_left,
                        config?.remain.orZero(), config?.remain.orZero())
            }

    /**
     * && binds tighter than ||, so isClubReady alone makes the button visible for any status.
     * Otherwise it shows for no config, for NONE, for EXPIRED when neither non-MMS flag is set and
     * "joinNow" is enabled, and for any non-expired status when isNonMms is set. With ACTIVE and
     * all flags false it is hidden.
     */
    private fun getIsActivateButtonVisible(config: GuestPassConfig?): Boolean =
            config == null || config.status == GuestPassConfig.PassStatus.NONE ||
                (((config.status == GuestPassConfig.PassStatus.EXPIRED &&
                    !isEgymIDPWithNonMms && !isNonMms && featuresRepository.isFeatureEnabled(
                    "joinNow") || isClubReady) ||
                        (isNonMms && config.status != GuestPassConfig.PassStatus.EXPIRED)))

    /**
     * && binds before || here too, so the tail reads activationCode empty, or both activationCode
     * and data.activationCode non-empty. No config, ACTIVE and EXPIRED are always enabled;
     * otherwise the button is enabled when no code was injected or when data.activationCode is
     * also non-empty.
     */
    private fun getIsActivateButtonEnabled(config: GuestPassConfig?): Boolean =
            config == null || (config.status == GuestPassConfig.PassStatus.ACTIVE ||
                (config.status == GuestPassConfig.PassStatus.EXPIRED ||
                        activationCode.isEmpty() || activationCode.isNotEmpty() &&
                        data.activationCode.isNotEmpty()))

    /**
     * isEgymIDPWithMms takes priority over isAbc; the pass status plays no part.
     */
    private fun getBottomTitle(): String =
            if (isEgymIDPWithMms) {
                context.getString(R.string.already_joined_update_account)
            } else {
                if (isAbc) {
                    context.getString(R.string.join_already_member_abc_prospect)
                } else {
                    context.getString(R.string.already_joined_create_account)
                }
            }

    /**
     * The isEgymIDPWithMms and isAbc cases both use update_account; only the remaining case offers
     * account creation.
     */
    private fun getBottomButtonText(): String =
            if (isEgymIDPWithMms) {
                context.getString(R.string.update_account)
            } else {
                if (isAbc) {
                    context.getString(R.string.update_account)
                } else {
                    context.getString(R.string.create_an_account)
                }
            }

    /**
     * Shown only for EXPIRED and never with isEgymIDPWithNonMms. isEgymIDPWithMms is enough on its
     * own; otherwise the button needs !isNonMms and either isAbc or !isClubReady. EXPIRED with all
     * flags false gives true.
     */
    private fun getIsBottomButtonVisible(config: GuestPassConfig?): Boolean =
            config?.status == GuestPassConfig.PassStatus.EXPIRED && !isEgymIDPWithNonMms &&
                (isEgymIDPWithMms || !isNonMms && (isAbc || !isClubReady))

    /**
     * A missing config counts as inactive, the same as NONE and EXPIRED.
     */
    private fun getIsGuestPassInactive(config: GuestPassConfig?): Boolean =
            config == null || (config.status == GuestPassConfig.PassStatus.EXPIRED ||
                    config.status == GuestPassConfig.PassStatus.NONE)

    /**
     * ACTIVE and any other unmatched status give an empty title.
     */
    private fun getInactiveGuestPassTitle(data: GuestPassConfig?): String =
            when (data?.status) {
                null -> context.getString(R.string.guest_pass_not_created)
                GuestPassConfig.PassStatus.EXPIRED -> context.getString(R.string.guest_pass_expired)
                GuestPassConfig.PassStatus.NONE -> {
                    // For example, a DAYS pass with remain 3 formats D_days with 3 and wraps it in
                    // guest_pass_for_S.
                    val passTypeTitle = if (data?.passType == GuestPassConfig.PassType.DAYS) {
                        data.remain.orZero().let {
                            context.resources.getQuantityString(R.plurals.D_days, it, it)
                        }
                    } else {
                        data?.remain.orZero().let {
                            context.resources.getQuantityString(R.plurals.D_visits, it, it)
                        }
                    }
                    context.getString(R.string.guest_pass_for_S, passTypeTitle)
                }
                else -> ""
            }

    private fun getInactiveGuestPassDescription(data: GuestPassConfig?): String =
            when (data?.status) {
                null -> context.getString(R.string.contact_location_for_info)
                // The NONE wording follows the same injected-code test as
                // getIsActivationCodeVisible.
                GuestPassConfig.PassStatus.NONE -> if (activationCode.isNotEmpty()) {
                    context.getString(R.string.get_your_activation_code)
                } else {
                    context.getString(R.string.activate_this_guest_pass_S, homeClubName)
                }
                GuestPassConfig.PassStatus.EXPIRED -> context.getString(
                        R.string.guest_pass_expired_description_S, homeClubName)
                else -> ""
            }

    private fun getIsActivationCodeVisible(config: GuestPassConfig?): Boolean {
        return activationCode.isNotEmpty() && config?.status == GuestPassConfig.PassStatus.NONE
    }

    private fun getInactiveActionButtonText(data: GuestPassConfig?): String =
            when (data?.status) {
                GuestPassConfig.PassStatus.NONE -> context.getString(R.string.activate_now)
                GuestPassConfig.PassStatus.EXPIRED -> context.getString(R.string.get_in_touch)
                // With no config, the text becomes a call prompt when a phone number was injected
                // and a generic contact prompt otherwise; ACTIVE gets "".
                null -> if (phoneNumber.isNotEmpty()) {
                    context.getString(R.string.call_location)
                } else {
                    context.getString(R.string.contact_location)
                }
                else -> ""
            }

    // Builds initials from the space-separated words of the name
    private fun String.toAbbreviation(): String =
        split(" ").joinToString("") { name -> name.take(1) }
}
