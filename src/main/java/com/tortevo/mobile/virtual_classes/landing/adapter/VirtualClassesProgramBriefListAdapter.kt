/*
 * Turns a list of programs and a loading flag into the rows of a list. transformData flattens the
 * arguments into one list of items, and a subadapter matches each item. A program becomes a
 * program row bound to a view model and a listener, and the loading marker becomes a plain loading
 * row. Callers pass new arguments through setDataToDisplay, as the all-programs presenter does.
 */
package com.tortevo.mobile.virtual_classes.landing.adapter

import android.content.Context
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesProgramBriefActionListener
import com.tortevo.mobile.virtual_classes.landing.view.LoadingMore
import com.tortevo.mobile.virtual_classes.landing.view.VirtualClassesLoadingMoreView
import com.tortevo.mobile.virtual_classes.landing.view.VirtualClassesProgramBriefView
import com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesProgramBriefViewModel
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import java.util.function.BiFunction
import java.util.function.Function
import java.util.function.Supplier
import javax.inject.Inject
import javax.inject.Provider

/** A list of programs (a tap opens one), followed by a loading row while more are loading. */
class VirtualClassesProgramBriefListAdapter @Inject constructor(
    private val context: Context,
    private val actionsListenerProvider: Provider<IVirtualClassesProgramBriefActionListener>
) : MVPTransformAdapter<VirtualClassesProgramBriefAdapterArguments>() {

    /**
     * Null arguments or a null list give no program items. For example, three programs with
     * loadingMore true give four items, with the marker last.
     */
    override fun transformData(data: VirtualClassesProgramBriefAdapterArguments?): MutableList<Any> =
        ArrayList<Any>().apply {
            data?.programs?.let { addAll(it) }
            if (data?.loadingMore == true) add(LoadingMore)
        }

    /**
     * The program row's count text comes from a plural resource: the count both picks the plural
     * form and fills in the number. The listener is fetched from the provider for each row, and in
     * the all-programs screen's graph it resolves to that screen's presenter. The loading marker
     * is matched by identity, since it is a single object.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> = listOf(
        Subadapter.create(
            Function<Any, Boolean> { it is VirtualClassesProgram },
            Transformator.Functional(
                Supplier { VirtualClassesProgramBriefView() },
                BiFunction { program: VirtualClassesProgram, _: Int ->
                    VirtualClassesProgramBriefViewModel(
                        id = program.id,
                        name = program.name,
                        icon = program.icon,
                        videoCount = context.resources.getQuantityString(
                            R.plurals.virtual_classes_videos_count, program.videoCount, program.videoCount)
                    )
                },
                Function { _: VirtualClassesProgram -> actionsListenerProvider.get() }
            )
        ),
        Subadapter.create(
            Function<Any, Boolean> { it === LoadingMore },
            Transformator.FunctionalTrivial<Any>(Supplier { VirtualClassesLoadingMoreView() })
        )
    )
}
