/*
 * Searches the virtual-classes API for programs and videos of the current content provider, one
 * page at a time, and hands the results to observers. Each public method launches work in the
 * injected coroutine scope, fetches through the network-info use case, converts the API items into
 * models and calls onData. The search methods go through a cache keyed by provider and query, and
 * their forceLoad flag is passed into that cache strategy; the load-more methods pass no cache
 * strategy. Video results are also narrowed by duration filters and carry a paging flag computed
 * from the response summary.
 */
package com.tortevo.mobile.virtual_classes.search.usecase

import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.ContentProvider
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi
import com.tortevo.mobile.virtual_classes.program_details.converter.VirtualClassesProgramBriefConverter
import com.tortevo.mobile.virtual_classes.program_details.converter.VirtualClassesVideoBriefsConverter
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import com.tortevo.mobile.virtual_classes.search.adapter.Filter
import com.tortevo.mobile.virtual_classes.search.presener.VirtualClassesVideoPagingData

import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * Page size sent with every request, and the divisor used for the video paging flag.
 */
private const val DEFAULT_PAGE_SIZE = 20

/**
 * Format key filled with the provider and then the query.
 */
private const val KEY_SEARCH_VIDEOS = "KEY_SEARCH_VIDEOS_%s_%s"

private const val KEY_SEARCH_PROGRAMS = "KEY_SEARCH_PROGRAMS_%s_%s"

/**
 * Duration boundary for the two duration filters; a video exactly at this value counts toward
 * UP_TO_30_MINUTES.
 */
private const val FILTER_DURATION = 1_800

@ScreenScope
class VirtualClassesSearchUsecase @Inject constructor(
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val coroutineScope: CoroutineScope,
    private val api: VirtualClassesApi,
    private val videoBriefsConverter: VirtualClassesVideoBriefsConverter,
    private val programBriefConverter: VirtualClassesProgramBriefConverter,
    @ContentProvider private val contentProvider: String
) : IVirtualClassesSearchUsecase {

  /**
   * Keeps every video when both duration filters or neither are set. When only one is set, the
   * video's duration is compared with FILTER_DURATION: for example, 1800 passes UP_TO_30_MINUTES
   * and 1801 passes LONGER_THAN_30_MINUTES.
   */
  private fun checkFilterMatching(
      filters: Set<Filter>,
      video: VirtualClassesVideo
  ): Boolean {
    return if (filters.contains(Filter.UP_TO_30_MINUTES) && filters.contains(Filter.LONGER_THAN_30_MINUTES)) {
      true
    } else if (filters.contains(Filter.UP_TO_30_MINUTES)) {
      video.duration <= FILTER_DURATION
    } else {
      if (filters.contains(Filter.LONGER_THAN_30_MINUTES)) {
        video.duration > FILTER_DURATION
      } else {
        true
      }
    }
  }


  override fun searchPrograms(
      observer: UseCaseObserver<List<VirtualClassesProgram>>,
      query: String,
      page: Int,
      forceLoad: Boolean
  ) {
    coroutineScope.runWithCoroutine(observer) {
      // forceLoad goes into the cache strategy together with the provider-and-query key.
      val programs = networkInfoUseCase.runAsyncAwait(
          strategy = CacheStrategy(
              key = KEY_SEARCH_PROGRAMS.format(contentProvider, query),
              forceLoad = forceLoad
          ),
          block = {
            api.virtualClassesProgramsPrograms(
                query = query,
                provider = contentProvider,
                page = page,
                pageSize = DEFAULT_PAGE_SIZE
            ).items.map { programBriefConverter.convert(it) }
          }
      )
      observer.onData(programs)
    }
  }

  override fun loadMoreVideos(
      observer: BaseObserver<VirtualClassesVideoPagingData>,
      query: String,
      page: Int,
      filters: Set<Filter>
  ) {
    coroutineScope.runWithCoroutine(observer) {
      // No cache strategy is passed here, unlike in searchVideos.
      val videoData = networkInfoUseCase.runAsyncAwait(
          block = {
            api.virtualClassesProgramsVideos(
                query = query,
                provider = contentProvider,
                page = page,
                pageSize = DEFAULT_PAGE_SIZE
            )
          }
      )
      val summary = videoData.summary
      // Filtering runs after conversion and only on the returned page, so a page can hold fewer
      // than DEFAULT_PAGE_SIZE videos.
      val videos = videoBriefsConverter.convert(videoData.items)
          .filter { checkFilterMatching(filters, it) }
      // True while pages follow the summary page, so false when the total is 0. For example, a
      // total of 45 makes summary page 1 yield true and page 2 yield false, and a total of 40 makes
      // summary page 1 yield false.
      val hasMoreDataToLoad = (summary.page + 1) * DEFAULT_PAGE_SIZE < summary.total

      observer.onData(
          VirtualClassesVideoPagingData(
              items = videos,
              isMoreDataAvailable = hasMoreDataToLoad
          )
      )
    }
  }

  override fun searchVideos(
      observer: UseCaseObserver<VirtualClassesVideoPagingData>,
      query: String,
      page: Int,
      forceLoad: Boolean,
      filters: Set<Filter>
  ) {
    coroutineScope.runWithCoroutine(observer = observer) {
      val videoData = networkInfoUseCase.runAsyncAwait(
          strategy = CacheStrategy(
              key = KEY_SEARCH_VIDEOS.format(contentProvider, query),
              forceLoad = forceLoad
          ),
          block = {
            api.virtualClassesProgramsVideos(
                query = query,
                provider = contentProvider,
                page = page,
                pageSize = DEFAULT_PAGE_SIZE
            )
          }
      )
      val summary = videoData.summary
      // Uses the same conversion, filtering and paging flag as loadMoreVideos, but the request
      // goes through the query cache.
      val videos = videoBriefsConverter.convert(videoData.items)
          .filter { checkFilterMatching(filters, it) }
      val hasMoreDataToLoad = (summary.page + 1) * DEFAULT_PAGE_SIZE < summary.total
      observer.onData(VirtualClassesVideoPagingData(videos, isMoreDataAvailable = hasMoreDataToLoad))
    }
  }

  override fun loadMorePrograms(
      observer: BaseObserver<List<VirtualClassesProgram>>,
      query: String,
      page: Int
  ) {
    coroutineScope.runWithCoroutine(observer = observer) {
      // Fetches without a cache strategy, then converts each item with programBriefConverter
      // before calling onData.
      val programBriefs = networkInfoUseCase.runAsyncAwait(
          block = {
            api.virtualClassesProgramsPrograms(
                query = query,
                provider = contentProvider,
                page = page,
                pageSize = DEFAULT_PAGE_SIZE
            )
          }
      )
      observer.onData(programBriefs.items.map(programBriefConverter::convert))
    }
  }
}
