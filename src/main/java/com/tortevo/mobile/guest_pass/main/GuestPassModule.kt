/*
 * Builds the Dagger bindings for the guest pass activity. It reduces the membership preference,
 * guest pass feature, config, company and brand lookups to plain strings, booleans and a barcode
 * format, each under a @Named qualifier. A missing source gives an empty string or false.
 * providePresenterArguments gathers eight of these values into GuestPassPresenter.Arguments. The
 * remaining providers bind interfaces to concrete classes, using the activity as navigation and
 * the presenter as the actions listener.
 */
package com.tortevo.mobile.guest_pass.main

import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.chekin.usecases.GooglePayBarcodeUseCase
import com.tortevo.mobile.chekin.usecases.IGooglePayBarcodeUseCase
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.GuestPassFeature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.dynamic_features.model.BarcodeFormatHelper
import com.tortevo.mobile.guest_pass.main.adapter.GuestPassDataAdapter
import com.tortevo.mobile.guest_pass.main.adapter.IGuestPassDataAdapter
import com.tortevo.mobile.guest_pass.main.navigation.GuestPassNavigation
import com.tortevo.mobile.guest_pass.main.presenter.GuestPassActionsListener
import com.tortevo.mobile.guest_pass.main.presenter.GuestPassPresenter
import com.tortevo.mobile.guest_pass.main.usecase.GuestPassUseCase
import com.tortevo.mobile.guest_pass.main.usecase.IGuestPassUseCase
import com.tortevo.mobile.guest_pass.main.view.GuestPassView
import com.tortevo.mobile.guest_pass.main.view.IGuestPassView
import com.tortevo.mobile.guest_pass.widget.usecase.ILoadGuestPassUseCase
import com.tortevo.mobile.guest_pass.widget.usecase.LoadGuestPassUseCase
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class GuestPassModule : BaseActivityFeatureModule<GuestPassActivity>() {

    /**
     * The helper's default format is used both when the feature is null and when barcodeFormat()
     * returns null, so a BarcodeFormat is always supplied.
     */
    @Provides
    fun provideBarcodeFormat(guestPassFeature: GuestPassFeature?): BarcodeFormat =
        guestPassFeature?.barcodeFormat() ?: BarcodeFormatHelper.DEFAULT_BARCODE_FORMAT

    /**
     * Reads the stored membership when provided; no membership or a null barcode yields an empty
     * string rather than null.
     */
    @Provides @Named("barcode")
    fun provideBarcode(membershipPreference: IPreference<Membership>): String =
        membershipPreference.get()?.barcode ?: ""

    @Provides @Named("barcodeExpirationDate")
    fun provideBarcodeExpirationDate(membershipPreference: IPreference<Membership>): String =
        membershipPreference.get()?.expiresAt ?: ""

    @Provides @Named("activationCode")
    fun provideActivationCode(guestPassFeature: GuestPassFeature?): String =
        guestPassFeature?.activationCode() ?: ""

    @Provides @Named("isClubReady")
    fun provideIsClubReady(configDAO: ConfigDAO): Boolean =
        configDAO.isClubReady

    /**
     * Null credentials or a null home club UUID make the lookup use an empty UUID. A null company
     * short-circuits to false, so configDAO.isAbc is only called with a found company.
     */
    @Provides @Named("isAbc")
    fun provideIsAbc(
        configDAO: ConfigDAO,
        companiesDAO: CompaniesDao,
        userCredentials: UserCredentials?
    ): Boolean =
        companiesDAO.getCompanyByUuid(userCredentials?.homeClubUuid ?: "").let {
            it != null && configDAO.isAbc(it)
        }

    /**
     * Uses the same home-club lookup as isAbc; a missing company or phone gives an empty string.
     */
    @Provides @Named("phoneNumber")
    fun providePhoneNumber(
        companiesDAO: CompaniesDao,
        userCredentials: UserCredentials?
    ): String =
        companiesDAO.getCompanyByUuid(userCredentials?.homeClubUuid ?: "")?.phone ?: ""

    /**
     * True only when both mms sources are empty. For example, if no company is found, company?.mms
     * is null and isNullOrEmpty is true, so the result rests on configDAO.mms alone.
     */
    @Provides @Named("isNonMms")
    fun provideIsNonMms(
        configDAO: ConfigDAO,
        companiesDAO: CompaniesDao,
        userCredentials: UserCredentials?
    ): Boolean {
        val company = companiesDAO.getCompanyByUuid(userCredentials?.homeClubUuid ?: "")
        return configDAO.mms.isEmpty() && company?.mms.isNullOrEmpty()
    }

    @Provides @Named("homeClubName")
    fun provideHomeClubName(
        companiesDAO: CompaniesDao,
        userCredentials: UserCredentials?
    ): String =
        companiesDAO.getCompanyByUuid(userCredentials?.homeClubUuid ?: "")?.name ?: ""

    /**
     * This flag and isEgymIDPWithNonMms are never both true, and both are false when
     * isEgymIDPEnabled is false.
     */
    @Provides @Named("isEgymIDPWithMms")
    fun provideIsEgymIdpWithMms(brandConfig: IBrandConfig): Boolean =
        brandConfig.isEgymIDPEnabled && brandConfig.isEgymIDPWithMMSEnabled

    @Provides @Named("isEgymIDPWithNonMms")
    fun provideIsEgymIdpWithNonMms(brandConfig: IBrandConfig): Boolean =
        brandConfig.isEgymIDPEnabled && !brandConfig.isEgymIDPWithMMSEnabled

    /**
     * Arguments is built positionally, so the order here must match its constructor. Three
     * Booleans and several Strings share types, so a misordered call would still compile.
     */
    @Provides
    fun providePresenterArguments(
        barcodeFormat: BarcodeFormat,
        @Named("phoneNumber") phoneNumber: String,
        @Named("activationCode") activationCode: String,
        @Named("barcode") barcode: String,
        @Named("isAbc") isAbc: Boolean,
        @Named("isClubReady") isClubReady: Boolean,
        @Named("isEgymIDPWithMms") isEgymIDPWithMms: Boolean,
        @Named("barcodeExpirationDate") barcodeExpirationDate: String
    ) = GuestPassPresenter.Arguments(
        barcodeFormat,
        phoneNumber,
        activationCode,
        barcode,
        isAbc,
        isClubReady,
        isEgymIDPWithMms,
        barcodeExpirationDate
    )

    /**
     * Anything injecting GuestPassActionsListener receives a GuestPassPresenter.
     */
    @Provides
    fun provideActionsListener(presenter: GuestPassPresenter): GuestPassActionsListener = presenter

    @Provides
    fun provideAdapter(adapter: GuestPassDataAdapter): IGuestPassDataAdapter = adapter

    @Provides
    fun provideGuestPassUseCase(useCase: GuestPassUseCase): IGuestPassUseCase = useCase

    @Provides
    fun provideLoadGuestPassUseCase(useCase: LoadGuestPassUseCase): ILoadGuestPassUseCase = useCase

    @Provides
    fun provideGooglePayBarcodeUseCase(useCase: GooglePayBarcodeUseCase): IGooglePayBarcodeUseCase = useCase

    /**
     * The activity itself implements GuestPassNavigation, so navigation calls go to the activity
     * this module serves.
     */
    @Provides
    fun provideNavigation(activity: GuestPassActivity): GuestPassNavigation = activity

    @Provides
    fun provideView(view: GuestPassView): IGuestPassView = view
}
