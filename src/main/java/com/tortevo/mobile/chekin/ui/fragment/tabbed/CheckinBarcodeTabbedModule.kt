/*
 * Supplies the tabbed barcode screen's Dagger bindings. The hosting activity itself is handed out
 * as both the navigation and the toolbar view, and the concrete use cases are bound to their
 * interfaces. A per-user manual barcode is kept as a string in the app's shared preferences.
 * Adding a barcode is an activity-result use case: it opens the edit screen by class name and
 * turns that screen's result back into a UserExtraBarcode.
 */
package com.tortevo.mobile.chekin.ui.fragment.tabbed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.tortevo.mobile.chekin.model.ManualBarcode
import com.tortevo.mobile.chekin.ui.fragment.tabbed.model.UserExtraBarcode
import com.tortevo.mobile.chekin.ui.fragment.tabbed.navigation.ICheckinBarcodeTabbedNavigation
import com.tortevo.mobile.chekin.ui.fragment.tabbed.usecase.CheckInBarcodeTabbedUseCase
import com.tortevo.mobile.chekin.ui.fragment.tabbed.usecase.ICheckInBarcodeTabbedUseCase
import com.tortevo.mobile.chekin.ui.fragment.tabbed.view.ICheckinBarcodeTabbedToolbarView
import com.tortevo.mobile.chekin.usecases.ClubCheckinFeaturesUseCase
import com.tortevo.mobile.chekin.usecases.ClubCheckinUseCase
import com.tortevo.mobile.chekin.usecases.IClubCheckinFeaturesUseCase
import com.tortevo.mobile.chekin.usecases.IClubCheckinUseCase
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import dagger.Module
import dagger.Provides

/** The tabbed barcodes: the hosting screen's navigation and toolbar, the use cases and the manual barcode kept on the device. */
@Module
class CheckinBarcodeTabbedModule : BaseFragmentFeatureModule<CheckinBarcodeTabbedFragment>() {

    /**
     * The hosting activity must implement ICheckinBarcodeTabbedNavigation; otherwise this cast
     * throws ClassCastException when the binding is provided.
     */
    @Provides
    fun provideNavigation(fragment: CheckinBarcodeTabbedFragment): ICheckinBarcodeTabbedNavigation =
        fragment.requireActivity() as ICheckinBarcodeTabbedNavigation

    /**
     * Same precondition as provideNavigation: the activity must implement
     * ICheckinBarcodeTabbedToolbarView.
     */
    @Provides
    fun provideToolbarView(fragment: CheckinBarcodeTabbedFragment): ICheckinBarcodeTabbedToolbarView =
        fragment.requireActivity() as ICheckinBarcodeTabbedToolbarView

    @Provides
    fun provideTabbedUseCase(useCase: CheckInBarcodeTabbedUseCase): ICheckInBarcodeTabbedUseCase = useCase

    @Provides
    fun provideCheckinUseCase(useCase: ClubCheckinUseCase): IClubCheckinUseCase = useCase

    @Provides
    fun provideCheckinFeaturesUseCase(useCase: ClubCheckinFeaturesUseCase): IClubCheckinFeaturesUseCase = useCase

    /**
     * The key appends the user's uuid, so each user with credentials has their own manual barcode
     * on the device.
     */
    @Provides
    fun provideManualBarcodeStorage(context: Context, credentials: UserCredentials?): Preference<ManualBarcode> =
        Preference(PreferenceUtils.getAppPreferences(context), credentials?.let { "CLUB_CHECKIN_CODE" + it.uuid } ?: "",
            object : Preference.Adapter<ManualBarcode> {
                // An absent key yields a ManualBarcode whose value is null.
                override fun get(key: String, preferences: SharedPreferences) = ManualBarcode(preferences.getString(key, null))

                override fun set(key: String, value: ManualBarcode, editor: SharedPreferences.Editor) {
                    editor.putString(key, value.value)
                }
            })

    /** Adding a barcode is the barcode editing screen's, which hands back the new barcode. */
    @Provides
    fun provideAddBarcodeUseCase(shadowActivityResult: ShadowActivityResult, context: Context): ActivityResultUseCase<Unit, UserExtraBarcode> =
        object : ActivityResultUseCase<Unit, UserExtraBarcode>("addBarcodeUseCase", shadowActivityResult) {
            // Names the activity by its class-name string, so renaming or moving
            // EditBarcodeActivity means changing this string too.
            override fun convertModelToIntent(model: Unit?): Intent =
                Intent().setClassName(context, "com.tortevo.mobile.chekin.ui.edit.EditBarcodeActivity")

            // Returns null when the edit screen finished without data, as when it is left without
            // saving.
            override fun convertResult(result: ShadowActivityResult.ActivityResult): UserExtraBarcode? =
                result.data?.getParcelableExtra(EXTRA_BARCODE)
        }

    private companion object {
        /**
         * Must equal the key that EditBarcodeActivity puts its result under.
         */
        const val EXTRA_BARCODE = "extra_barcode"
    }
}
