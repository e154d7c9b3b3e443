/*
 * Keeps the typed phone number, the comments and the chosen goal-type index, fed by the view's
 * callbacks, and sends them through the use case when Send is pressed. Binding a view shows the
 * header and the current goal type through navigation. The single request subscription field
 * blocks a second send while one is running, and unbind cancels it.
 */
package com.tortevo.mobile.request_trainer.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.request_trainer.navigation.IRequestTrainerNavigation
import com.tortevo.mobile.request_trainer.usecase.IRequestTrainerUseCase
import com.tortevo.mobile.request_trainer.view.IRequestTrainerView

import javax.inject.Inject

/**
 * Keeps what the member typed and chose, and sends the request: a phone number is required, the goal type is
 * sent as its code with its name as the topic.
 */
class RequestTrainerPresenter @Inject constructor(
    private val useCase: IRequestTrainerUseCase,
    private val navigation: IRequestTrainerNavigation
) : BasePresenter<IRequestTrainerView>(), RequestTrainerActionsListener {

    /**
     * The form starts empty, with the first goal type selected.
     */
    private var phone = ""
    private var comments = ""
    private var goalTypeIndex = 0
    private var request: Subscription? = null

    override fun setView(view: IRequestTrainerView?) {
        super.setView(view)
        if (view != null) {
            navigation.showHeader(useCase.header)
            // getOrNull skips showing a goal type when the index has no label, such as index 0 of
            // an empty list.
            useCase.goalTypes.getOrNull(goalTypeIndex)?.let { navigation.showGoalType(it) }
        }
    }

    override fun changeGoalType() {
        view?.showChangeGoalTypeView()
    }

    /**
     * The label is looked up by the same index that a later send uses. An index outside the list
     * stores the index but shows nothing.
     */
    override fun onGoalTypeChanged(index: Int) {
        goalTypeIndex = index
        useCase.goalTypes.getOrNull(index)?.let { navigation.showGoalType(it) }
    }

    override fun onPhoneTextChanged(phone: String) {
        this.phone = phone
    }

    override fun onCommentsTextChanged(comments: String) {
        this.comments = comments
    }

    /** Sends the request unless the phone number is empty or a request is on its way. */
    fun onSendClicked() {
        if (request != null) {
            return
        }
        // isBlank also catches input of spaces only, such as "   ", which would trim to an empty
        // string.
        if (phone.isBlank()) {
            navigation.showPhoneRequired()
            return
        }
        // The topic is derived from the goal-type code, so the code and the topic carry the same
        // choice. The phone number and the comments go out trimmed.
        val goalType = useCase.getGoalTypeCode(goalTypeIndex)
        request = useCase.submitRequest(phone.trim(), goalType, comments.trim(), useCase.getLocalizedTopicByType(goalType),
            object : UseCaseObserver<Boolean> {
                override fun onStarted() {
                    navigation.showSending(true)
                }

                override fun onData(data: Boolean) {
                    if (data) navigation.showRequestSent() else navigation.showRequestFailed()
                }

                override fun onError(error: Throwable) {
                    navigation.showRequestFailed()
                }

                // Clearing request here lets the next Send through, and showSending(false) enables
                // the menu item again.
                override fun onFinished() {
                    navigation.showSending(false)
                    request = null
                }
            })
    }

    /**
     * Any running request is unsubscribed and the field cleared before the base class drops the
     * view.
     */
    override fun unbindView() {
        request?.unsubscribe()
        request = null
        super.unbindView()
    }
}
