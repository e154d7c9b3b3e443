package com.tortevo.mobile.virtual_classes.video_details

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.virtual_classes.video_details.converter.VirtualClassesVideoDetailsConverter
import com.tortevo.mobile.virtual_classes.video_details.usecases.IVirtualClassVideoDetailsUseCase
import com.tortevo.mobile.virtual_classes.video_details.usecases.VirtualClassVideoDetailsUseCase
import dagger.Binds
import dagger.Module

/** The video details screen's graph: its use case. */
@Module(includes = [VirtualClassVideoDetailsModule.Declarations::class])
class VirtualClassVideoDetailsModule : BaseActivityFeatureModule<VirtualClassVideoDetailsActivity>() {

    @Module
    interface Declarations {
        @Binds
        fun bindUseCase(instance: VirtualClassVideoDetailsUseCase): IVirtualClassVideoDetailsUseCase
    }
}
