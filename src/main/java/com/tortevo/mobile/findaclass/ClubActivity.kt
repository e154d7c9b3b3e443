/*
 * showClasses sets the single-fragment layout and adds the chosen page under its own tag, unless a
 * page with either tag already exists. Skipping the add keeps a page that was restored after
 * recreation. classesFragment finds that same page again when the back key is pressed. The toolbar
 * progress bar is built on first use and toggled by visibility after that.
 */
package com.tortevo.mobile.findaclass

import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.tortevo.mobile.R
import com.tortevo.mobile.core.interfaces.BackCallbacks
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.findaclass.fragment.ClubTimelineInstructorClassFragment
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.groupx.fragment.GroupXFragment

/**
 * A screen that shows one club's classes (GroupXFragment, or the club timeline for a club whose schedule is kept under
 * an external mapping id) under its toolbar, with a progress circle in the toolbar
 * while the club's favourite mark changes. The pages may handle the back button first.
 */
abstract class ClubActivity : BaseActivity() {

    /**
     * Null until the first call to setActionBarCircleProgressVisibility; after that the same bar
     * is reused.
     */
    private var toolbarProgress: ProgressBar? = null

    fun setActionBarCircleProgressVisibility(visible: Boolean) {
        // If the layout has no toolbar, the call does nothing.
        val toolbar = findViewById<Toolbar>(R.id.toolbar) ?: return
        val progress = toolbarProgress ?: ProgressBar(this).also {
            // The bar is added once, at the toolbar's end.
            toolbar.addView(it, Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.END))
            toolbarProgress = it
        }
        // GONE, not INVISIBLE, so the hidden bar takes up no room in the toolbar.
        progress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    protected fun showClasses(clubUuid: String, clubName: String?, classType: String?, isPersonal: Boolean,
                              externalMappingId: String? = null) {
        // The layout is set on every call, before the fragment check, so the container exists for
        // the transaction.
        setContentView(R.layout.activity_single_fragment)
        if (classesFragment() == null) {
            val type = if (isPersonal) Schedule.Type.PERSONAL_TRAINING else Schedule.Type.CLASSES
            // A null or empty mapping id picks GroupXFragment; any other value picks the club
            // timeline page.
            val (fragment, tag) = if (externalMappingId.isNullOrEmpty())
                GroupXFragment.createInstance(clubUuid, clubName, Schedule.Source.GROUP_X, type, classType, isPersonal) to GroupXFragment.TAG
            else ClubTimelineInstructorClassFragment.createInstance(clubUuid, clubName, Schedule.Source.GROUP_X, type,
                externalMappingId, isPersonal) to ClubTimelineInstructorClassFragment.TAG
            supportFragmentManager.beginTransaction().replace(R.id.fl_fragment_container, fragment, tag).commit()
        }
    }

    /**
     * GroupXFragment's tag is tried first, then the timeline page's tag.
     */
    private fun classesFragment() = supportFragmentManager.findFragmentByTag(GroupXFragment.TAG)
        ?: supportFragmentManager.findFragmentByTag(ClubTimelineInstructorClassFragment.TAG)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val page = classesFragment()
        // A page that reports it handled the key stops the activity's own back handling.
        if (page is BackCallbacks && page.backButtonWasPressed()) {
            return
        }
        super.onBackPressed()
    }
}
