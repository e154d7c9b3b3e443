/*
 * setView and onRetryClick both lead into load, which runs useCase.loadClubs in the injected
 * coroutine scope. The view is read again after the suspension and may be null by then. The loaded
 * flag lets a view that is set again go straight to its content.
 */
package com.tortevo.mobile.findaclass2.start.presenter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.findaclass2.start.navigation.IFindAClass2StartNavigation
import com.tortevo.mobile.findaclass2.start.usecase.IFindAClass2StartUseCase
import com.tortevo.mobile.findaclass2.start.view.IFindAClass2StartView
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Loads the clubs once the view is set; when they are there the classes are shown, otherwise the error (no
 * internet, or nothing could be loaded) with a retry.
 */
@ScreenScope
class FindAClass2StartPresenter @Inject constructor(
    private val context: Context,
    private val useCase: IFindAClass2StartUseCase,
    private val navigation: IFindAClass2StartNavigation,
    private val coroutineScope: CoroutineScope
) : BasePresenter<IFindAClass2StartView>(), IFindAClass2StartActionsListener {

    /**
     * Stops a second load while one is running; tapping retry twice quickly still starts only one
     * job.
     */
    private var loadJob: Job? = null
    /**
     * Becomes true only after a non-empty club list. An empty list or an error leaves it false, so
     * the next setView loads again.
     */
    private var loaded = false

    override fun setView(view: IFindAClass2StartView?) {
        super.setView(view)
        if (view != null) {
            // A null view, as when detaching, starts nothing.
            if (loaded) view.showContent() else load()
        }
    }

    override fun onRetryClick() {
        load()
    }

    private fun load() {
        // A null job gives null, not true, so the very first load is never skipped.
        if (loadJob?.isActive == true) return
        // Progress is shown before launching, so any later outcome replaces it.
        view?.showProgress()
        loadJob = coroutineScope.launch {
            try {
                val clubs = useCase.loadClubs()
                if (clubs.isEmpty()) {
                    // An empty list is treated as an error with its own message, and retry is
                    // still possible because loaded stays false.
                    view?.showError(context.getString(R.string.find_a_class2_no_clubs))
                } else {
                    loaded = true
                    view?.showContent()
                    navigation.showClasses()
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope ends the job quietly; the general
                // Exception catch below would otherwise turn a cancellation into an error message.
                throw e
            } catch (e: NoInternetException) {
                view?.showError(context.getString(R.string.no_internet_connection))
            } catch (e: Exception) {
                // Only unexpected failures are logged; the no-internet case just shows its
                // message.
                Timber.e(e, "Clubs for Find a Class not loaded")
                view?.showError(context.getString(R.string.find_a_class2_load_error))
            }
        }
    }
}
