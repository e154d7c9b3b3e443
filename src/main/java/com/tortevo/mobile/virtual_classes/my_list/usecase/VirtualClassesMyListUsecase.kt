/*
 * Serves the screen's two "my list" queries, one for programs and one for videos, by passing each
 * observer and a matching closure object to runWithCoroutine on the injected coroutine scope. Each
 * closure receives this use case and reads its DAOs and content provider string through it. Those
 * constructor properties are therefore internal rather than private, so classes in the same module
 * can reach them.
 */
package com.tortevo.mobile.virtual_classes.my_list.usecase

import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.ContentProvider
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesProgramDAO
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesVideoDAO
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

@ScreenScope
class VirtualClassesMyListUsecase @Inject constructor(
        private val coroutineScope: CoroutineScope,
        internal val programDAO: VirtualClassesProgramDAO,
        internal val videoDao: VirtualClassesVideoDAO,
        @ContentProvider internal val contentProvider: String)
    :
        IVirtualClassesMyListUsecase {

    override fun getMyPrograms(observer : UseCaseObserver<List<VirtualClassesProgram>>) {
        // Passes this use case into the closure so it can reach programDAO and contentProvider,
        // and passes the same observer both here and into the closure.
        runWithCoroutine(coroutineScope, observer, block = VirtualClassesMyListUsecaseGetMyProgramsClosure(this, observer))
    }

    override fun getMyClasses(observer: UseCaseObserver<List<VirtualClassesVideo>>) {
        // Built the same way as getMyPrograms, but the closure reads videoDao in place of
        // programDAO.
        runWithCoroutine(coroutineScope, observer, block = VirtualClassesMyListUsecaseGetMyClassesClosure(this, observer))
    }

}
