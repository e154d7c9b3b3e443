/*
 * Wires the list screen's Dagger graph: the status comes from the fragment's arguments, the
 * fragment serves as navigation, the presenter serves as the actions listener, and
 * LoadChallengesUseCase serves as the loading use case.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.list

import com.tortevo.mobile.challenges2.presentation.fragments.list.navigation.ChallengesListNavigation
import com.tortevo.mobile.challenges2.presentation.fragments.list.presenter.ChallengesListActionsListener
import com.tortevo.mobile.challenges2.presentation.fragments.list.presenter.ChallengesListPresenter
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.ILoadChallengesUseCase
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.LoadChallengesUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import dagger.Module
import dagger.Provides

@Module
class ChallengesListModule : BaseFragmentFeatureModule<ChallengesListFragment>() {

    /**
     * Throws if the argument is missing (!!) or is not an enum name (valueOf), so the fragment
     * must be created with newInstance.
     */
    @Provides
    fun provideStatus(fragment: ChallengesListFragment): ChallengeStatus =
        ChallengeStatus.valueOf(fragment.requireArguments().getString(ChallengesListFragment.ARG_STATUS)!!)

    @Provides
    fun provideNavigation(fragment: ChallengesListFragment): ChallengesListNavigation = fragment

    /**
     * Routes item clicks from the row views to the presenter's onItemClick.
     */
    @Provides
    fun provideActionsListener(presenter: ChallengesListPresenter): ChallengesListActionsListener = presenter

    @Provides
    fun provideLoadChallengesUseCase(useCase: LoadChallengesUseCase): ILoadChallengesUseCase = useCase
}
