/*
 * Shows one unit and its modules by combining two sources from UnitDetailsUseCase. A subscription
 * delivers the stored unit with its modules and progress each time it changes. A separate
 * loadModules request asks the server for the modules and reports success or failure. Both update
 * shared state (unit, modulesLoaded and loadFailed), which show() turns into a fresh view model
 * and into ModulesAdapter's data. Retry reruns the load. Tapping a module that isn't locked opens
 * StartQuizActivity for quizzes and TheoryModuleActivity for every other type.
 */
package com.tortevo.mobile.preventioncourses.presentation.unit_details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.databinding.ActivityUnitDetailsBinding
import com.tortevo.mobile.preventioncourses.model.Module
import com.tortevo.mobile.preventioncourses.model.ProgressStatus
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.start.StartQuizActivity
import com.tortevo.mobile.preventioncourses.presentation.theory_module.TheoryModuleActivity
import com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter.UnitDetailsActionsListener
import com.tortevo.mobile.preventioncourses.presentation.unit_details.usecase.UnitDetailsUseCase
import com.tortevo.mobile.preventioncourses.presentation.unit_details.viewmodel.UnitDetailsViewModel
import com.tortevo.mobile.preventioncourses.util.CoursesFormatter
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * A unit of a joined course: its name, length and description, whether the member completed it, its summary to
 * download and its modules (loaded from the server), each with where the member stands; a module opens.
 */
class UnitDetailsActivity : ActivityBase2(), UnitDetailsActionsListener {

    companion object {
        /**
         * The theory and quiz screens put these ids into their intents under these same keys.
         */
        const val EXTRA_COURSE_ID = "course_id"
        const val EXTRA_UNIT_ID = "unit_id"

        fun createIntent(context: Context, courseId: String, unitId: String): Intent =
            Intent(context, UnitDetailsActivity::class.java).putExtra(EXTRA_COURSE_ID, courseId).putExtra(EXTRA_UNIT_ID, unitId)
    }

    @Inject
    lateinit var useCase: UnitDetailsUseCase

    @Inject
    lateinit var formatter: CoursesFormatter

    private lateinit var binding: ActivityUnitDetailsBinding
    private lateinit var unitSubscription: Subscription
    /**
     * Holds the latest stored unit. It stays null until the first non-null value arrives, and
     * show() then renders empty fields.
     */
    private var unit: UnitExt? = null
    private var modulesLoaded = false
    /**
     * Together with modulesLoaded, this picks the screen state: loading while neither flag is set,
     * error when loadFailed is set, and content once modulesLoaded is set and a unit exists.
     */
    private var loadFailed = false
    private val modules = ModulesAdapter()
    /**
     * Both ids are read from the intent on every access, and !! throws when an extra is missing.
     */
    private val courseId get() = intent.getStringExtra(EXTRA_COURSE_ID)!!
    private val unitId get() = intent.getStringExtra(EXTRA_UNIT_ID)!!

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnitDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.moduleList.layoutManager = LinearLayoutManager(this)
        binding.moduleList.adapter = modules
        binding.listener = this
        // Delivers the stored unit and then every later change to it, each time replacing unit and
        // redrawing.
        unitSubscription = useCase.subscribeOnUnit(unitId, object : UseCaseObserver<UnitExt> {
            override fun onData(data: UnitExt) {
                unit = data
                show()
            }
        })
        // Starts after subscribing, so the stored unit can arrive while the server request is
        // still running.
        loadModules()
    }

    override fun onDestroy() {
        unitSubscription.unsubscribe()
        super.onDestroy()
    }

    private fun loadModules() {
        // Cleared first so that a retry moves from the error state back to progress, and show()
        // draws that state before the request starts.
        loadFailed = false
        show()
        useCase.loadModules(unitId, object : UseCaseObserver<kotlin.Unit> {
            override fun onData(data: kotlin.Unit) {
                // Only marks success; the module data itself reaches the screen through the unit
                // subscription.
                modulesLoaded = true
            }

            override fun onError(error: Throwable?) {
                loadFailed = true
            }

            // The redraw happens here, while onData and onError only set flags.
            override fun onFinished() = show()
        })
    }

    private fun show() {
        // Read once into a local, so every field below comes from the same unit.
        val unit = unit
        title = unit?.unit?.name
        modules.unit = unit
        binding.viewModel = UnitDetailsViewModel().apply {
            name = unit?.unit?.name
            description = unit?.unit?.description
            // Stays null while no unit is stored, so no duration text is formatted.
            duration = unit?.let { formatter.formatDuration(it.unit.durationMins) }
            // A missing progress gives false; only COMPLETED counts as completed.
            isCompleted = unit?.progress?.status == ProgressStatus.COMPLETED
            isDownloadSummaryVisible = unit?.unit?.summaryPdfUrl != null
            // Content needs both the stored unit and a successful load, so stored data alone keeps
            // the list hidden.
            isDataVisible = unit != null && modulesLoaded
            // Progress shows until the load either succeeds or fails. After a failure, loadFailed
            // hides it and shows the error. After a success it stays hidden even while unit is
            // still null, so neither progress nor content is visible.
            isProgressVisible = !modulesLoaded && !loadFailed
            isErrorVisible = loadFailed
        }
        binding.executePendingBindings()
    }

    override fun onRetryClicked() = loadModules()

    override fun onDownloadSummaryClicked() {
        // Hands the summary URL to any app that handles ACTION_VIEW, and does nothing when the
        // unit or the URL is null.
        unit?.unit?.summaryPdfUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }

    private fun openModule(module: Module) {
        // Only QUIZ modules go to the quiz start screen; every other type opens as a theory
        // module.
        startActivity(if (module.type == Module.Type.QUIZ) StartQuizActivity.createIntent(this, courseId, unitId, module.id)
            else TheoryModuleActivity.createIntent(this, courseId, unitId, module.id))
    }

    override fun getAnalyticsScreenName(): String? = "Prevention Course Unit"

    /** The unit's modules: name, kind and length, and where the member stands in each. */
    private inner class ModulesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Assigned by each show(), and every assignment rebinds all rows.
         */
        var unit: UnitExt? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Shows no rows until a unit is set.
         */
        override fun getItemCount() = unit?.modules?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_course_module, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The !! holds here because getItemCount returns 0 while unit is null.
            val module = unit!!.modules[position]
            // A module with no progress entry has a null status and falls through to the open
            // label below.
            val status = unit!!.progress?.modules?.firstOrNull { it.moduleId == module.id }?.status
            holder.itemView.findViewById<TextView>(R.id.module_name).text = module.name
            holder.itemView.findViewById<TextView>(R.id.module_details).text = getString(R.string.course_module_details,
                getString(if (module.type == Module.Type.QUIZ) R.string.course_module_quiz else R.string.course_module_theory),
                formatter.formatDuration(module.durationMins))
            // COMPLETED and LOCKED get their own labels, and every other status, including null,
            // reads as open.
            holder.itemView.findViewById<TextView>(R.id.module_status).text = getString(when (status) {
                ProgressStatus.COMPLETED -> R.string.course_status_completed
                ProgressStatus.LOCKED -> R.string.course_status_locked
                else -> R.string.course_status_open
            })
            // Taps on locked modules are ignored, while completed and open modules can be opened
            // again.
            holder.itemView.setOnClickListener { if (status != ProgressStatus.LOCKED) openModule(module) }
        }
    }
}
