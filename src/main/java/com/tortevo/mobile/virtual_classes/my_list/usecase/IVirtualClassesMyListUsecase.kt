package com.tortevo.mobile.virtual_classes.my_list.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo

/** The user's list (kept on the device): the programs and the videos (classes) added to it. */
interface IVirtualClassesMyListUsecase {
    fun getMyPrograms(observer: UseCaseObserver<List<VirtualClassesProgram>>)
    fun getMyClasses(observer: UseCaseObserver<List<VirtualClassesVideo>>)
}
