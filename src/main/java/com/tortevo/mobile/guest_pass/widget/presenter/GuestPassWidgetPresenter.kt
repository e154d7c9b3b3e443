/*
 * When the view becomes available, loads the guest pass and turns it into the tile's view model,
 * and each such callback starts a new load. Clicks go straight to the navigation, which the module
 * binds to the widget.
 */
package com.tortevo.mobile.guest_pass.widget.presenter

import android.content.Context
import android.text.SpannableString
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import com.tortevo.mobile.guest_pass.widget.usecase.ILoadGuestPassUseCase
import com.tortevo.mobile.guest_pass.widget.view.GuestPassWidgetView
import com.tortevo.mobile.guest_pass.widget.viewmodel.GuestPassWidgetViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

interface IGuestPassWidgetNavigation {
    fun openGuestPass()
}

/** Loads the member's guest pass and shows its state: active (what is left), expired, or none yet. */
@ScreenScope
class GuestPassWidgetPresenter @Inject constructor(
    private val context: Context,
    private val useCase: ILoadGuestPassUseCase,
    private val brandConfig: IBrandConfig,
    private val navigation: IGuestPassWidgetNavigation
) : BasePresenter<GuestPassWidgetView>(), GuestPassWidgetActionsListener {

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        useCase.loadGuestPassConfig(object : BaseObserver<GuestPassConfig>() {
            override fun onData(data: GuestPassConfig?) {
                super.onData(data)
                // A result that arrives after the view is gone is dropped by the null check.
                view?.displayData(viewModel(data))
            }
        })
    }

    private fun viewModel(pass: GuestPassConfig?) = GuestPassWidgetViewModel().apply {
        // A null pass or a null remain counts as 0; only the ACTIVE branches use it.
        val remain = pass?.remain ?: 0
        // ACTIVE shows the brand name and EXPIRED its own text, while NONE, a null status or a
        // null pass all show the not-created text.
        title = SpannableString(when (pass?.status) {
            GuestPassConfig.PassStatus.ACTIVE -> context.getString(R.string.guest_pass_for_S, brandConfig.brandName())
            GuestPassConfig.PassStatus.EXPIRED -> context.getString(R.string.guest_pass_expired)
            else -> context.getString(R.string.guest_pass_not_created)
        })
        actionText = when {
            // Non-ACTIVE states show the plain guest pass label, so the later branches always have
            // a non-null pass. For example, ACTIVE with DAYS and remain 3 picks the days plural
            // for 3, and VISITS or a null type picks the visits plural.
            pass?.status != GuestPassConfig.PassStatus.ACTIVE -> context.getString(R.string.guest_pass)
            pass.passType == GuestPassConfig.PassType.DAYS ->
                context.resources.getQuantityString(R.plurals.days_D_left, remain, remain)
            else -> context.resources.getQuantityString(R.plurals.visits_D_left, remain, remain)
        }
    }

    override fun onWidgetClick() = navigation.openGuestPass()
}
