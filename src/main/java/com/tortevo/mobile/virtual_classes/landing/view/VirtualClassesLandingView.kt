/*
 * Hosts the landing's layout and wires it up. Three lists get their adapters and layout managers,
 * four buttons forward taps to the actions listener, and a view model toggles which sections show.
 * The state calls switch between the progress, error and content panes. Adapters may arrive before
 * or after the layout exists, so they are kept in fields and attached by whichever step comes
 * second.
 */
package com.tortevo.mobile.virtual_classes.landing.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesLandingActionListener
import com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesLandingViewModel
import javax.inject.Inject

/**
 * The virtual classes landing: recently played and featured videos (side-scrolling), buttons to the user's
 * classes and programs, and the programs with "see all". While loading it shows progress; when loading failed,
 * a message with "retry".
 */
@ScreenScope
class VirtualClassesLandingView @Inject constructor() :
    BaseDataView2<VirtualClassesLandingViewModel, IVirtualClassesLandingActionListener>(R.layout.view_virtual_classes_landing),
    IVirtualClassesLandingView {

    /**
     * Held until the root view exists; null until setListAdapters is called.
     */
    private var recentAdapter: RecyclerView.Adapter<*>? = null
    private var featuredAdapter: RecyclerView.Adapter<*>? = null
    private var programsAdapter: RecyclerView.Adapter<*>? = null

    fun setListAdapters(recent: RecyclerView.Adapter<*>, featured: RecyclerView.Adapter<*>, programs: RecyclerView.Adapter<*>) {
        recentAdapter = recent
        featuredAdapter = featured
        programsAdapter = programs
        // If the layout already exists the adapters are attached now; otherwise initViewComponents
        // attaches them.
        rootView?.let { attachAdapters(it) }
    }

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // Attaches adapters that were given before inflation. The buttons read the listener at tap
        // time, so a listener set later still gets the taps, and a tap with no listener is
        // dropped.
        attachAdapters(rootView)
        rootView.findViewById<View>(R.id.vc_my_classes_button).setOnClickListener { actionsListener?.onMyClassesClicked() }
        rootView.findViewById<View>(R.id.vc_my_programs_button).setOnClickListener { actionsListener?.onMyProgramsClicked() }
        rootView.findViewById<View>(R.id.vc_see_all_programs).setOnClickListener { actionsListener?.onSeeAllProgramsClicked() }
        rootView.findViewById<View>(R.id.vc_retry_button).setOnClickListener { actionsListener?.onRetryClick() }
    }

    private fun attachAdapters(rootView: View) {
        list(rootView, R.id.vc_recent_list, recentAdapter, RecyclerView.HORIZONTAL)
        list(rootView, R.id.vc_featured_list, featuredAdapter, RecyclerView.HORIZONTAL)
        list(rootView, R.id.vc_programs_list, programsAdapter, RecyclerView.VERTICAL)
    }

    /**
     * Does nothing when the list is missing from the layout, the adapter is not yet known, or the
     * list already has an adapter. A second call therefore keeps the first adapter and layout
     * manager.
     */
    private fun list(rootView: View, id: Int, adapter: RecyclerView.Adapter<*>?, orientation: Int) {
        val recyclerView = rootView.findViewById<RecyclerView>(id) ?: return
        if (recyclerView.adapter == null && adapter != null) {
            recyclerView.layoutManager = LinearLayoutManager(rootView.context, orientation, false)
            recyclerView.adapter = adapter
        }
    }

    /**
     * Each section is shown only when its flag is true and is removed from the layout otherwise.
     * With no root view, nothing changes.
     */
    override fun displayData(data: VirtualClassesLandingViewModel) {
        super.displayData(data)
        val root = rootView ?: return
        root.findViewById<View>(R.id.vc_recent_section).visibility = visibleIf(data.showRecent)
        root.findViewById<View>(R.id.vc_featured_section).visibility = visibleIf(data.showFeatured)
        root.findViewById<View>(R.id.vc_programs_section).visibility = visibleIf(data.showPrograms)
    }

    override fun showProgressView() = showState(progress = true, error = false)

    override fun showErrorView() = showState(progress = false, error = true)

    override fun showDataView() = showState(progress = false, error = false)

    /**
     * The content pane is visible only when neither progress nor error is. For example,
     * showErrorView leaves progress gone, error visible and content gone.
     */
    private fun showState(progress: Boolean, error: Boolean) {
        val root = rootView ?: return
        root.findViewById<View>(R.id.vc_progress).visibility = visibleIf(progress)
        root.findViewById<View>(R.id.vc_error).visibility = visibleIf(error)
        root.findViewById<View>(R.id.vc_content).visibility = visibleIf(!progress && !error)
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
}
