/*
 * Shows one module of a unit before its quiz starts, driven by the module, unit and course ids in
 * the launching intent. onCreate subscribes to the stored unit through UnitDetailsUseCase. Each
 * UnitExt it delivers is searched for the module with the intent's module id, and a fresh
 * StartQuizViewModel is built from it, with the duration text coming from CoursesFormatter. The
 * subscription is held from onCreate until onDestroy. Start hands the same extras on to
 * QuizActivity.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.start

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.preventioncourses.databinding.ActivityStartQuizBinding
import com.tortevo.mobile.preventioncourses.model.ProgressStatus
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.QuizActivity
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.start.presenter.StartQuizActionsListener
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.start.viewmodel.StartQuizViewModel
import com.tortevo.mobile.preventioncourses.presentation.theory_module.TheoryModuleActivity
import com.tortevo.mobile.preventioncourses.presentation.unit_details.UnitDetailsActivity
import com.tortevo.mobile.preventioncourses.presentation.unit_details.usecase.UnitDetailsUseCase
import com.tortevo.mobile.preventioncourses.util.CoursesFormatter
import dagger.android.AndroidInjection
import javax.inject.Inject

/** A quiz module before it starts: its picture, length and description, whether the member completed it, and Start. */
class StartQuizActivity : ActivityBase2(), StartQuizActionsListener {

    companion object {
        /**
         * The extra keys belong to UnitDetailsActivity and TheoryModuleActivity, so onCreate here
         * reads the ids under the same names those screens use.
         */
        fun createIntent(context: Context, courseId: String, unitId: String, moduleId: String): Intent =
            Intent(context, StartQuizActivity::class.java).putExtra(UnitDetailsActivity.EXTRA_COURSE_ID, courseId)
                .putExtra(UnitDetailsActivity.EXTRA_UNIT_ID, unitId).putExtra(TheoryModuleActivity.EXTRA_MODULE_ID, moduleId)
    }

    @Inject
    lateinit var unitDetailsUseCase: UnitDetailsUseCase

    @Inject
    lateinit var formatter: CoursesFormatter

    private lateinit var binding: ActivityStartQuizBinding
    /**
     * Set in onCreate and held only so that onDestroy can stop the unit updates.
     */
    private lateinit var unitSubscription: Subscription

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.listener = this
        // Captured once for the observer, which looks this id up in every unit update.
        val moduleId = intent.getStringExtra(TheoryModuleActivity.EXTRA_MODULE_ID)
        // The unit id extra is required, because !! throws when it is absent. The observer can run
        // many times, once for each non-null unit value the subscription emits.
        unitSubscription = unitDetailsUseCase.subscribeOnUnit(intent.getStringExtra(UnitDetailsActivity.EXTRA_UNIT_ID)!!,
            object : UseCaseObserver<UnitExt> {
                override fun onData(data: UnitExt) {
                    // When the unit has no module with this id, the update is dropped and the
                    // screen keeps whatever it showed before.
                    val module = data.modules.firstOrNull { it.id == moduleId } ?: return
                    title = module.name
                    // A new view model is built for each update, so every field reflects only the
                    // latest unit.
                    binding.viewModel = StartQuizViewModel().apply {
                        description = module.description
                        moduleDuration = formatter.formatDuration(module.durationMins)
                        moduleImageUrl = module.previewImageUrl
                        // Only a progress entry for this module with COMPLETED counts. A missing
                        // progress or module list makes the chain null, and == true turns that
                        // null into false; an entry marked LOCKED also gives false.
                        isModuleCompleted = data.progress?.modules?.any { it.moduleId == moduleId && it.status == ProgressStatus.COMPLETED } == true
                    }
                    // Applies the new view model immediately instead of waiting for the next
                    // frame.
                    binding.executePendingBindings()
                }
            })
    }

    override fun onDestroy() {
        // Removes the observer before teardown, so onData stops writing to this activity's
        // binding.
        unitSubscription.unsubscribe()
        super.onDestroy()
    }

    override fun onStartClick() {
        // Copies this intent with all its extras and only swaps the target class, so the quiz
        // screen receives the same course, unit and module ids.
        startActivity(Intent(intent).setClass(this, QuizActivity::class.java))
    }

    override fun getAnalyticsScreenName(): String? = "Prevention Course Start Quiz"
}
