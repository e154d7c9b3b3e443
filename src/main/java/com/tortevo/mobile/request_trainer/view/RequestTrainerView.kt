/*
 * Renders the request-trainer form and sends every user interaction to the actions listener. Edits
 * to the phone and comments fields are forwarded as plain strings after each change. Tapping the
 * goal-type control builds a popup list from the use case's goal-type labels, and the chosen row
 * position is reported back.
 */
package com.tortevo.mobile.request_trainer.view

import android.text.Editable
import android.view.View
import android.widget.ArrayAdapter

import androidx.appcompat.widget.ListPopupWindow

import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AfterTextChangedListener
import com.tortevo.mobile.databinding.RequestTrainerBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.request_trainer.presenter.RequestTrainerActionsListener
import com.tortevo.mobile.request_trainer.usecase.IRequestTrainerUseCase
import com.tortevo.mobile.request_trainer.viewmodel.RequestTrainerViewModel

@ScreenScope
class RequestTrainerView(val useCase: IRequestTrainerUseCase) :
    DataBindingView<RequestTrainerBinding, RequestTrainerViewModel, RequestTrainerActionsListener>(R.layout.request_trainer), IRequestTrainerView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // The tap only notifies the listener; the popup itself is opened later, by
        // showChangeGoalTypeView.
        binding.goalType.btnHomeClubContainer.setOnClickListener { actionsListener.changeGoalType() }
        // The listener is attached to the inner entry field of the phone input, not to the wrapper
        // view.
        binding.etPhone.entry.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(text: Editable?) {
                // A null Editable becomes the string "null" through toString.
                actionsListener.onPhoneTextChanged(text.toString())
            }
        })
        binding.etComments.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(text: Editable?) {
                actionsListener.onCommentsTextChanged(text.toString())
            }
        })
    }

    override fun showChangeGoalTypeView() {
        // A new popup is created on every call, anchored below the goal-type button and filled
        // from the use case's labels.
        val dropdownWindow = ListPopupWindow(viewContext, null, R.attr.actionOverflowMenuStyle)
        val goalTypesAdapter = ArrayAdapter<String>(viewContext, R.layout.dialog_list_item)
        goalTypesAdapter.addAll(*useCase.goalTypes.toTypedArray())
        dropdownWindow.anchorView = binding.goalType.btnHomeClub
        dropdownWindow.setAdapter(goalTypesAdapter)
        dropdownWindow.setOnItemClickListener { _, _, position, _ ->
            actionsListener.onGoalTypeChanged(position)
            // The popup closes after a pick.
            dropdownWindow.dismiss()
        }
        dropdownWindow.show()
    }
}
