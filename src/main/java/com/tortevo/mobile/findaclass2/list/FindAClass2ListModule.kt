/*
 * Wires the list screen's graph by binding each concrete view, use case, adapter and error view to
 * the interface that the presenter and view depend on. The fragment itself is bound as the
 * navigation target, and the presenter type as the listener for view actions. A singleton, named
 * ActivityResultUseCase opens the class details screen for a CanonicalClass and yields a
 * GroupXClass result through ShadowActivityResult.
 */
package com.tortevo.mobile.findaclass2.list

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.model.LocationExt
import com.tortevo.mobile.core.usecases.observable.ObservableUseCase
import com.tortevo.mobile.core.util.LocationUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.findaclass2.class_detail.FindAClass2ClassDetailsActivity
import com.tortevo.mobile.findaclass2.list.adapter.FindAClass2FilterAdapter
import com.tortevo.mobile.findaclass2.list.adapter.FindAClass2ListAdapter
import com.tortevo.mobile.findaclass2.list.adapter.FindAClass2ListDataAdapter
import com.tortevo.mobile.findaclass2.list.adapter.FindAClasses2DateAdapter
import com.tortevo.mobile.findaclass2.list.adapter.IFindAClass2FilterAdapter
import com.tortevo.mobile.findaclass2.list.adapter.IFindAClass2ListAdapter
import com.tortevo.mobile.findaclass2.list.adapter.IFindAClass2ListDataAdapter
import com.tortevo.mobile.findaclass2.list.adapter.IFindAClasses2DateAdapter
import com.tortevo.mobile.findaclass2.list.listeners.IFindAClass2ListActionsListener
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.list.navigation.IFindAClass2ListNavigation
import com.tortevo.mobile.findaclass2.list.presenters.FindAClass2ListPresenter
import com.tortevo.mobile.findaclass2.list.usecases.FindAClass2ListUseCase
import com.tortevo.mobile.findaclass2.list.usecases.IFindAClass2ListUseCase
import com.tortevo.mobile.findaclass2.list.view.FindAClass2ListView
import com.tortevo.mobile.findaclass2.list.view.IFindAClass2ListView
import com.tortevo.mobile.findaclass2.start.usecase.ClassScheduleUseCase
import com.tortevo.mobile.findaclass2.start.usecase.IClassScheduleUseCase
import com.tortevo.mobile.groupx.model.GroupXClass
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class FindAClass2ListModule : BaseFragmentFeatureModule<FindAClass2ListFragment>() {

    @Provides
    fun provideView(view: FindAClass2ListView): IFindAClass2ListView = view

    @Provides
    fun provideUseCase(useCase: FindAClass2ListUseCase): IFindAClass2ListUseCase = useCase

    /**
     * View actions are sent to the presenter type, so user input reaches the same class that
     * drives navigation and loading.
     */
    @Provides
    fun provideActionsListener(presenter: FindAClass2ListPresenter): IFindAClass2ListActionsListener = presenter

    @Provides
    fun dataAdapter(adapter: FindAClass2ListAdapter): IFindAClass2ListAdapter = adapter

    /**
     * The date strip adapter is exposed through its interface, so the view depends only on
     * IFindAClasses2DateAdapter.
     */
    @Provides
    fun provideWeakAdapter(adapter: FindAClasses2DateAdapter): IFindAClasses2DateAdapter = adapter

    @Provides
    fun provideErrorView(errorView: NetworkingErrorView): IErrorView = errorView

    @Provides
    fun provideClassScheduleUseCase(useCase: ClassScheduleUseCase): IClassScheduleUseCase = useCase

    @Provides
    fun provideDataAdapter(adapter: FindAClass2ListDataAdapter): IFindAClass2ListDataAdapter = adapter

    @Provides
    fun provideFilterContainerAdapter(adapter: FindAClass2FilterAdapter): IFindAClass2FilterAdapter = adapter

    /**
     * Binding the fragment here is what turns the presenter's navigation calls into startActivity
     * calls on the fragment.
     */
    @Provides
    fun provideNavigation(fragment: FindAClass2ListFragment): IFindAClass2ListNavigation = fragment

    /**
     * Consumers ask for the generic ObservableUseCase<LocationExt>, and this binding resolves it
     * to LocationUseCase.
     */
    @Provides
    fun provideLocationUseCase(locationUseCase: LocationUseCase): ObservableUseCase<LocationExt> = locationUseCase

    /**
     * Provides a singleton use case that opens the Group X class details and returns its result.
     */
    @Provides
    @Named("groupXClassDetailsUseCase")
    fun provideClassDetailsUseCase(
        shadowActivityResult: ShadowActivityResult, context: Context
    ) : ActivityResultUseCase<CanonicalClass, GroupXClass> {
        // The key string matches the @Named qualifier, and the anonymous subclass only has to
        // supply the intent; launching and result delivery are left to ActivityResultUseCase and
        // ShadowActivityResult.
        return object : ActivityResultUseCase<CanonicalClass, GroupXClass>("groupXClassDetailsUseCase", shadowActivityResult) {
            override fun convertModelToIntent(input: CanonicalClass): Intent {
                // The captured context is the one injected when this singleton is first created,
                // and it serves every later call.
                return FindAClass2ClassDetailsActivity.createIntent(context, input)
            }

            override fun convertResult(result: ShadowActivityResult.ActivityResult): GroupXClass? =
                FindAClass2ClassDetailsActivity.parseResult(result.data)
        }
    }
}
