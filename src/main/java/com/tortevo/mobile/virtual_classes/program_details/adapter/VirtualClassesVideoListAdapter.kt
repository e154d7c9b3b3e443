package com.tortevo.mobile.virtual_classes.program_details.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil

import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.core.ui.widget.ReadMoreTextView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.ContentProvider
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.VirtualClassesIsSubscriptionEligable
import com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesVideoBriefViewModel
import com.tortevo.mobile.virtual_classes.program_details.listeners.IVideoSelectedListener
import com.tortevo.mobile.virtual_classes.program_details.listeners.IVirtualClassesProgramDetailsActionListener
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import com.tortevo.mobile.virtual_classes.program_details.view.VirtualClassesProgramDetailsListItemView
import com.tortevo.mobile.virtual_classes.program_details.viewmodel.VirtualClassesProgramDetailsViewModel
import com.tortevo.mobile.virtual_classes.utils.VirtualClassesUtils
import com.tortevo.mobile.virtual_classes.video_details.adapter.VirtualClassesVideoDetailsArguments
import com.tortevo.mobile.virtual_classes.video_details.listeners.IVirtualClassVideoDetailsActionsListener
import com.tortevo.mobile.virtual_classes.video_details.viewmodel.VirtualClassVideoDetailsViewModel

import `j$`.util.function.BiFunction
import `j$`.util.function.Function
import `j$`.util.function.Supplier

import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class VirtualClassesVideoListAdapter @Inject constructor(
    private val context: Context,
    val actionsListenerProvider: Provider<IVideoSelectedListener>,
    @ContentProvider private val contentProvider: String,
    @VirtualClassesIsSubscriptionEligable private val virtualClassesIsSubscriptionEligablePreference: IPreference<Map<String, Boolean>>
) : MVPTransformAdapter<VirtualClassesProgramDetailsAdapterArguments>() {

    private lateinit var programDescriptionItemView: VirtualClassesProgramDetailsListItemView

    private val isVideoLocked by lazy {
        virtualClassesIsSubscriptionEligablePreference.get()?.get(contentProvider) == false
    }

    override fun setDataToDisplay(data: VirtualClassesProgramDetailsAdapterArguments?) {
        val newItems = transformData(data)
        val result = DiffUtil.calculateDiff(VirtualClassesVideoListDiffCallback(items, newItems))

        domainData = data
        items.clear()
        items.addAll(newItems)

        result.dispatchUpdatesTo(this)
    }

    override fun transformData(sourceData: VirtualClassesProgramDetailsAdapterArguments?): MutableList<Any> =
            ArrayList<Any>().apply {
                sourceData?.programDetails?.let {
                    add(0, it)
                }
                sourceData?.videoDetails?.let {
                    add(0, it)
                }

                sourceData?.videos?.let {
                    addAll(it)
                }

                sourceData?.apply { if (loadingMore) add(LoadingMore) }
            }

    override fun subadapters(): MutableList<Subadapter<*, *, *, Any>> {
        return mutableListOf(
            Subadapter.create(
                videoBriefKey, Transformator.Functional(
                    videoBriefTransform, BiFunction { sourceData: VirtualClassesVideo, _ ->
                        VirtualClassesVideoBriefViewModel(
                            name = sourceData.name,
                            icon = sourceData.icon,
                            duration = VirtualClassesUtils.getDurationFromSeconds(sourceData.duration),
                            isVideoLocked = isVideoLocked
                        )
                    },
                    Function { _: VirtualClassesVideo -> actionsListenerProvider.get() }
                )
            ),
            Subadapter.create(
                programDescriptionKey, Transformator.Functional(
                    Supplier<BaseDataView2<out VirtualClassesProgramDetailsViewModel, in IVirtualClassesProgramDetailsActionListener>> {
                        programDescriptionItemView =  VirtualClassesProgramDetailsListItemView()
                        programDescriptionItemView
                    },
                    BiFunction { sourceData: VirtualClassesProgramDetailsDataAdapterArguments, _ ->
                        VirtualClassesProgramDetailsViewModel(
                            categoryIcon = sourceData.programIcon,
                            title = sourceData.program?.name ?: "",
                            description = sourceData.program?.description ?: "",
                            length = sourceData.program?.videoCount.orZero().toString(),
                            favoriteProgramIcon = if (sourceData.program?.isFavorite == true) favouriteFilledIcon else favouriteIcon
                        )
                    },
                    Function { return@Function actionsListenerProvider.get() as IVirtualClassesProgramDetailsActionListener }
                )
            ),
            Subadapter.create(
                videoDetailsKey, Transformator.Functional(
                    videoDetailsTransform, BiFunction { source: VirtualClassesVideoDetailsArguments, _ ->
                        VirtualClassVideoDetailsViewModel(
                            title = source.video?.name ?: "",
                            videoUrl = source.videoIconUrl,
                            description = source.video?.description ?: "",
                            duration = VirtualClassesUtils.getDurationFromSeconds(source.video?.duration.orZero()),
                            equipment = source.video?.equipment ?: "",
                            trainer = source.video?.instructor ?: "",
                            favoriteProgramIcon = if (source.video?.isFavorite == true) favouriteFilledIcon else favouriteIcon,
                            nextVideos = source.video?.nextVideos ?: listOf()
                        )
                    },
                    Function { return@Function actionsListenerProvider.get() as IVirtualClassVideoDetailsActionsListener }
                )
            ),
            Subadapter.create(
                loadingMoreKey, Transformator.FunctionalTrivial(
                    loadingMoreTransform
                )
            )
        )
    }

    fun toggleReadMore() {
        val videoCodeReadMoreTextView: ReadMoreTextView? =
                programDescriptionItemView.rootView?.findViewById(R.id.description)
        val readMoreTextView: TextView? =
                programDescriptionItemView.rootView?.findViewById(R.id.read_more_button)
        videoCodeReadMoreTextView?.toggle { expandState ->
            readMoreTextView?.text = context.getString(
                if (expandState) R.string.read_less
                else R.string.read_more
            )
        }
    }

    fun showReadMoreButton(showButton: Boolean) {
        val readMoreTextView: TextView? =
                programDescriptionItemView.rootView?.findViewById(R.id.read_more_button)
        readMoreTextView?.visibility = if (showButton) View.VISIBLE else View.GONE
    }

    private val favouriteIcon by lazy {
        BrandingDrawableFactory.getBrandedIcon(
            context,
            ContextCompat.getDrawable(context, R.drawable.ic_egym_star_outlined)
        )
    }
    private val favouriteFilledIcon by lazy {
        BrandingDrawableFactory.getBrandedIcon(
            context,
            ContextCompat.getDrawable(context, R.drawable.ic_egym_star_filled)
        )
    }
}
