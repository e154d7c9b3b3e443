/*
 * Sets up and drives the class-search screen's view through three RecyclerViews: a vertical class
 * list, a horizontal filter strip and a horizontal date strip, each bound to an injected adapter.
 * initViewComponents must run first, because it creates the class list's layout manager and
 * load-more delegate that the scroll and lookup methods use. State methods switch between the
 * list, an empty view and a progress indicator. Scroll methods convert a Date, DateInterval or
 * item into an adapter position before moving a list. Dialog buttons and the load-more delegate
 * reach the presenter through actionsListener, which is read when each event fires.
 */
package com.tortevo.mobile.findaclass2.list.view

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.adapter.decorations.HorizontalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.adapter.decorations.VerticalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.presentation.view.listeners.ILoadMoreActionsListener
import com.tortevo.mobile.core.ui.widget.recycler.CenterLayoutManager
import com.tortevo.mobile.core.ui.widget.recycler.LinearLayoutManagerWithSmoothScroller
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.core.util.constraint.Provider
import com.tortevo.mobile.databinding.ViewFindAClass2ListBinding
import com.tortevo.mobile.findaclass2.list.adapter.FindAClass2FilterAdapter
import com.tortevo.mobile.findaclass2.list.adapter.FindAClass2ListAdapter
import com.tortevo.mobile.findaclass2.list.adapter.FindAClasses2DateAdapter
import com.tortevo.mobile.findaclass2.list.listeners.IFindAClass2ListActionsListener
import com.tortevo.mobile.findaclass2.list.model.DateInterval
import com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ListViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.Date
import kotlin.math.abs

@ScreenScope
class FindAClass2ListView @javax.inject.Inject constructor(
    private val classesAdapter: FindAClass2ListAdapter,
    private val filterAdapter: FindAClass2FilterAdapter,
    private val dateAdapter: FindAClasses2DateAdapter
) : DataBindingView<ViewFindAClass2ListBinding, FindAClass2ListViewModel, IFindAClass2ListActionsListener>(R.layout.view_find_a_class2_list), IFindAClass2ListView {

    /**
     * Assigned only in initClassesSectionView; the scroll methods and getFirstVisibleClass throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var classesLayoutManager: LinearLayoutManager
    /**
     * Also created in initClassesSectionView; every class-list scroll method calls
     * unsubscribeFromScroll on it before moving the list.
     */
    private lateinit var loadMoreViewDelegate: LoadMoreViewDelegate

    /**
     * Runs the section setups after the base implementation; the classes setup must finish before
     * any scroll method is called.
     */
    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        initClassesSectionView()
        initFilterSectionView()
        initDatesSectionView()
        initButtonsColorScheme()
    }

    private fun initClassesSectionView() {
        classesLayoutManager = LinearLayoutManagerWithSmoothScroller(viewContext)
        binding.classesList.adapter = classesAdapter
        binding.classesList.layoutManager = classesLayoutManager
        binding.classesList.itemAnimator = DefaultItemAnimator()
        binding.classesList.addItemDecoration(
            VerticalListMarginItemDecoration(viewContext, 8, 8, 16, 16)
        )
        // The anonymous Provider returns actionsListener each time get() is called, so the
        // delegate sees the listener that is current then, not the one at setup. It gets null
        // while no listener is attached.
        loadMoreViewDelegate = LoadMoreViewDelegate(
            binding.classesList,
            object : Provider<ILoadMoreActionsListener> {
                override fun get(): ILoadMoreActionsListener? {
                    return actionsListener
                }
            }
        )
    }

    private fun initFilterSectionView() {
        // Filters scroll horizontally in normal (not reversed) order.
        binding.filtersList.layoutManager = LinearLayoutManager(viewContext, RecyclerView.HORIZONTAL, false)
        binding.filtersList.adapter = filterAdapter
        binding.filtersList.addItemDecoration(
            HorizontalListMarginItemDecoration(viewContext, 0, 8)
        )
    }


    private fun initDatesSectionView() {
        binding.dateList.layoutManager = CenterLayoutManager(viewContext, RecyclerView.HORIZONTAL)
        binding.dateList.adapter = dateAdapter
        binding.dateList.addItemDecoration(
            HorizontalListMarginItemDecoration(viewContext, 16, 4, 8, 8)
        )
    }

    private fun initButtonsColorScheme() {
        // One tint is built from the branding main light color and shared by both buttons for
        // every state.
        val stateListTint = ColorStateList.valueOf(BrandingColorFactory.getMainLightColor(viewContext))
        binding.filterBtn.backgroundTintList = stateListTint
        binding.changeFilters.backgroundTintList = stateListTint
    }

    override fun showDeniedLocationPermissionsMessage() {
        // Cancel only closes the dialog; the settings button calls openSettings, and does nothing
        // if no listener is attached.
        AlertDialogHelper.create(viewContext, R.string.permission_denied, R.string.android_location_permissions_deny_confirmation)
            .setNegativeButton(R.string.button_cancel, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            .setPositiveButton(R.string.open_settings, object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface?, id: Int) {
                    actionsListener?.openSettings()
                }
            }).setModal().show()
    }

    override fun showPermanentDeniedLocationPermissionsMessage() {
        // For a permanent denial, the positive button asks for the location permission again
        // through the listener.
        AlertDialogHelper.create(viewContext, R.string.title_permission_denied, R.string.android_location_permissions_denied)
            .setNegativeButton(R.string.im_sure, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            .setPositiveButton(
                R.string.retry,
                object : DialogInterface.OnClickListener {
                    override
                    fun onClick(dialog: DialogInterface?, which: Int) {
                        actionsListener?.askLocationPermission()
                    }
                })
            .setModal()
            .show()
    }

    /**
     * Each of the three state methods shows exactly one of list, empty view and progress, and
     * hides the other two.
     */
    override fun showDataView() {
        binding.classesList.setVisible()
        binding.emptyView.setGone()
        binding.progress.setGone()
    }

    override fun showEmptyView() {
        binding.classesList.setGone()
        binding.emptyView.setVisible()
        binding.progress.setGone()
    }

    override fun showProgressView() {
        binding.classesList.setGone()
        binding.emptyView.setGone()
        binding.progress.setVisible()
    }

    /**
     * An adapter result of -1 means no start position exists for the date, and the list stays
     * where it is. Offset 0 places the target item at the top edge.
     */
    override fun scrollToDate(date: Date) {
        loadMoreViewDelegate.unsubscribeFromScroll()
        val position = classesAdapter.getStartItemPosition(date)
        if (position != -1) {
            classesLayoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    override fun scrollToDateWithAnimation(date: Date) {
        loadMoreViewDelegate.unsubscribeFromScroll()
        val firstVisibleItemPosition = classesLayoutManager.findFirstVisibleItemPosition()
        val position = classesAdapter.getStartItemPosition(date)
        if (position != -1) {
            // Example: the first visible item is 40 and the target is 5, so the offset is 35,
            // which is above 10. Direction is 1 because the target is above, so the list jumps to
            // 15 and then animates up to 5. A target of 45 gives an offset of 5, which is animated
            // directly.
            val offset = abs(position - firstVisibleItemPosition)
            if (offset <= 10) {
                binding.classesList.smoothScrollToPosition(position)
            } else {
                // Jump close to the target first, then animate the remaining distance
                val direction = if (position <= firstVisibleItemPosition) 1 else -1
                classesLayoutManager.scrollToPositionWithOffset(position + 10 * direction, 0)
                binding.classesList.smoothScrollToPosition(position)
            }
        }
    }

    override fun scrollToDateAndCenter(interval: DateInterval) {
        // Selection is set on the date adapter before scrolling, so the highlighted interval
        // matches the scroll target.
        dateAdapter.selectedInterval = interval
        val position = dateAdapter.positionOf(interval)
        binding.dateList.smoothScrollToPosition(position)
    }

    /**
     * The result can be passed to scrollClassToItem, which finds the item's current position and
     * puts it back at the top.
     */
    override fun getFirstVisibleClass(): Any? =
        classesAdapter.getItemByPositionExceptLoadingView(classesLayoutManager.findFirstVisibleItemPosition())

    /**
     * A null item, or one the adapter cannot find, leaves the list where it is.
     */
    override fun scrollClassToItem(item: Any?) {
        if (item != null) {
            val position = classesAdapter.getItemPosition(item)
            if (position != -1) {
                classesLayoutManager.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    override fun showLoadMoreFooter() {
        // Posting puts the footer insertion on the list's message queue. The adapter then changes
        // after the current call returns, not while the RecyclerView may be in a layout or scroll
        // pass, where it rejects structural changes.
        binding.classesList.post(object : Runnable {
            override fun run() {
                classesAdapter.addLoadMoreFooter()
            }
        })
    }

    override fun showLoadMoreHeader() {
        // The header is inserted through post for the same reason as the footer.
        binding.classesList.post(object : Runnable {
            override fun run() {
                classesAdapter.addLoadMoreHeader()
            }
        })
    }
}
