/*
 * Fetches the exercises for the body region named in the intent extra and lists those available
 * for a manual test as tappable rows. Loading runs in a lifecycle-bound coroutine scope, and a
 * failure swaps the list for a single retry row. A tap starts the conduct-test screen for a
 * result. A successful result is passed back to this activity's caller, and then the activity
 * finishes.
 */
package com.tortevo.mobile.analysis.select_exersice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.tortevo.mobile.inject.modules.LifecycleCoroutineScope
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.client.dto.AnalysisExercise
import com.tortevo.mobile.analysis.conduct_test.AnalysisConductNewTestActivity
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.runAsyncAwait
import dagger.android.AndroidInjection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The exercises to conduct a strength test with, of one body region or all (the extra names the region); a tap opens its test. */
class AnalysisSelectExerciseListActivity : ActivityBase2() {

    @Inject
    lateinit var api: AnalysisApi

    @Inject
    lateinit var networkInfoUseCase: INetworkInfoUseCase

    /**
     * Created on first use, which is the first load() after onCreate.
     */
    private val scope by lazy { LifecycleCoroutineScope(this) }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.analysis_select_exercise_list_activity)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // load() needs the content view to be set, because it looks up exercise_list.
        load()
    }

    private fun load() {
        val list = findViewById<LinearLayout>(R.id.exercise_list)
        scope.launch {
            val exercises = try {
                // The extra may be null, since createIntent accepts a null region; it goes to the
                // API unchanged.
                runAsyncAwait(networkInfoUseCase) { api.getExercisesList(intent.getStringExtra(EXTRA_BODY_REGION)) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The error row replaces everything in the list; tapping it calls load() again,
                // which launches a fresh request.
                list.removeAllViews()
                list.addView(TextView(this@AnalysisSelectExerciseListActivity).apply {
                    setText(R.string.analysis_exercises_not_loaded)
                    setOnClickListener { load() }
                })
                return@launch
            }
            // Clearing first keeps a retry from stacking new rows on top of old ones or of the
            // error row.
            list.removeAllViews()
            // Exercises with availableForManualTest false get no row; if none remain, the list
            // stays empty.
            exercises.filter { it.availableForManualTest }.forEach { exercise ->
                list.addView(TextView(this@AnalysisSelectExerciseListActivity).apply {
                    tag = exercise.code
                    text = exercise.label
                    // Padding values are raw pixels, as setPadding takes them.
                    setPadding(48, 36, 48, 36)
                    setOnClickListener { openTest(exercise) }
                })
            }
        }
    }

    private fun openTest(exercise: AnalysisExercise) {
        @Suppress("DEPRECATION")
        startActivityForResult(AnalysisConductNewTestActivity.createIntent(this, exercise), REQUEST_TEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result of this request closes the list, handing the test's data back
        // unchanged; a cancelled test leaves the list open.
        if (requestCode == REQUEST_TEST && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun getAnalyticsScreenName(): String? = null

    companion object {
        const val EXTRA_BODY_REGION = "EXTRA_BODY_REGION"
        private const val REQUEST_TEST = 31

        fun createIntent(context: Context, bodyRegion: String?): Intent =
            Intent(context, AnalysisSelectExerciseListActivity::class.java).putExtra(EXTRA_BODY_REGION, bodyRegion)
    }
}
