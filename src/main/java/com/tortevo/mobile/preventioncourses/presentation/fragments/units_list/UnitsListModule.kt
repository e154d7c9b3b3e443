/*
 * Dagger module for the Units page: passes the course id from the fragment's arguments to the
 * presenter and lets the presenter serve as the listener for unit taps.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.units_list

import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.presenter.UnitsListActionsListener
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.presenter.UnitsListPresenter
import dagger.Module
import dagger.Provides

@Module
class UnitsListModule : BaseFragmentFeatureModule<UnitsListFragment>() {

    /**
     * Throws when the fragment lacks a course id.
     */
    @Provides
    fun providePresenterArgs(fragment: UnitsListFragment): UnitsListPresenter.Args =
        UnitsListPresenter.Args(fragment.requireArguments().getString(UnitsListFragment.ARG_COURSE_ID)!!)

    /**
     * The adapter reaches this binding through a Provider.
     */
    @Provides
    fun provideActionsListener(presenter: UnitsListPresenter): UnitsListActionsListener = presenter
}
