/*
 * Drives the generic welcome screen: setView loads ContainerWelcomeData through the use case into
 * the adapter, and typing either filters the loaded locations or enables the continue button.
 * Pressing the button, or becoming interactive in a qualitrain build, resolves a container from
 * userInput through the branding use case, and a successful result navigates on with the
 * BrandInfo. The two observers are created in init, and the input handler and the data observer
 * share the stored location list and availability flag.
 */
package com.tortevo.mobile.container.generic_welcome.presenter

import android.view.View
import com.tortevo.mobile.container.generic_welcome.model.ContainerGenericLocation
import com.tortevo.mobile.container.generic_welcome.model.ContainerWelcomeData
import com.tortevo.mobile.container.generic_welcome.navigation.IContainerGenericWelcomeNavigation
import com.tortevo.mobile.container.generic_welcome.usecase.IContainerGenericWelcomeUseCase
import com.tortevo.mobile.container.generic_welcome.view.IContainerGenericWelcomeView
import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.container.usecase.ILoadBrandingConfigUseCase
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.RetryCallback
import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import timber.log.Timber
import javax.inject.Inject

/**
 * Presenter that requests [ContainerWelcomeData] from the use case, passes it to the adapter,
 * filters the available locations by the user input, resolves the container and handles the view's actions.
 */
@ScreenScope
class ContainerGenericWelcomePresenter @Inject constructor(private val errorView: IErrorView,
                                       private val navigation: IContainerGenericWelcomeNavigation,
                                       private val adapter: IDataAdapter<ContainerWelcomeData>,
                                       private val loadBrandingConfigUseCase: ILoadBrandingConfigUseCase,
                                       private val brandConfig: IBrandConfig,
                                       private val useCase: IContainerGenericWelcomeUseCase) :
        BasePresenter<IContainerGenericWelcomeView>(), IContainerGenericWelcomeActionListener {

    /**
     * lateinit, so resolveContainer requires it to be set first, either by onUserInputChanged or
     * by the qualitrain branch.
     */
    private lateinit var userInput: String
    private var hasAvailableLocations: Boolean = false
    /**
     * Keeps the unfiltered list so each keystroke filters the full set, not the previous result.
     */
    private var originalAvailableLocations: List<ContainerGenericLocation> = emptyList()

    private lateinit var genericWelcomeConfigObserver: UseCaseObserver<ContainerWelcomeData>
    private lateinit var brandingConfigObserver: UseCaseObserver<BrandInfo>
    private var brandingConfigSubscription: Subscription? = null

    /**
     * Runs after the constructor properties are assigned, so both observers exist before setView
     * starts loading.
     */
    init {
        initObservers()
    }

    fun initObservers() {

        // Retrying resolves again with the current userInput.
        brandingConfigObserver = object : BaseErrorObserver2<BrandInfo>(errorView, object : RetryCallback {
            override fun retry() {
                tryReloadData()
            }
        }) {
            override fun onData(data: BrandInfo?) {
                view.hideProgressDialog()
                data?.let { onBrandInfoObtained(it) }
            }

            override fun onError(error: Throwable?) {
                Timber.e(error, "Loading brand info for container app error")
                view.hideProgressDialog()
                // NoInternetException shows a connection error whose tap retries, a
                // TortevoException with HTTP 404 shows the invalid code error, and any other error
                // shows a generic loading message.
                when {
                    error is NoInternetException -> {
                        val onClickListener = View.OnClickListener { tryReloadData() }
                        view.showConnectionError(onClickListener)
                    }
                    error is TortevoException && error.httpCode == 404 -> {
                        view.showInvalidCodeError()
                    }
                    else -> view.showLoadingErrorMessage()
                }
            }
        }
        genericWelcomeConfigObserver = object : BaseObserver<ContainerWelcomeData>() {
            override fun onData(data: ContainerWelcomeData) {
                originalAvailableLocations = data.availableBrands
                hasAvailableLocations = data.hasAvailableLocations
                adapter.setData(data)
            }

            override fun onError(error: Throwable?) {
                // On failure the adapter receives null, which also makes later filtering a no-op.
                adapter.setData(null)
            }

            override fun onFinished() {
                // Qualitrain builds skip this state because they resolve the container as soon as
                // the view becomes interactive.
                if (!brandConfig.isQualitrain()) {
                    view.showGenericWelcomeState()
                }
            }
        }
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        view.hideKeyboard()
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        view.hideKeyboard()
        // In qualitrain builds the input is fixed and resolution starts immediately, with no
        // progress dialog.
        if (brandConfig.isQualitrain()) {
            userInput = "qualitrain"
            resolveContainer()
        }
    }

    override fun onButtonClicked() {
        resolveContainer()
    }

    override fun onUserInputChanged(userInput: String) {
        this.userInput = userInput
        // When locations exist, typing filters them. The match is case-insensitive on chain name,
        // city, address line or postal code, and a null field counts as an empty string. Example:
        // "ber" keeps a location whose city is "Berlin", while an empty input keeps every
        // location.
        if (hasAvailableLocations) {
            with(adapter) {
                // The current adapter data may already be a filtered copy, so only its non-list
                // fields are reused while the list is rebuilt from the originals.
                val data: ContainerWelcomeData? = getData()
                val copySearchResult = data?.let { containerWelcomeData ->
                    val resultLocations = mutableListOf<ContainerGenericLocation>()
                    originalAvailableLocations.forEach {
                        if (it.gymChainName.contains(userInput, true)
                                || (it.address.city ?: "").contains(userInput, true)
                                || (it.address.addressLine1 ?: "").contains(userInput, true)
                                || (it.address.postalCode ?: "").contains(userInput, true)) {
                            resultLocations.add(it)
                        }
                    }
                    containerWelcomeData.copy(availableBrands = resultLocations, prefilledText = userInput)
                }
                setData(copySearchResult)
            }
        } else {
            // Without locations the input is free text. Example: "a" disables the button and "ab"
            // enables it.
            view.enableContinueButton(userInput.length >= 2)
        }
    }

    private fun resolveContainer() {
        if (!brandConfig.isQualitrain()) {
            view.hideKeyboard()
            view.showProgressDialog()
        }
        // The result arrives in brandingConfigObserver, whose onData hides the dialog and
        // navigates.
        brandingConfigSubscription = loadBrandingConfigUseCase.resolveContainer(brandingConfigObserver, userInput)
    }

    override fun tryReloadData() {
        resolveContainer()
    }

    override fun setView(view: IContainerGenericWelcomeView?) {
        super.setView(view)
        // Each call starts a new load of the welcome config into genericWelcomeConfigObserver.
        useCase.getContainerWelcomeConfig(genericWelcomeConfigObserver)
    }

    override fun onBrandInfoObtained(brandInfo: BrandInfo) {
        navigation.startLoadBrandResActivity(brandInfo)
    }
}
