/*
 * Hosts the goal center tabs behind a toolbar with an up arrow and one "Set a goal" action that is
 * always shown. The screen's view and presenter come from the MVP base class, and dagger-android
 * injects this activity's members in injectMVPComponents.
 */
package com.tortevo.mobile.goal_center_2.ui.tabs.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.goal_center_2.ui.tabs.screen.presenter.GoalCenterPresenter
import com.tortevo.mobile.goal_center_2.ui.tabs.screen.view.GoalCenterView
import com.tortevo.mobile.goal_center_2.ui.wizard.select_target.SelectTargetWizardActivity
import dagger.android.AndroidInjection

/**
 * The goal center 2 screen (Features "goalCenter2", the dashboard's goal tile): the member's goals in two tabs, and
 * "Set a goal", which opens the wizard to pick the goal's target.
 */
class GoalCenterActivity : MVPActivityBase2<GoalCenterView, GoalCenterPresenter>() {

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme must come before super.onCreate because Android applies a theme only to views
        // inflated after it is set.
        setTheme(R.style.AccountTheme)
        super.onCreate(savedInstanceState)
        setTitle(R.string.goal_center)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Menu.NONE is used for both group and order; the item id MENU_SET_GOAL is the value
        // onOptionsItemSelected matches.
        menu.add(Menu.NONE, MENU_SET_GOAL, Menu.NONE, R.string.goal_center_set_goal)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only MENU_SET_GOAL is handled here, and returning true consumes the tap. Any other item,
     * including the home/up item, goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        MENU_SET_GOAL -> {
            startActivity(SelectTargetWizardActivity.createIntent(this))
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * This is the name the base class reports for this screen to analytics; the first goal center
     * screen uses the same name.
     */
    override fun getAnalyticsScreenName(): String = "Goal Center"

    companion object {
        /**
         * The id for the "Set a goal" item only has to be unique within this activity's menu.
         */
        const val MENU_SET_GOAL = 1

        /**
         * The intent carries no extras, because the screen loads its goals itself.
         */
        fun createIntent(context: Context): Intent = Intent(context, GoalCenterActivity::class.java)
    }
}
