/*
 * Keeps one tab's state in three fields and redraws from them in show. The fields are the latest
 * stored classes, whether a refresh is running and whether the last refresh failed. When the view
 * appears, the presenter subscribes to stored-class updates and starts a refresh. Both
 * subscriptions end when the view goes away.
 */
package com.tortevo.mobile.findaclass2.widget.tab

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.widget.navigation.IClassesTabWidgetNavigation
import com.tortevo.mobile.findaclass2.widget.presenter.IClassesTabWidgetActionsListener
import com.tortevo.mobile.findaclass2.widget.usecase.IClassesTabWidgetUseCase
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesTabWidgetStateViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * A tab of the classes widget: shows the stored classes as they change, and reloads them from the server when
 * shown; while nothing is stored it shows the loading, then the error (with retry) or the empty view.
 */
@ScreenScope
class ClassesTabWidgetPresenter @Inject constructor(
    private val useCase: IClassesTabWidgetUseCase,
    private val navigation: IClassesTabWidgetNavigation
) : BasePresenter<ClassesTabWidgetView>(), IClassesTabWidgetActionsListener {

    private var classes: List<CanonicalClass> = emptyList()
    private var loading = false
    private var failed = false
    private var updates: Subscription = EmptySubscription()
    private var refresh: Subscription = EmptySubscription()

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        updates = useCase.subscribeClassesUpdates(object : UseCaseObserver<List<CanonicalClass>> {
            override fun onData(data: List<CanonicalClass>) {
                classes = data
                show()
            }
        })
        // Retry doubles as the first refresh when the tab appears.
        onRetryClick()
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        updates.unsubscribe()
        refresh.unsubscribe()
    }

    override fun onRetryClick() {
        // The flags are set and the view is redrawn before the request, so with nothing stored the
        // progress shows at once.
        loading = true
        failed = false
        show()
        // The previous refresh is cancelled first, so a stale one cannot later clear the loading
        // flag.
        refresh.unsubscribe()
        refresh = useCase.refreshClasses(object : UseCaseObserver<Int> {
            override fun onError(error: Throwable?) {
                // Only the flag is set here; the error view appears when show runs in onFinished.
                failed = true
            }

            override fun onFinished() {
                loading = false
                show()
            }
        })
    }

    fun onClassSelected(canonicalClass: CanonicalClass) = navigation.goToClassDetails(canonicalClass)

    private fun show() {
        val view = view ?: return
        view.showClasses(classes)
        view.displayData(ClassesTabWidgetStateViewModel().apply {
            isContentVisible = classes.isNotEmpty()
            // Stored classes win over every other state: with two classes, the content shows even
            // while loading or after a failure. With none, loading shows progress; after that, a
            // failure shows the error view and success shows the empty view.
            isProgressVisible = classes.isEmpty() && loading
            isErrorViewVisible = classes.isEmpty() && !loading && failed
            isEmptyViewVisible = classes.isEmpty() && !loading && !failed
        })
    }
}
