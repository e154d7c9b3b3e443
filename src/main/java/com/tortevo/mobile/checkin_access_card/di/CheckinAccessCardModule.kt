/*
 * Each provider returns its argument unchanged. This exposes a concrete class, or the activity
 * itself, under the interface its consumers inject.
 */
package com.tortevo.mobile.checkin_access_card.di

import com.tortevo.mobile.checkin_access_card.CheckinAccessCardActivity
import com.tortevo.mobile.checkin_access_card.adapter.CheckinAccessCardDataAdapter
import com.tortevo.mobile.checkin_access_card.adapter.ICheckinAccessCardDataAdapter
import com.tortevo.mobile.checkin_access_card.navigation.CheckinAccessCardNavigation
import com.tortevo.mobile.checkin_access_card.presenter.CheckinAccessCardActionsListener
import com.tortevo.mobile.checkin_access_card.presenter.CheckinAccessCardPresenter
import com.tortevo.mobile.checkin_access_card.usecase.CheckinAccessCardUseCase
import com.tortevo.mobile.checkin_access_card.usecase.ICheckinAccessCardUseCase
import com.tortevo.mobile.checkin_access_card.view.CheckinAccessCardView
import com.tortevo.mobile.checkin_access_card.view.ICheckinAccessCardView
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Module
import dagger.Provides

/** Dagger bindings for the check-in access card screen. */
@Module
class CheckinAccessCardModule : BaseActivityFeatureModule<CheckinAccessCardActivity>() {

    /**
     * The activity itself handles navigation, so it must implement CheckinAccessCardNavigation.
     */
    @Provides
    fun provideNavigation(activity: CheckinAccessCardActivity): CheckinAccessCardNavigation = activity

    /**
     * Requests for the use case interface receive CheckinAccessCardUseCase; the data adapter is
     * bound the same way below.
     */
    @Provides
    fun provideUseCase(useCase: CheckinAccessCardUseCase): ICheckinAccessCardUseCase = useCase

    @Provides
    fun provideDataAdapter(adapter: CheckinAccessCardDataAdapter): ICheckinAccessCardDataAdapter = adapter

    /**
     * Consumers of ICheckinAccessCardView receive the CheckinAccessCardView that Dagger
     * constructs.
     */
    @Provides
    fun provideView(view: CheckinAccessCardView): ICheckinAccessCardView = view

    /**
     * The presenter is injected wherever a CheckinAccessCardActionsListener is requested.
     */
    @Provides
    fun provideActionsListener(presenter: CheckinAccessCardPresenter): CheckinAccessCardActionsListener = presenter
}
