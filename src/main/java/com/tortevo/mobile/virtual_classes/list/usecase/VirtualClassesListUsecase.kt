/*
 * Serves the virtual classes program list and delivers each result to a UseCaseObserver from a
 * coroutine started on the injected scope.
 */
package com.tortevo.mobile.virtual_classes.list.usecase

import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.ContentProvider
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesProgramDAO
import com.tortevo.mobile.virtual_classes.program_details.converter.VirtualClassesProgramBriefConverter
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * The collaborators are internal rather than private, so code elsewhere in the module, such as the
 * programs and loadMorePrograms calls below, can reach them.
 */
@ScreenScope
class VirtualClassesListUsecase @Inject constructor(
        internal val networkInfoUseCase: INetworkInfoUseCase,
        private val coroutineScope: CoroutineScope,
        internal val programDAO: VirtualClassesProgramDAO,
        internal val api: VirtualClassesApi,
        internal val converter: VirtualClassesProgramBriefConverter,
        @ContentProvider internal val contentProvider: String) :
        IVirtualClassesListUsecase {

    override fun retrievePrograms(observer: UseCaseObserver<List<VirtualClassesProgram>>,
                                  page: Int, forceLoad: Boolean) {
        coroutineScope.runWithCoroutine(observer = observer) {
            // Retrieve from cache
            val cachedPrograms = runAsyncAwait { programDAO.getPrograms(contentProvider) }
            // An empty cache is skipped, so the observer then gets only the remote result;
            // otherwise it gets onData twice, first cached and then fresh.
            if (cachedPrograms.isNotEmpty()) {
                observer.onData(cachedPrograms)
            }

            // Update from remote source
            val cacheStrategy = CacheStrategy("KEY_FETCH_PROGRAMS" + contentProvider, forceUpdate = forceLoad)
            // Here the network check is handed to runAsyncAwait instead of being done up front,
            // and the page number goes straight to programs.
            val programs = runAsyncAwait(cacheStrategy = cacheStrategy, networkInfoUseCase = networkInfoUseCase) {
                programs(page = page)
            }
            observer.onData(programs)
        }
    }

    /**
     * Goes straight to loadMorePrograms for the given page, with no cache read before it.
     */
    override fun retrieveMorePrograms(observer: UseCaseObserver<List<VirtualClassesProgram>>, page: Int) {
        coroutineScope.runWithCoroutine(observer = observer) {
            loadMorePrograms(page = page, observer = observer)
        }
    }

}
