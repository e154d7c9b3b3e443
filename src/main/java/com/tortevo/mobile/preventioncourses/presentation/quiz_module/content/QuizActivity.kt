/*
 * Shows a quiz module's questions one per page in a pager the member cannot swipe. The unit
 * subscription finds the module by id among the unit's modules, sets the title and loads its
 * questions once. The adapter stores each picked answer by page and calls show, which recomputes
 * the button's label and whether it is enabled. The button checks the pick against correctAnswer,
 * moves to the next page, and on the last page completes the module and closes. The intent must
 * carry the module, unit and course ids.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.JsonNode
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.databinding.ActivityQuizBinding
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.presenter.QuizActionsListener
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.viewmodel.QuizViewModel
import com.tortevo.mobile.preventioncourses.presentation.theory_module.TheoryModuleActivity
import com.tortevo.mobile.preventioncourses.presentation.unit_details.UnitDetailsActivity
import com.tortevo.mobile.preventioncourses.presentation.unit_details.usecase.UnitDetailsUseCase
import com.tortevo.mobile.preventioncourses.usecase.CompleteModuleUseCase
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * A quiz module's questions (its details.questions: a question, its answers and the index of the right one) one
 * at a time; the button goes on once the member picks the right answer, and after the last completes the module.
 */
class QuizActivity : ActivityBase2(), QuizActionsListener {

    @Inject
    lateinit var unitDetailsUseCase: UnitDetailsUseCase

    @Inject
    lateinit var completeModuleUseCase: CompleteModuleUseCase

    private lateinit var binding: ActivityQuizBinding
    /**
     * Set in onCreate, which must run before onDestroy unsubscribes.
     */
    private lateinit var unitSubscription: Subscription
    /**
     * An inner class, so a picked answer can call this activity's show.
     */
    private val questions = QuestionsAdapter()
    /**
     * Read under the theory module screen's key on each use, and asserted non-null.
     */
    private val moduleId get() = intent.getStringExtra(TheoryModuleActivity.EXTRA_MODULE_ID)!!

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // With swiping off, pages change only through the button.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = questions
        binding.listener = this
        unitSubscription = unitDetailsUseCase.subscribeOnUnit(intent.getStringExtra(UnitDetailsActivity.EXTRA_UNIT_ID)!!,
            object : UseCaseObserver<UnitExt> {
                override fun onData(data: UnitExt) {
                    // Data for a unit without this module is ignored.
                    val module = data.modules.firstOrNull { it.id == moduleId } ?: return
                    title = module.name
                    // Loads only while empty, so later unit updates keep the current page and
                    // picks. A missing questions node loads an empty list.
                    if (questions.itemCount == 0) questions.load(module.details?.get("questions")?.toList() ?: emptyList())
                    // Runs on every update so the button matches the current page.
                    show()
                }
            })
    }

    override fun onDestroy() {
        unitSubscription.unsubscribe()
        super.onDestroy()
    }

    private fun show() {
        val position = binding.pager.currentItem
        binding.viewModel = QuizViewModel().apply {
            // Finish on the last page. With no questions, position 0 ≥ -1 also gives Finish.
            buttonLabel = getString(if (position >= questions.itemCount - 1) R.string.course_quiz_finish else R.string.course_quiz_next)
            // Enabled once any answer, right or wrong, is picked on this page. With no questions
            // it is enabled, so the module can still be completed.
            isButtonEnabled = questions.answers[position] != null || questions.itemCount == 0
        }
        binding.executePendingBindings()
    }

    override fun onButtonClick() {
        val position = binding.pager.currentItem
        // With no questions the question is null, and the tap goes straight to completing.
        val question = questions.questions.getOrNull(position)
        when {
            // A wrong pick shows a toast and stays. Example: correctAnswer 2 passes when the third
            // answer (index 2) is picked, while the second (index 1) does not.
            question != null && questions.answers[position] != question["correctAnswer"].asInt() ->
                Toast.makeText(this, R.string.course_quiz_wrong_answer, Toast.LENGTH_SHORT).show()
            // Not the last page: go to the next one and recompute the button for it.
            position < questions.itemCount - 1 -> {
                binding.pager.currentItem = position + 1
                show()
            }
            else -> completeModuleUseCase.completeModule(moduleId, intent.getStringExtra(UnitDetailsActivity.EXTRA_COURSE_ID)!!,
                object : UseCaseObserver<kotlin.Unit> {
                    // The quiz closes only after completion succeeds.
                    override fun onData(data: kotlin.Unit) = finish()

                    // On failure the quiz stays on its last page, and the button can be tapped
                    // again.
                    override fun onError(error: Throwable?) = NetworkingErrorView(this@QuizActivity).showGeneralError(null)
                })
        }
    }

    override fun getAnalyticsScreenName(): String? = "Prevention Course Quiz"

    /** One question a page: the question over its answers, one to pick. */
    private inner class QuestionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Replaced only by load.
         */
        var questions: List<JsonNode> = emptyList()
        /**
         * Index of the picked answer by page, absent until a pick; the activity reads it to enable
         * and check the button.
         */
        val answers = mutableMapOf<Int, Int>()

        fun load(questions: List<JsonNode>) {
            this.questions = questions
            notifyDataSetChanged()
        }

        override fun getItemCount() = questions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_course_quiz_question, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val question = questions[position]
            holder.itemView.findViewById<TextView>(R.id.question_text).text = question["question"].asText()
            val group = holder.itemView.findViewById<RadioGroup>(R.id.question_answers)
            // Detached first, because adding a checked button to a RadioGroup fires its listener,
            // which would record a pick and call show during binding.
            group.setOnCheckedChangeListener(null)
            group.removeAllViews()
            question["answers"].forEachIndexed { i, answer ->
                group.addView(RadioButton(holder.itemView.context).apply {
                    // Ids start at 1, and the listener subtracts 1 to get the index back: the
                    // first answer has id 1 and is stored as 0.
                    id = i + 1
                    text = answer.asText()
                    // Restores the earlier pick when the page is bound again.
                    isChecked = answers[position] == i
                })
            }
            // Captures this bind's position; a holder bound to another page gets a new listener.
            group.setOnCheckedChangeListener { _, checkedId ->
                answers[position] = checkedId - 1
                // show reads the pager's current item, which is this page, since pages cannot be
                // swiped.
                show()
            }
        }
    }
}
