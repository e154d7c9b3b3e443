/*
 * Loads a virtual-class video's details from the API, saves them in the local video table, and
 * returns the saved entity together with a playable URL. It also records my-list and
 * recently-played changes through the DAO. Each public method launches its work on the injected
 * coroutine scope with runWithCoroutine, does the DAO or network work inside runAsyncAwait, and
 * reports the outcome through the observer's onData. Every DAO call passes the injected
 * contentProvider string, so the same video id under different providers is kept apart. Detail
 * loading writes first and then reads back, because the returned entity and its next videos come
 * from the database.
 */
package com.tortevo.mobile.virtual_classes.video_details.usecases

import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.ContentProvider
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesVideoDAO
import com.tortevo.mobile.virtual_classes.video_details.converter.VirtualClassesVideoDetailsConverter
import com.tortevo.mobile.virtual_classes.video_details.model.VirtualClassesVideoDetailsResult
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

@ScreenScope
class VirtualClassVideoDetailsUseCase @Inject constructor(
        internal val client: VirtualClassesApi,
        private val coroutineScope: CoroutineScope,
        internal val networkInfoUseCase: INetworkInfoUseCase,
        internal val converter: VirtualClassesVideoDetailsConverter,
        internal val dao: VirtualClassesVideoDAO,
        internal val system: ISystemUtils,
        @ContentProvider internal val contentProvider: String
) : IVirtualClassVideoDetailsUseCase {

    override fun loadVideoDetails(videoId: String, observer: UseCaseObserver<VirtualClassesVideoDetailsResult>) {
        coroutineScope.runWithCoroutine(observer) {

            // The key joins the constant prefix, the provider and the video id, so each provider
            // and video pair gets its own CacheStrategy key.
            val result = runAsyncAwait(
                    networkInfoUseCase,
                    CacheStrategy(KEY_VIDEO_DETAILS + contentProvider + videoId)) {

                        val videoDetailsDto = client.fetchVideoDetails(videoId)
                        val conertedVideoDetails = converter.convert(videoDetailsDto)
                        // save into db
                        val updated = dao.updateVideoWithDetails(
                                conertedVideoDetails.id,
                                conertedVideoDetails.contentProvider,
                                conertedVideoDetails.name,
                                conertedVideoDetails.icon,
                                conertedVideoDetails.episode,
                                conertedVideoDetails.season,
                                conertedVideoDetails.duration,
                                conertedVideoDetails.description,
                                conertedVideoDetails.instructor,
                                conertedVideoDetails.equipment
                        )
                        // An update count of zero means no row matched the id and provider, so the
                        // video is inserted instead. Together the two calls save the video whether
                        // or not it is already stored.
                        if (updated == 0) {
                            dao.insert(conertedVideoDetails)
                        }

                        // Only mp4 files are kept, and they are sorted by sourceUrl in descending
                        // string order before the first is taken. For example, "b.mp4" comes
                        // before "a.mp4". A null file list or no mp4 entries gives an empty
                        // string.
                        var videoUrl = videoDetailsDto
                                .videoDetails
                                .videoFiles
                                ?.filter { it.format == "mp4" }
                                ?.sortedByDescending { it.sourceUrl }
                                ?.let {
                                    if (it.isNotEmpty())
                                        it.first().sourceUrl
                                    else ""
                                } ?: ""

                        // This reads back the row written above, so the returned entity holds the
                        // converted details. Next videos are looked up by programId and position,
                        // and a null programId is passed as an empty string.
                        val videoEntity = dao.getVideoById(videoId, contentProvider)
                        videoEntity.nextVideos = dao.getNext(videoEntity.programId ?: "", videoEntity.position, contentProvider)

                        VirtualClassesVideoDetailsResult(videoEntity, videoUrl)
                    }
            observer.onData(result)
        }
    }

    override fun addToMyList(observer: UseCaseObserver<Boolean>, id: String) {
        coroutineScope.runWithCoroutine(observer, null) {
            runAsyncAwait { dao.addToMyList(id, contentProvider) }
            // true reports that the video is now in the list, and removeFromMyList reports false
            // the same way.
            observer.onData(true)
        }
    }

    override fun removeFromMyList(observer: UseCaseObserver<Boolean>, id: String) {
        coroutineScope.runWithCoroutine(observer, null) {
            runAsyncAwait { dao.removeFromMyList(id, contentProvider) }
            observer.onData(false)
        }
    }

    override fun addToRecentlyPlayed(observer: UseCaseObserver<Unit>, id: String) {
        coroutineScope.runWithCoroutine(observer) {
            // The current time from ISystemUtils is stored with the entry as its played time.
            runAsyncAwait { dao.addToRecentlyPlayed(id, system.currentTime(), contentProvider) }
            observer.onData(Unit)
        }
    }

    companion object {
        const val KEY_VIDEO_DETAILS = "virtualClassesVideoDetails"
    }
}
