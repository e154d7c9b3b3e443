package com.tortevo.mobile.findaclass2.filter.adapter

import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.findaclass2.filter.view.ClassesFilterView
import com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** The filter screen's own state: whether the choice differs from the saved filter (then "clear all" shows). */
@ScreenScope
class ClassFilterVMAdapter @Inject constructor(view: ClassesFilterView) :
    Adapter<ClassFilterVMAdapter.ClassFilterModel, ClassesFilterViewModel>(view) {

    data class ClassFilterModel(val isResetAllDisplay: Boolean)

    override fun getViewModel(data: ClassFilterModel) = ClassesFilterViewModel().apply {
        isDisplayButtonVisible = data.isResetAllDisplay
    }
}
