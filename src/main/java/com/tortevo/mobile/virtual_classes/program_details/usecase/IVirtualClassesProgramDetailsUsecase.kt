/*
 * Declares the program details operations. Each takes an observer for its result and returns a
 * CoroutineSubscription for the work it starts. Pages are numbered as the presenter uses them,
 * starting at 0, and every operation names the program by its id.
 */
package com.tortevo.mobile.virtual_classes.program_details.usecase

import com.tortevo.mobile.core.usecases.observable.CoroutineSubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgramWithVideos
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo

/** A program's details and videos (stored first, then from the server), and the program in the user's list. */
interface IVirtualClassesProgramDetailsUsecase {
    /**
     * May deliver more than once to the observer; the presenter replaces its state on each result.
     */
    fun getProgramDetails(observer: UseCaseObserver<VirtualClassesProgramWithVideos>, programId: String, page: Int): CoroutineSubscription
    /**
     * Delivers one further page of videos.
     */
    fun getProgramVideos(observer: UseCaseObserver<List<VirtualClassesVideo>>, programId: String, page: Int): CoroutineSubscription
    /**
     * The observer gets a Boolean that the presenter stores as the program's new isFavorite.
     */
    fun addProgramToMyList(observer: UseCaseObserver<Boolean>, id: String): CoroutineSubscription
    /**
     * The presenter also reads this answer as the new isFavorite, so it should be false after a
     * removal.
     */
    fun removeProgramFromMyList(observer: UseCaseObserver<Boolean>, id: String): CoroutineSubscription
}
