package com.tortevo.mobile.virtual_classes.client

import com.tortevo.mobile.virtual_classes.client.model.PagingResult
import com.tortevo.mobile.virtual_classes.client.model.SubscriptionStatus
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesProgramBrief
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesVideoBrief
import com.tortevo.mobile.virtual_classes.program_details.model.dto.VirtualClassesProgramInfoDTO
import com.tortevo.mobile.virtual_classes.video_details.model.VirtualClassesVideoDTO

/**
 * The virtual classes calls of the mobile API, for the feature's content provider (or the one given).
 */
interface VirtualClassesApi {

    fun fetchFeatured(): List<VirtualClassesVideoBrief>

    fun fetchPrograms(page: Int): List<VirtualClassesProgramBrief>

    fun fetchVideos(programId: String, page: Int, limit: Int): List<VirtualClassesVideoBrief>

    fun fetchProgramDetails(programId: String): VirtualClassesProgramInfoDTO

    fun fetchVideoDetails(videoId: String): VirtualClassesVideoDTO

    fun searchPrograms(query: String, page: Int): List<VirtualClassesProgramBrief>

    fun searchVideos(query: String, page: Int): PagingResult<VirtualClassesVideoBrief>

    fun getSubscriptionStatus(contentProvider: String? = null): SubscriptionStatus

    fun activateSubscription(contentProvider: String? = null)

    fun subscribeToNewsletters()

    /**
     * The search's calls by content provider and page size: the API searches the client's own content provider
     * (the one the screens are made for) with its page size, so [provider] and [pageSize] name what is searched.
     */
    fun virtualClassesProgramsPrograms(query: String, provider: String, page: Int, pageSize: Int): Paged<VirtualClassesProgramBrief> =
        Paged(searchPrograms(query, page))

    fun virtualClassesProgramsVideos(query: String, provider: String, page: Int, pageSize: Int): PagingResult<VirtualClassesVideoBrief> =
        searchVideos(query, page)
}
