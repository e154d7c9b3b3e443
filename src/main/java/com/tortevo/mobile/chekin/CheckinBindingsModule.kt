/*
 * Declares one Dagger-Android injector per check-in, check-in history and guest pass screen. Each
 * is a subcomponent scoped with ScreenScope, so a scoped binding has one instance per screen.
 * Entries with a module list add that screen's own bindings, and the others see only what the
 * parent component offers. The check-in history bindings come in through the included module.
 */
package com.tortevo.mobile.chekin

import com.tortevo.mobile.checkin_access_card.CheckinAccessCardActivity
import com.tortevo.mobile.checkin_access_card.di.CheckinAccessCardModule
import com.tortevo.mobile.checkin_history.CheckInHistoryBindingsModule
import com.tortevo.mobile.checkin_history.report.create.CheckInReportActivity
import com.tortevo.mobile.checkin_history.widget.CheckInHistoryDashboardWidget
import com.tortevo.mobile.checkin_history.widget.CheckInHistoryWidgetModule
import com.tortevo.mobile.checkin_history.report.create.CheckInReportModule
import com.tortevo.mobile.checkin_history.report.list.CheckInReportsListActivity
import com.tortevo.mobile.checkin_history.report.list.CheckInReportsListModule
import com.tortevo.mobile.chekin.ui.ClubCheckinActivity
import com.tortevo.mobile.chekin.ui.FullScreenBarcodeActivity
import com.tortevo.mobile.chekin.ui.barcode.CheckinBarcodeFragment
import com.tortevo.mobile.chekin.ui.barcode.CheckinBarcodeModule
import com.tortevo.mobile.chekin.ui.edit.EditBarcodeActivity
import com.tortevo.mobile.chekin.ui.edit.EditBarcodeModule
import com.tortevo.mobile.chekin.ui.fragment.tabbed.CheckinBarcodeTabbedFragment
import com.tortevo.mobile.chekin.ui.fragment.tabbed.CheckinBarcodeTabbedModule
import com.tortevo.mobile.guest_pass.account_update.UpdateAccountActivity
import com.tortevo.mobile.guest_pass.main.GuestPassActivity
import com.tortevo.mobile.guest_pass.main.GuestPassModule
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassActivity
import com.tortevo.mobile.guest_pass.widget.GuestPassWidget
import com.tortevo.mobile.guest_pass.widget.GuestPassWidgetModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The injectors of the check-in, check-in history and guest pass screens that TortevoBindingModule does not name. */
@Module(includes = [CheckInHistoryBindingsModule::class])
interface CheckinBindingsModule {
    /**
     * ClubCheckinActivity's AndroidInjection.inject looks up this injector. With no module of its
     * own, the activity gets parent bindings only.
     */
    @ScreenScope
    @ContributesAndroidInjector
    fun bindClubCheckinActivity(): ClubCheckinActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindFullScreenBarcodeActivity(): FullScreenBarcodeActivity

    /**
     * EditBarcodeModule supplies the edit screen's own bindings.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [EditBarcodeModule::class])
    fun bindEditBarcodeActivity(): EditBarcodeActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindSetupGuestPassActivity(): SetupGuestPassActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindUpdateAccountActivity(): UpdateAccountActivity

    /**
     * The report screen gets its bindings from CheckInReportModule.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [CheckInReportModule::class])
    fun bindCheckInReportActivity(): CheckInReportActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [CheckInReportsListModule::class])
    fun bindCheckInReportsListActivity(): CheckInReportsListActivity

    /**
     * AndroidSupportInjection in CheckInHistoryDashboardWidget resolves to this injector. Through
     * CheckInHistoryWidgetModule, the widget becomes its own navigation.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [CheckInHistoryWidgetModule::class])
    fun bindCheckInHistoryDashboardWidget(): CheckInHistoryDashboardWidget

    @ScreenScope
    @ContributesAndroidInjector(modules = [GuestPassWidgetModule::class])
    fun bindGuestPassWidget(): GuestPassWidget

    @ScreenScope
    @ContributesAndroidInjector(modules = [GuestPassModule::class])
    fun bindGuestPassActivity(): GuestPassActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [CheckinAccessCardModule::class])
    fun bindCheckinAccessCardActivity(): CheckinAccessCardActivity

    /**
     * Injector for the tabbed fragment that ClubCheckinActivity hosts.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [CheckinBarcodeTabbedModule::class])
    fun bindCheckinBarcodeTabbedFragment(): CheckinBarcodeTabbedFragment

    /**
     * CheckinBarcodeModule reads this fragment's barcode argument and casts its parent fragment.
     * So the fragment must be injected with its arguments set and inside a parent that hears
     * barcode deletions.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [CheckinBarcodeModule::class])
    fun bindCheckinBarcodeFragment(): CheckinBarcodeFragment
}
