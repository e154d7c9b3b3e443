/*
 * Dagger wiring for the category details screen. It binds each interface the screen's classes ask
 * for to its concrete implementation, exposes the activity as the navigation target and the
 * presenter as the action listener, and pulls the AgeType out of the launching intent. The
 * activity and the data adapter both receive that AgeType from here, so they always describe the
 * same category. Whether one instance is shared depends on the concrete classes:
 * CategoryDetailsDataAdapter, for example, is marked ScreenScope.
 */
package com.tortevo.mobile.analysis.category_details

import com.tortevo.mobile.analysis.category_details.adapter.CategoryDetailsDataAdapter
import com.tortevo.mobile.analysis.category_details.adapter.ICategoryDetailsDataAdapter
import com.tortevo.mobile.analysis.category_details.adapter.IMeasurementsListAdapter
import com.tortevo.mobile.analysis.category_details.adapter.MeasurementsListAdapter
import com.tortevo.mobile.analysis.category_details.navigation.CategoryDetailsNavigation
import com.tortevo.mobile.analysis.category_details.presenter.CategoryDetailsActionListener
import com.tortevo.mobile.analysis.category_details.presenter.CategoryDetailsPresenter
import com.tortevo.mobile.analysis.category_details.usecase.CategoryDetailsUseCase
import com.tortevo.mobile.analysis.category_details.usecase.ICategoryDetailsUseCase
import com.tortevo.mobile.analysis.home.usecase.BioAgeUseCase
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.usecase.AnalysisUnitUseCase
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Module
import dagger.Provides

@Module
class CategoryDetailsModule : BaseActivityFeatureModule<CategoryDetailsActivity>() {

    /**
     * getSerializableExtra returns a plain Serializable, so the cast to AgeType depends on
     * createIntent having put an AgeType under EXTRA_AGE_TYPE.
     */
    @Provides
    fun provideAgeType(
        activity: CategoryDetailsActivity
    ): AgeType = activity.intent!!.getSerializableExtra(
        CategoryDetailsActivity.EXTRA_AGE_TYPE) as AgeType

    /**
     * View actions reach the presenter through this interface.
     */
    @Provides
    fun provideActionsListener(presenter: CategoryDetailsPresenter): CategoryDetailsActionListener {
        return presenter
    }

    @Provides
    fun provideBioAgeUseCase(useCase: BioAgeUseCase): IBioAgeUseCase {
        return useCase
    }

    @Provides
    fun provideDataAdapter(adapter: CategoryDetailsDataAdapter): ICategoryDetailsDataAdapter {
        return adapter
    }

    @Provides
    fun provideListAdapter(adapter: MeasurementsListAdapter): IMeasurementsListAdapter {
        return adapter
    }

    /**
     * The activity implements CategoryDetailsNavigation, so navigation requests end up in
     * goToInfoScreen and goToMeasurementDetails.
     */
    @Provides
    fun provideNavigation(activity: CategoryDetailsActivity): CategoryDetailsNavigation {
        return activity
    }

    @Provides
    fun provideUnitUseCase(useCase: AnalysisUnitUseCase): IAnalysisUnitUseCase {
        return useCase
    }

    @Provides
    fun provideUseCase(useCase: CategoryDetailsUseCase): ICategoryDetailsUseCase {
        return useCase
    }
}
