/*
 * Parts that a ClassesListAdapter subadapter is built from: a supplier of the category rows'
 * views, and a function giving each ClassesFilterCategory its selection listener.
 */
package com.tortevo.mobile.findaclass2.filter.adapter

import com.tortevo.mobile.R
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ClassFilterCategoryItemBinding
import com.tortevo.mobile.findaclass2.filter.model.ClassesFilterCategory
import com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterCategoryItemVM
import java.util.function.Function
import java.util.function.Supplier

internal object ClassesListAdapterSubadaptersClosure : Supplier<BaseDataView2<out ClassesFilterCategoryItemVM, in OnSelectedListener>> {
    /**
     * Each call makes a new data-binding view from the class_filter_category_item layout, so rows
     * don't share views.
     */
    override fun get() = DataBindingView<ClassFilterCategoryItemBinding, ClassesFilterCategoryItemVM, OnSelectedListener>(R.layout.class_filter_category_item)
}

internal class ClassesListAdapterSubadaptersClosure3(val adapter: ClassesListAdapter) : Function<ClassesFilterCategory, OnSelectedListener> {
    /**
     * Each call makes a new ClassesListAdapterSubadaptersClosure3x1 holding this function and the
     * item.
     */
    override fun apply(item: ClassesFilterCategory): OnSelectedListener = ClassesListAdapterSubadaptersClosure3x1(this, item)
}
