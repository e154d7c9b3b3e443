/*
 * Drives the policy update prompt. Attaching a view fills the adapter, the confirm click sends the
 * acceptance through the use case and closes the prompt on success, and each of the other clicks
 * maps onto one navigation call.
 */
package com.tortevo.mobile.privacy.policy_update.presenter

import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.dynamic_features.model.UrlConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.privacy.policy_update.navigation.IPrivacyPolicyUpdateNavigation
import com.tortevo.mobile.privacy.policy_update.usecase.IPrivacyPolicyUpdateUseCase
import com.tortevo.mobile.privacy.policy_update.view.PrivacyPolicyUpdateView
import java.util.Locale
import javax.inject.Inject

/**
 * Shows what changed, sends the user's agreement and then leaves the prompt.
 */
@ScreenScope
class PrivacyPolicyUpdatePresenter @Inject constructor(
    private val adapter: IDataAdapter<Unit>,
    private val useCase: IPrivacyPolicyUpdateUseCase,
    private val navigation: IPrivacyPolicyUpdateNavigation,
    private val errorView: IErrorView,
    private val faqUrlConfig: UrlConfig?
) : BasePresenter<PrivacyPolicyUpdateView>(), IPrivacyPolicyUpdateActionListener {

    override fun setView(view: PrivacyPolicyUpdateView?) {
        super.setView(view)
        // setView(null) on detach skips the refill; each non-null attach calls setData again.
        if (view != null) {
            adapter.setData(Unit)
        }
    }

    override fun onPrivacyConfirmClicked() {
        useCase.acceptUpdates(object : BaseErrorObserver2<Unit>(errorView) {
            // Only onData closes the prompt; a failure leaves it open, with errorView given to the
            // observer.
            override fun onData(data: Unit?) {
                navigation.close()
            }
        })
    }

    override fun onCloseClicked() {
        navigation.close()
    }

    override fun onOpenPrivacyPolicyClicked() {
        navigation.goToPrivacyPolicy()
    }

    override fun onOpenTermsOfUseClicked() {
        navigation.goToTermsOfUse()
    }

    override fun onOpenFaqClicked() {
        val url = faqUrlConfig?.url()
        // A null config, a null URL or an empty URL falls back to the localized FAQ for the
        // device's language code; for example, a German locale passes "de".
        navigation.goToFaq(if (url.isNullOrEmpty()) TortevoUrl.getLocalizedFaqUrl(Locale.getDefault().language) else url)
    }
}
