/*
 * Builds the upgrade screen's bindings: the activity as navigation, VirtualClassesUpgradeUseCase
 * for the subscription check, and VirtualClassesUpgradeAccountUseCase as the ActivityResultUseCase
 * that opens the upgrade page for a result.
 */
package com.tortevo.mobile.virtual_classes.upgrade

import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.virtual_classes.upgrade.navigation.IVirtualClassesUpgradeNavigation
import com.tortevo.mobile.virtual_classes.upgrade.usecase.IVirtualClassesUpgradeUseCase
import com.tortevo.mobile.virtual_classes.upgrade.usecase.VirtualClassesUpgradeAccountUseCase
import com.tortevo.mobile.virtual_classes.upgrade.usecase.VirtualClassesUpgradeUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides

/** The upgrade screen's graph: navigation, the subscription check, the upgrade page opened for a result. */
@Module(includes = [VirtualClassesUpgradeModule.Declarations::class])
class VirtualClassesUpgradeModule : BaseActivityFeatureModule<VirtualClassesUpgradeActivity>() {

    @Provides
    fun provideUpgradeAccountUseCase(useCase: VirtualClassesUpgradeAccountUseCase): ActivityResultUseCase<String, Unit> = useCase

    @Module
    interface Declarations {
        @Binds
        fun bindNavigation(instance: VirtualClassesUpgradeActivity): IVirtualClassesUpgradeNavigation

        /**
         * The subscription check is asked for by interface, and Dagger supplies
         * VirtualClassesUpgradeUseCase.
         */
        @Binds
        fun bindUseCase(instance: VirtualClassesUpgradeUseCase): IVirtualClassesUpgradeUseCase
    }
}
