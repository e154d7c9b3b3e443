/*
 * Removes a program from the stored my-list for the current provider, then always returns false.
 */
package com.tortevo.mobile.virtual_classes.program_details.usecase

private suspend fun VirtualClassesProgramDetailsUsecase.removeProgramFromMyListResult(
    id: String
): Boolean {
  programDao.removeFromMyList(id = id, contentProvider = contentProvider)
  return false
}
