package com.tortevo.mobile.findaclass2.filter.view

import com.tortevo.mobile.R
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ClassFilterCategoryItemBinding
import com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterCategoryItemVM

/** One choice of a filter section: its label, whether it is chosen, what a tap does. */
class FilterChoice(val label: String, val isSelected: Boolean, val onSelect: () -> Unit)

/** The choices of a filter section (locations, activities or instructors). */
class FilterChoicesAdapter : MVPAdapter3<FilterChoice>() {

    override fun subadapters(): List<Subadapter<*, *, *, FilterChoice>> = listOf(
        Subadapter.create(FilterChoice::class.java, Transformator.Functional<FilterChoice, ClassesFilterCategoryItemVM, OnSelectedListener>(
            { DataBindingView<ClassFilterCategoryItemBinding, ClassesFilterCategoryItemVM, OnSelectedListener>(R.layout.class_filter_category_item) },
            { choice, _ -> ClassesFilterCategoryItemVM(choice.label, choice.isSelected) },
            { choice -> OnSelectedListener { choice.onSelect() } }
        ))
    )
}
