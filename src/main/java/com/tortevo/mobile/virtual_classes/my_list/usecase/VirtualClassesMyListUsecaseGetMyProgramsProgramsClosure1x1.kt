/*
 * Wraps the program lookup as a suspend function object of type (CoroutineScope) ->
 * List<VirtualClassesProgram>, built around the enclosing get-my-programs closure.
 */
package com.tortevo.mobile.virtual_classes.my_list.usecase

import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import kotlinx.coroutines.CoroutineScope

// Loads the saved programs of the use case's content provider.
internal class VirtualClassesMyListUsecaseGetMyProgramsProgramsClosure1x1(
        private val outer: VirtualClassesMyListUsecaseGetMyProgramsClosure)
    : suspend (CoroutineScope) -> List<VirtualClassesProgram> {

    /**
     * Goes through outer.usecase to get programDAO and the provider string, and returns
     * getMyList's result as it is.
     */
    override suspend fun invoke(scope: CoroutineScope): List<VirtualClassesProgram> =
            outer.usecase.programDAO.getMyList(outer.usecase.contentProvider)
}
