/*
 * Sets up the filter screen's layout through data binding, and gives its recycler view a vertical
 * layout and the filter's list adapter.
 */
package com.tortevo.mobile.findaclass2.filter.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ActivityClassesFilterBinding
import com.tortevo.mobile.findaclass2.filter.adapter.ClassesFilterListVMAdapter
import com.tortevo.mobile.findaclass2.filter.listeners.IClassesFilterActionsListener
import com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import javax.inject.Provider

/** The classes filter: its sections (classes, locations, activities, instructors) and Apply. */
@ScreenScope
class ClassesFilterView @Inject constructor(
    private val listAdapter: Provider<ClassesFilterListVMAdapter>
) : DataBindingView<ActivityClassesFilterBinding, ClassesFilterViewModel, IClassesFilterActionsListener>(R.layout.activity_classes_filter),
    IClassesFilterView {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        binding.recyclerView.layoutManager = LinearLayoutManager(viewContext)
        // The adapter is taken from the Provider only here, when the views are set up, not when
        // this view is constructed.
        binding.recyclerView.adapter = listAdapter.get()
    }
}
