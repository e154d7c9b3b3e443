package com.tortevo.mobile.findaclass2.filter

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.findaclass2.filter.navigation.IClassesFilterNavigation
import com.tortevo.mobile.findaclass2.filter.presenters.ClassesFilterPresenter
import com.tortevo.mobile.findaclass2.filter.view.ClassesFilterView
import dagger.android.AndroidInjection

/**
 * The class list's filter: all, booked or live classes, the locations, activities and instructors (the last two
 * from the classes of the chosen locations in the list's time window); Apply saves the filter for the list.
 */
class ClassesFilterActivity : MVPActivityBase2<ClassesFilterView, ClassesFilterPresenter>(), IClassesFilterNavigation {

    companion object {
        const val EXTRA_ARGS = "EXTRA_CLASSES_FILTER_ARGS"

        @JvmStatic
        fun createIntent(context: Context, args: ClassesFilterActivityArgs): Intent =
            Intent(context, ClassesFilterActivity::class.java).putExtra(EXTRA_ARGS, args)
    }

    val args: ClassesFilterActivityArgs
        get() = intent.getParcelableExtra(EXTRA_ARGS) ?: ClassesFilterActivityArgs(0L, 0L, null)

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun goBack() = finish()

    override fun getAnalyticsScreenName(): String? = "Find a Class 2 Filters"
}
