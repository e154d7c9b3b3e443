/*
 * Dagger bindings for one history tab. The period is read from the fragment's arguments into
 * CheckInHistoryFragmentArgs, and the concrete view, presenter and use case are offered under
 * their interfaces.
 */
package com.tortevo.mobile.checkin_history.tab_content

import com.tortevo.mobile.checkin_history.tab_content.presenter.CheckInHistoryActionListener
import com.tortevo.mobile.checkin_history.tab_content.presenter.CheckInHistoryPresenter
import com.tortevo.mobile.checkin_history.tab_content.view.CheckInHistoryView
import com.tortevo.mobile.checkin_history.tab_content.view.ICheckInHistoryView
import com.tortevo.mobile.checkin_history.usecase.CheckInHistoryUseCase
import com.tortevo.mobile.checkin_history.usecase.ICheckInHistoryUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import dagger.Module
import dagger.Provides

/** Bindings of a check-in history tab: its period from the fragment's arguments, view, presenter and use case. */
@Module
internal class CheckInHistoryFragmentModule : BaseFragmentFeatureModule<CheckInHistoryFragment>() {

    /**
     * periodType reads the arguments that newInstance sets. With no stored value it falls back to
     * MONTHLY, and with no arguments at all requireArguments throws.
     */
    @Provides
    fun provideArgs(fragment: CheckInHistoryFragment): CheckInHistoryFragmentArgs =
        CheckInHistoryFragmentArgs(fragment.periodType)

    @Provides
    fun provideView(view: CheckInHistoryView): ICheckInHistoryView = view

    @Provides
    fun provideActionListener(presenter: CheckInHistoryPresenter): CheckInHistoryActionListener = presenter

    @Provides
    fun provideUseCase(useCase: CheckInHistoryUseCase): ICheckInHistoryUseCase = useCase
}
