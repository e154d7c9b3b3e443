/*
 * Presents one theory module of a unit as pages in a ViewPager2. Unit updates from
 * UnitDetailsUseCase find the module by the intent's module id, set the title and fill
 * PagesAdapter a single time. Each update and each page change then calls show(), which rebuilds
 * the view model so that Back, Next and Complete match the current position. Complete sends the
 * module and course ids to CompleteModuleUseCase and closes the screen when the call succeeds.
 */
package com.tortevo.mobile.preventioncourses.presentation.theory_module

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.databinding.ActivityTheoryModuleBinding
import com.tortevo.mobile.preventioncourses.model.Module
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt
import com.tortevo.mobile.preventioncourses.presentation.theory_module.presenter.TheoryModuleActionsListener
import com.tortevo.mobile.preventioncourses.presentation.theory_module.viewmodel.TheoryModuleViewModel
import com.tortevo.mobile.preventioncourses.presentation.unit_details.UnitDetailsActivity
import com.tortevo.mobile.preventioncourses.presentation.unit_details.usecase.UnitDetailsUseCase
import com.tortevo.mobile.preventioncourses.usecase.CompleteModuleUseCase
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * A theory module: its pages (the module's details.pages, each a title and a text; else its description) one at a
 * time with Back and Next, and on the last page the button that completes the module on the server.
 */
class TheoryModuleActivity : ActivityBase2(), TheoryModuleActionsListener {

    companion object {
        /**
         * StartQuizActivity's intents also store the module id under this key.
         */
        const val EXTRA_MODULE_ID = "module_id"

        fun createIntent(context: Context, courseId: String, unitId: String, moduleId: String): Intent =
            Intent(context, TheoryModuleActivity::class.java).putExtra(UnitDetailsActivity.EXTRA_COURSE_ID, courseId)
                .putExtra(UnitDetailsActivity.EXTRA_UNIT_ID, unitId).putExtra(EXTRA_MODULE_ID, moduleId)
    }

    @Inject
    lateinit var unitDetailsUseCase: UnitDetailsUseCase

    @Inject
    lateinit var completeModuleUseCase: CompleteModuleUseCase

    private lateinit var binding: ActivityTheoryModuleBinding
    private lateinit var unitSubscription: Subscription
    private val pages = PagesAdapter()

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTheoryModuleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.viewPager.adapter = pages
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Swipes and the Back and Next buttons both move the pager, and both routes reach
            // show() through this callback.
            override fun onPageSelected(position: Int) = show()
        })
        binding.listener = this
        // The unit id extra is required, because !! throws when it is absent.
        unitSubscription = unitDetailsUseCase.subscribeOnUnit(intent.getStringExtra(UnitDetailsActivity.EXTRA_UNIT_ID)!!,
            object : UseCaseObserver<UnitExt> {
                override fun onData(data: UnitExt) {
                    // The module id is read from the intent again on every update; when no module
                    // matches, the update is dropped.
                    val module = data.modules.firstOrNull { it.id == intent.getStringExtra(EXTRA_MODULE_ID) } ?: return
                    title = module.name
                    // Pages are filled only from the first matching update, so later unit updates
                    // don't replace the pages already on screen.
                    if (pages.itemCount == 0) pages.setModule(module)
                    // Called on every update so the buttons reflect the page count, which changes
                    // from zero after the first fill.
                    show()
                }
            })
    }

    override fun onDestroy() {
        unitSubscription.unsubscribe()
        super.onDestroy()
    }

    private fun show() {
        val position = binding.viewPager.currentItem
        // A page counts as last when it is at or past the final index. With 3 pages, positions 0
        // and 1 show Next and position 2 shows Complete. With no pages, position 0 is at least -1,
        // so Complete shows and Next hides.
        val last = position >= pages.itemCount - 1
        binding.viewModel = TheoryModuleViewModel().apply {
            // Back hides only on the first page.
            previousButtonVisible = position > 0
            nextButtonVisible = !last
            completeButtonVisible = last
            // The label comes from a string resource, so it is the same on every page.
            completeButtonText = getString(R.string.course_complete_module)
        }
        binding.executePendingBindings()
    }

    override fun onNextClicked() {
        // Relies on show() hiding Next on the last page. ViewPager2 also clamps the index it is
        // given to the adapter's range.
        binding.viewPager.currentItem = binding.viewPager.currentItem + 1
    }

    override fun onPreviousClicked() {
        binding.viewPager.currentItem = binding.viewPager.currentItem - 1
    }

    override fun onCompleteClicked() {
        // Both ids are required extras. Until the call succeeds the screen stays open, so Complete
        // can be pressed again.
        completeModuleUseCase.completeModule(intent.getStringExtra(EXTRA_MODULE_ID)!!,
            intent.getStringExtra(UnitDetailsActivity.EXTRA_COURSE_ID)!!, object : UseCaseObserver<kotlin.Unit> {
                // On success the screen closes and control returns to the screen below it.
                override fun onData(data: kotlin.Unit) = finish()

                // On failure a general error view is shown with a null argument, and the pages
                // stay where they were.
                override fun onError(error: Throwable?) = NetworkingErrorView(this@TheoryModuleActivity).showGeneralError(null)
            })
    }

    override fun getAnalyticsScreenName(): String? = "Prevention Course Theory Module"

    /** The module's pages: a title over a text each. */
    private class PagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Holds title and text pairs, one pair per page, and stays empty until setModule runs.
         */
        private var pages: List<Pair<String, String>> = emptyList()

        fun setModule(module: Module) {
            // Reads the "pages" entry of the module's details and turns each element's "title" and
            // "text" into text. If details or its "pages" entry is null, one page is built from
            // the module's name and its description, or an empty text when there is none.
            pages = module.details?.get("pages")?.map { it["title"].asText() to it["text"].asText() }
                ?: listOf(module.name to (module.description ?: ""))
            notifyDataSetChanged()
        }

        override fun getItemCount() = pages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_course_theory_page, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.page_title).text = pages[position].first
            holder.itemView.findViewById<TextView>(R.id.page_text).text = pages[position].second
        }
    }
}
