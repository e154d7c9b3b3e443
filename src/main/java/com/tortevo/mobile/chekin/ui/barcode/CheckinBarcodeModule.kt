package com.tortevo.mobile.chekin.ui.barcode

import com.tortevo.mobile.chekin.ui.barcode.navigation.ICheckinBarcodeNavigation
import com.tortevo.mobile.chekin.ui.fragment.tabbed.listener.IBarcodeDeletedListener
import com.tortevo.mobile.chekin.ui.fragment.tabbed.model.UserExtraBarcode
import com.tortevo.mobile.chekin.ui.fragment.tabbed.usecase.CheckInBarcodeTabbedUseCase
import com.tortevo.mobile.chekin.ui.fragment.tabbed.usecase.ICheckInBarcodeTabbedUseCase
import com.tortevo.mobile.chekin.usecases.GooglePayBarcodeUseCase
import com.tortevo.mobile.chekin.usecases.IGooglePayBarcodeUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import dagger.Module
import dagger.Provides

/**
 * One barcode card: the barcode newInstance put in the arguments, the fragment as navigation, Google Pay saving, and
 * deleting (saved as the tabbed barcodes save, which the tabbed fragment around the card then hears).
 */
@Module
class CheckinBarcodeModule : BaseFragmentFeatureModule<CheckinBarcodeFragment>() {

    @Provides
    fun provideBarcode(fragment: CheckinBarcodeFragment): UserExtraBarcode =
        fragment.requireArguments().getParcelable(CheckinBarcodeFragment.EXTRA_BARCODE)!!

    @Provides
    fun provideNavigation(fragment: CheckinBarcodeFragment): ICheckinBarcodeNavigation = fragment

    @Provides
    fun provideGooglePayBarcodeUseCase(useCase: GooglePayBarcodeUseCase): IGooglePayBarcodeUseCase = useCase

    @Provides
    fun provideTabbedUseCase(useCase: CheckInBarcodeTabbedUseCase): ICheckInBarcodeTabbedUseCase = useCase

    @Provides
    fun provideBarcodeDeletedListener(fragment: CheckinBarcodeFragment): IBarcodeDeletedListener =
        fragment.requireParentFragment() as IBarcodeDeletedListener
}
