/*
 * Wires the side menu for Dagger. The provided adapter takes the optional profile feature and lazy
 * providers, and the Declarations interface binds the activity as navigation and the adapter and
 * presenter to their interfaces.
 */
package com.tortevo.mobile.dashboard3.side_menu

import com.tortevo.mobile.core.model.features.MyProfileFeature
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.dashboard3.side_menu.adapter.ISideMenu3Adapter
import com.tortevo.mobile.dashboard3.side_menu.adapter.SideMenu3Adapter
import com.tortevo.mobile.dashboard3.side_menu.navigation.ISideMenu3Navigation
import com.tortevo.mobile.dashboard3.side_menu.presenter.ISideMenu3ActionsListener
import com.tortevo.mobile.dashboard3.side_menu.presenter.SideMenu3Presenter
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import android.content.Context
import com.tortevo.mobile.core.model.UserProfile
import javax.inject.Provider

@Module(includes = [SideMenu3Module.Declarations::class])
class SideMenu3Module : BaseActivityFeatureModule<SideMenu3Activity>() {

    /**
     * Null when the repository has no myProfile feature or it is another kind; unscoped, so it is
     * looked up again on each injection.
     */
    @Provides
    fun provideMyProfileFeature(repository: IFeaturesRepository): MyProfileFeature? =
        repository.findFeatureById("myProfile") as? MyProfileFeature

    /**
     * The presenter needs the adapter, and the adapter needs the presenter as its listener. A
     * Provider defers that lookup until a tap and keeps Dagger from a dependency cycle.
     */
    @ScreenScope
    @Provides
    fun provideAdapter(
        userProfileProvider: Provider<UserProfile>,
        context: Context,
        actionsListenerProvider: Provider<ISideMenu3ActionsListener>,
        feature: MyProfileFeature?
    ): SideMenu3Adapter = SideMenu3Adapter(userProfileProvider, context, actionsListenerProvider, feature)

    @Module
    interface Declarations {
        @Binds
        fun bindNavigation(activity: SideMenu3Activity): ISideMenu3Navigation

        @ScreenScope
        @Binds
        fun bindAdapter(adapter: SideMenu3Adapter): ISideMenu3Adapter

        @ScreenScope
        @Binds
        fun bindActionsListener(presenter: SideMenu3Presenter): ISideMenu3ActionsListener
    }
}
