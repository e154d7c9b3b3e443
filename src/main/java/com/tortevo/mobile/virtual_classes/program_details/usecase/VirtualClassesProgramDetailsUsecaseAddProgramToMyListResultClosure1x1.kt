/*
 * Adds a program to My List through the DAO, using the parent block's id and content provider, and
 * returns true once that call returns.
 */
package com.tortevo.mobile.virtual_classes.program_details.usecase

import kotlinx.coroutines.CoroutineScope

internal class VirtualClassesProgramDetailsUsecaseAddProgramToMyListResultClosure1x1(
    private val parent: VirtualClassesProgramDetailsUsecaseAddProgramToMyListClosure,
) : suspend CoroutineScope.() -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        parent.usecase.programDao.addToMyList(parent.id, parent.usecase.contentProvider)
        return true
    }
}
