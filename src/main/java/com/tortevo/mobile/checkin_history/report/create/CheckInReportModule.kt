/*
 * Binds the report screen's interfaces to concrete types so its parts are injected by interface.
 * The activity itself serves as navigation, and CheckInHistoryUseCase serves as the use case. The
 * presenter receives the screen's UI actions as the action listener.
 */
package com.tortevo.mobile.checkin_history.report.create

import com.tortevo.mobile.checkin_history.report.create.navigation.ICheckInReportNavigation
import com.tortevo.mobile.checkin_history.report.create.presenter.CheckInReportPresenter
import com.tortevo.mobile.checkin_history.report.create.presenter.ICheckInReportActionListener
import com.tortevo.mobile.checkin_history.report.create.view.CheckInReportView
import com.tortevo.mobile.checkin_history.report.create.view.ICheckInReportView
import com.tortevo.mobile.checkin_history.usecase.CheckInHistoryUseCase
import com.tortevo.mobile.checkin_history.usecase.ICheckInHistoryUseCase
import com.tortevo.mobile.core.util.FieldValidator
import com.tortevo.mobile.core.util.Validators
import com.tortevo.mobile.core.util.constraint.EmailConstraint
import com.tortevo.mobile.core.validator.qualifiers.EmailValidator
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Module
import dagger.Provides

/** Dagger bindings for the check-in report screen. */
@Module
class CheckInReportModule : BaseActivityFeatureModule<CheckInReportActivity>() {

    /**
     * This compiles only because the activity implements ICheckInReportNavigation, so goBack runs
     * on the activity.
     */
    @Provides
    fun provideNavigation(activity: CheckInReportActivity): ICheckInReportNavigation = activity

    @Provides
    fun provideUseCase(useCase: CheckInHistoryUseCase): ICheckInHistoryUseCase = useCase

    @Provides
    fun provideView(view: CheckInReportView): ICheckInReportView = view

    /**
     * View events therefore reach CheckInReportPresenter through this interface.
     */
    @Provides
    fun provideActionListener(presenter: CheckInReportPresenter): ICheckInReportActionListener = presenter

    /** The report goes to an address that must be given and look like an email address. */
    @Provides
    @EmailValidator
    fun provideEmailValidator(): FieldValidator = Validators.createNonEmpty().add(EmailConstraint()).build()
}
