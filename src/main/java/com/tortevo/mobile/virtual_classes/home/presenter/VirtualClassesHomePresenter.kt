package com.tortevo.mobile.virtual_classes.home.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.home.view.VirtualClassesHomeView
import javax.inject.Inject

/** The home's presenter: the landing fragment it hosts loads and shows everything, so it has no work of its own. */
@ScreenScope
class VirtualClassesHomePresenter @Inject constructor() : BasePresenter<VirtualClassesHomeView>()
