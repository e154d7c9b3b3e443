/*
 * Wraps the video lookup as a suspend function object of type (CoroutineScope) ->
 * List<VirtualClassesVideo>, built around the enclosing get-my-classes closure.
 */
package com.tortevo.mobile.virtual_classes.my_list.usecase

import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import kotlinx.coroutines.CoroutineScope

// Loads the saved videos of the use case's content provider.
internal class VirtualClassesMyListUsecaseGetMyClassesClassesClosure1x1(
        private val outer: VirtualClassesMyListUsecaseGetMyClassesClosure)
    : suspend (CoroutineScope) -> List<VirtualClassesVideo> {

    /**
     * Goes through outer.usecase to get the DAO and provider string, and returns getMyList's
     * result as it is.
     */
    override suspend fun invoke(scope: CoroutineScope): List<VirtualClassesVideo> =
            outer.usecase.videoDao.getMyList(outer.usecase.contentProvider)
}
