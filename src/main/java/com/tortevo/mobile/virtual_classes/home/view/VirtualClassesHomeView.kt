package com.tortevo.mobile.virtual_classes.home.view

import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.R
import javax.inject.Inject

/** The virtual classes home: the container the landing (and over it the welcome screen) is shown in. */
@ScreenScope
class VirtualClassesHomeView @Inject constructor() : BaseView<Any>(R.layout.activity_virtual_classes_home)
