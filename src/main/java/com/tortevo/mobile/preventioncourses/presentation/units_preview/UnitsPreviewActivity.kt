/*
 * Shows a course's units as fetched from the server before the member joins, and joins the course
 * on request. onCreate sets up the list, makes this activity the layout's listener, then loads.
 * load and onJoinClicked each hand an observer to a use case, and those observers call show to
 * switch the screen between progress, content and error. A successful join opens
 * JoinedCourseActivity and closes this screen.
 */
package com.tortevo.mobile.preventioncourses.presentation.units_preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.databinding.ActivityUnitsPreviewBinding
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.adapter.UnitsListAdapter
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.presenter.UnitsListActionsListener
import com.tortevo.mobile.preventioncourses.presentation.joined_details.JoinedCourseActivity
import com.tortevo.mobile.preventioncourses.presentation.units_preview.presenter.UnitsPreviewActionsListener
import com.tortevo.mobile.preventioncourses.presentation.units_preview.viewmodel.UnitsPreviewViewModel
import com.tortevo.mobile.preventioncourses.usecase.JoinCourseUseCase
import com.tortevo.mobile.preventioncourses.usecase.LoadUnitsUseCase
import dagger.android.AndroidInjection
import javax.inject.Inject

/** The units of a course not joined yet, as the server lists them, and the course's Join button. */
class UnitsPreviewActivity : ActivityBase2(), UnitsPreviewActionsListener {

    companion object {
        private const val EXTRA_COURSE_ID = "course_id"

        /**
         * This is the only way the course id gets in; courseId below throws a NullPointerException
         * at the first load if the extra is missing.
         */
        fun createIntent(context: Context, courseId: String): Intent =
            Intent(context, UnitsPreviewActivity::class.java).putExtra(EXTRA_COURSE_ID, courseId)
    }

    @Inject
    lateinit var loadUnitsUseCase: LoadUnitsUseCase

    @Inject
    lateinit var joinCourseUseCase: JoinCourseUseCase

    private lateinit var binding: ActivityUnitsPreviewBinding
    /**
     * Row listeners do nothing here, so tapping a unit in the preview has no effect.
     */
    private val adapter = UnitsListAdapter { UnitsListActionsListener { } }
    private val courseId get() = intent.getStringExtra(EXTRA_COURSE_ID)!!

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnitsPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.joined_course_units)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.unitList.layoutManager = LinearLayoutManager(this)
        binding.unitList.adapter = adapter
        binding.listener = this
        load()
    }

    private fun load() {
        show(progress = true)
        loadUnitsUseCase.loadUnits(courseId, object : UseCaseObserver<List<UnitExt>> {
            override fun onData(data: List<UnitExt>) {
                adapter.setData(data)
                show(content = true)
            }

            // A null error is handled like any other failure.
            override fun onError(error: Throwable?) = show(error = true)
        })
    }

    /**
     * Every flag defaults to false and a new view model replaces the old one, so each call shows
     * only what it names: show(content = true) hides both progress and error.
     * executePendingBindings applies the change at once rather than on the next frame.
     */
    private fun show(progress: Boolean = false, content: Boolean = false, error: Boolean = false) {
        binding.viewModel = UnitsPreviewViewModel().apply {
            isProgressVisible = progress
            isContentVisible = content
            isErrorVisible = error
        }
        binding.executePendingBindings()
    }

    override fun onRetryClicked() = load()

    override fun onJoinClicked() {
        joinCourseUseCase.joinCourse(courseId, object : UseCaseObserver<String> {
            override fun onData(data: String) {
                // data is the course id that JoinCourseUseCase reports back; finish takes the
                // preview off the back stack, so pressing back does not return to it.
                startActivity(JoinedCourseActivity.createIntent(this@UnitsPreviewActivity, data))
                finish()
            }

            override fun onError(error: Throwable?) = show(error = true)
        })
    }

    override fun getAnalyticsScreenName(): String? = "Prevention Course Units Preview"
}
