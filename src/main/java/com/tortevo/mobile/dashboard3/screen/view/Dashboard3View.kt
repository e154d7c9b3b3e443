/*
 * Builds and drives the dashboard screen: a tab pager that cannot be swiped, a bottom bar rebuilt
 * from the view model's tab list, a header message that fades as the app bar collapses, and a
 * one-time entrance animation. displayData rebuilds the bar items and passes the same tab list to
 * the pager adapter, so bar items and pages match by index. setTabSelected keeps bar selection,
 * header message and pager page in step and stores selectedTabIndex, which
 * showNotificationBadgeOnTab reads to skip badging the current tab. Profile data, badges, greeting
 * text and the retry dialog are set independently.
 */
package com.tortevo.mobile.dashboard3.screen.view

import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat

import com.google.android.material.appbar.AppBarLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.BrandingBitmapFactory
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.core.util.AnimationUtils
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.dashboard3.Dashboard3DrawableFactory
import com.tortevo.mobile.dashboard3.screen.adapter.Dashboard3TabsPagerAdapter
import com.tortevo.mobile.dashboard3.screen.listeners.IDashboard3ActionsListener
import com.tortevo.mobile.dashboard3.screen.viewmodel.Dashboard3BottomTab
import com.tortevo.mobile.dashboard3.screen.viewmodel.Dashboard3ProfileViewModel
import com.tortevo.mobile.dashboard3.screen.viewmodel.Dashboard3ScreenViewModel
import com.tortevo.mobile.databinding.ViewDashboard3Binding
import com.tortevo.mobile.inject.scopes.ScreenScope

import kotlin.math.roundToInt

@ScreenScope
class Dashboard3View(
        private val adapter: Dashboard3TabsPagerAdapter
) : DataBindingView<ViewDashboard3Binding, Dashboard3ScreenViewModel, IDashboard3ActionsListener>(R.layout.view_dashboard3), IDashboard3View {

    /**
     * Built once on first use and reused, so repeated calls never create a second dialog.
     */
    private var emptyConfigDialog: AlertDialogHelper? = null
    /**
     * Cleared by the first displayData call, so later refreshes rebuild the tabs without replaying
     * the entrance animation.
     */
    private var shouldAnimate = true

    private var tabs: List<Dashboard3BottomTab> = emptyList()
    private val bottomTabViews = mutableListOf<View>()
    /**
     * -1 means no tab has been selected yet, so a badge may appear on any tab.
     */
    private var selectedTabIndex = -1

    /**
     * Rounded because LinearLayout.LayoutParams takes whole pixels.
     */
    private val bottomBarItemHeight by lazy { viewContext.resources.getDimension(R.dimen.bottom_bar_item_height).roundToInt() }
    private val layoutInflater by lazy { LayoutInflater.from(viewContext) }

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        binding.viewPager.also {
            // Keeps up to five pages on each side of the current one alive, so switching tabs does
            // not recreate them.
            it.offscreenPageLimit = 5
            it.adapter = adapter
            it.isUserInputEnabled = false // There must be no swipe between tabs
        }

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scale = (appBarLayout.y / appBarLayout.totalScrollRange) * 2
            val alpha = (1 - (scale * -1))
            binding.dynamicMessage.alpha = alpha
        })

        // The trophy is a square 30% of the screen width, e.g. 324 px on a 1080 px screen.
        val trophySize = (UIUtils.getScreenWidth(rootView?.context) * 0.3).toInt()
        binding.trophyImage.layoutParams = FrameLayout.LayoutParams(trophySize, trophySize)
    }

    override fun displayProfileData(data: Dashboard3ProfileViewModel) {
        binding.profileViewModel = data
        // Applies the new profile binding at once rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun displayData(data: Dashboard3ScreenViewModel) {
        super.displayData(data)

        tabs = data.tabs

        // Both lists are emptied so a repeated call does not add duplicate items.
        bottomTabViews.clear()
        binding.bottomNavigation.removeAllViews()

        data.tabs.forEachIndexed { index, tab ->
            val root = layoutInflater.inflate(R.layout.bottom_bar_menu_item, null) as ConstraintLayout
            // Every item gets the same weight so the items share the bar equally.
            root.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottomBarItemHeight).apply {
                weight = 1.0f
            }

            val icon = root.findViewById<ImageView>(R.id.icon)
            val title = root.findViewById<TextView>(R.id.title)

            // Selector colour lists let the icon and text change colour when setTabSelected sets
            // isSelected on the item.
            icon.imageTintList = Dashboard3DrawableFactory.getBottomBarItemIconSelectorColors(root.context)
            title.setTextColor(Dashboard3DrawableFactory.getBottomBarItemTextSelectorColors(root.context))

            // An empty title falls back to a local string chosen by tab id.
            title.text = if (tab.title.isEmpty())
                getTabTitleById(tab.id)
            else
                tab.title

            // An empty icon falls back to a bundled drawable; otherwise the icon is loaded from
            // tab.icon through Picasso.
            if (tab.icon.isEmpty())
                icon.setImageResource(getTabIconResById(tab.id))
            else
                PicassoUtils.with(viewContext).load(tab.icon).into(icon)

            root.setOnClickListener(Dashboard3TabClickListener(tab, index, this))
            bottomTabViews += root
            binding.bottomNavigation.addView(root)

            // Set the trophy image
            if (index == 0 && !tab.customImageUrl.isNullOrEmpty()) {
                PicassoUtils.with(viewContext).load(tab.customImageUrl)
                        .error(BitmapDrawable(viewContext.resources, BrandingBitmapFactory.getDashboard3Logo(viewContext)))
                        .placeholder(BitmapDrawable(viewContext.resources, BrandingBitmapFactory.getDashboard3Logo(viewContext)))
                        .into(binding.trophyImage)
            }
        }

        // If the tab size is 1 then hide the bottom navigation bar
        if (data.tabs.size == 1) {
            // With a single tab there is nothing to switch between, so the bar is hidden.
            binding.bottomNavigation.setGone()
        }else {
            binding.bottomNavigation.setVisible()
        }

        // Notify the fragments adapter about the changes
        adapter.tabs = tabs
        // The adapter gets the same list as the bar, so page i belongs to bar item i.
        adapter.notifyDataSetChanged()

        if (shouldAnimate) {
            shouldAnimate = false
            animateLayoutStart()
        }
    }

    override fun setTabSelected(position: Int) {
        selectedTabIndex = position

        // Check menu item in the bottom navigation
        binding.bottomNavigation.run {
            for (i in 0..childCount) {
                val view = getChildAt(i)
                // Only the item at position is marked selected; each other child is cleared.
                view?.isSelected = i == position
            }
        }

        // The greeting message belongs to the first tab only.
        if (position == 0)
            binding.dynamicMessage.setVisible()
        else
            binding.dynamicMessage.setGone()

        // Reset the collapsing animation
        binding.dynamicMessage.alpha = 1f

        // Change the view pager
        binding.viewPager.currentItem = position
    }

    override fun showNotificationBadgeOnProfile() {
        binding.notificationBadge.setVisible()
    }

    override fun hideNotificationBadgeOnProfile() {
        binding.notificationBadge.setGone()
    }

    override fun showNotificationBadgeOnTab(tabPosition: Int) {
        // The tab the user is already on never gets a badge.
        if (selectedTabIndex == tabPosition) {
            return
        }
        // A position with no child gives null, and the call then does nothing.
        binding.bottomNavigation.getChildAt(tabPosition)?.findViewById<View>(R.id.notification_badge)?.setVisible()
    }

    override fun hideNotificationBadgeOnTab(tabPosition: Int) {
        binding.bottomNavigation.getChildAt(tabPosition)?.findViewById<View>(R.id.notification_badge)?.setGone()
    }

    override fun showEmptyFeaturesDialog(supportEmail: String) {
        if (emptyConfigDialog == null) {
            emptyConfigDialog = AlertDialogHelper.create(viewContext, getString(R.string.features_unsetup_for_location_S, supportEmail))
                    .setModal()
                    .setPositiveButton(R.string.retry, DialogInterface.OnClickListener { dialog, i -> actionsListener.retryFeaturesLoading() })
        }
        // Shows the dialog only when it is not already on screen; its retry button calls
        // actionsListener.retryFeaturesLoading.
        if (emptyConfigDialog?.isShowing == false) {
            emptyConfigDialog?.let { dialog ->
                dialog.show()
            }
        }
    }

    override fun showGreetingsMessage(msg: String) {
        with(binding.dynamicMessageText) {
            // The message is parsed as HTML in legacy mode (flag 0).
            text = HtmlCompat.fromHtml(msg, 0)
            // Makes links inside the HTML message clickable.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun animateLayoutStart() {
        // Start the animation after a short delay
        binding.viewPager.postDelayed(Runnable {
            binding.run {
                // Alphas are zeroed first so these views fade in from invisible.
                sideMenuAvatar.alpha = 0f
                checkIn.alpha = 0f
                tabCollapseToolbar.alpha = 0f
                bottomNavigation.alpha = 0f

                // Hide the splash view
                AnimationUtils.setAnimatedVisibility(splashView, View.GONE)

                // The pager slides up from one full pager height below its place to its final
                // position.
                val viewAnimation = TranslateAnimation(0f, 0f, viewPager.height.toFloat(), 0f)
                viewAnimation.duration = 400
                // Keeps the pager at the animation's end position once the animation finishes.
                viewAnimation.fillAfter = true
                viewPager.startAnimation(viewAnimation)

                sideMenuAvatar.animate().alpha(1f).setDuration(400L)
                checkIn.animate().alpha(1f).setDuration(400L)
                tabCollapseToolbar.animate().alpha(1f).setDuration(400L)
                bottomNavigation.animate().alpha(1f).setDuration(400L)
            }
        }, 1000)
    }

    /**
     * Any id other than the two listed maps to the progress title.
     */
    private fun getTabTitleById(tabId: String): String {
        return when (tabId) {
            "DashboardTab1" -> viewContext.getString(R.string.workouts)
            "DashboardTab2" -> viewContext.getString(R.string.gym)
            else -> viewContext.getString(R.string.progress)
        }
    }

    /**
     * Any id other than the two listed maps to the progress icon.
     */
    private fun getTabIconResById(tabId: String): Int {
        return when (tabId) {
            "DashboardTab1" -> R.drawable.ic_egym_activity_filled
            "DashboardTab2" -> R.drawable.ic_tab_gym
            else -> R.drawable.ic_tab_progress
        }
    }
}
