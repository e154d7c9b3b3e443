/*
 * Shows a joined course as a collapsing header above a view pager with a units page and an info
 * page. The toolbar's back arrow changes style as the header collapses or expands.
 * initViewComponents sets up the header listener, toolbar, pager and starting tab, and the other
 * methods assume it has run. The tab setters move the pager, while back taps and a confirmed leave
 * are passed to the actions listener.
 */
package com.tortevo.mobile.preventioncourses.presentation.joined_details.view

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.databinding.ActivityJoinedCourseBinding
import com.tortevo.mobile.preventioncourses.presentation.joined_details.adapter.JoinedCoursePagerAdapter
import com.tortevo.mobile.preventioncourses.presentation.joined_details.presenter.JoinedCourseActionsListener
import com.tortevo.mobile.preventioncourses.presentation.joined_details.viewmodel.JoinedCourseViewModel
import javax.inject.Inject

@ScreenScope
class JoinedCourseView @Inject constructor(private val pagerAdapter: JoinedCoursePagerAdapter)
    : DataBindingView<ActivityJoinedCourseBinding, JoinedCourseViewModel, JoinedCourseActionsListener>(R.layout.activity_joined_course), IJoinedCourseView {

    private val iconPadding = UIUtils.dpToPx(6)

    /**
     * Tinted background drawn behind the arrow in the expanded icon; SRC_IN keeps the drawable's
     * shape but replaces its color with the tint.
     */
    private val iconBg by lazy {
        viewContext?.getDrawable(R.drawable.bg_solid_4dp)?.let {
            val backgroundColor = ContextCompat.getColor(viewContext, R.color.details_screen_on_header_image_button_bg)
            it.colorFilter = PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
            it
        }
    }

    internal val collapsedNavigationIcon by lazy {
        // mutate() gives this arrow its own drawable state, so tinting it with the branded action
        // bar text color leaves the white arrow used by the expanded icon unchanged.
        viewContext?.getDrawable(R.drawable.up_arrow)?.mutate()?.let {
            it.colorFilter =
                    PorterDuffColorFilter(BrandingColorFactory.getActionbarTextDynamicColor(viewContext), PorterDuff.Mode.SRC_ATOP)
            it
        }
    }
    internal val expandedNavigationIcon by lazy {
        val icon = viewContext?.getDrawable(R.drawable.up_arrow)?.mutate()
        icon?.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)

        // Layer 0 is the background and layer 1 is the white arrow, inset by iconPadding (6 dp) on
        // every side so the background shows as a margin around it.
        LayerDrawable(arrayOf(iconBg, icon)).apply {
            setLayerInset(1, iconPadding, iconPadding, iconPadding, iconPadding)
        }
    }

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        // Switch the navigation icon depending on whether the header is collapsed
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val isCollapsed = appBarLayout.totalScrollRange + verticalOffset == 0
            binding.toolbar.navigationIcon = if (isCollapsed) collapsedNavigationIcon else expandedNavigationIcon
        })

        // The header starts expanded, so the expanded icon is set before any offset change
        // arrives.
        binding.toolbar.navigationIcon = expandedNavigationIcon
        binding.toolbar.setNavigationOnClickListener { actionsListener.onBackPressed() }
        binding.viewpager.apply {
            // Keeps up to two pages on each side of the current one alive, so moving between page
            // 0 (units) and page 1 (info) doesn't rebuild them.
            offscreenPageLimit = 2
            adapter = pagerAdapter
        }
        binding.unitsTab.isChecked = true
    }

    override fun setUnitsTabSelected() {
        binding.viewpager.setCurrentItem(0, true)
    }

    override fun setInfoTabSelected() {
        binding.viewpager.setCurrentItem(1, true)
    }

    override fun showLeaveConfirmDialog() {
        AlertDialogHelper.create(viewContext, R.string.are_you_sure_to_leave_course)
                .setPositiveButton(R.string.yes) { _, _ -> actionsListener.onLeaveCourseConfirmed() }
                .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
                .setModal()
                .show()
    }
}
