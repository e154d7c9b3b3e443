package com.tortevo.mobile.virtual_classes.video_details.usecases

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.virtual_classes.video_details.model.VirtualClassesVideoDetailsResult

/** A video's details (stored, with the address it plays from), the video in the user's list, recently played. */
interface IVirtualClassVideoDetailsUseCase {
    fun loadVideoDetails(videoId: String, observer: UseCaseObserver<VirtualClassesVideoDetailsResult>)
    fun addToMyList(observer: UseCaseObserver<Boolean>, id: String)
    fun removeFromMyList(observer: UseCaseObserver<Boolean>, id: String)
    fun addToRecentlyPlayed(observer: UseCaseObserver<Unit>, id: String)
}
