/*
 * Shows filter categories as rows, turning each ClassesFilterCategory into a
 * ClassesFilterCategoryItemVM whose selected state comes from one of three adapter-level flags.
 * Changing a flag rebinds the rows so the view models are rebuilt. Taps go through
 * ClassesListAdapterSubadaptersClosure3, which is given this adapter, to the injected action
 * listener.
 */
package com.tortevo.mobile.findaclass2.filter.adapter

import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.findaclass2.filter.listeners.ClassesSectionActionListener
import com.tortevo.mobile.findaclass2.filter.model.ClassesFilterCategory
import com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterCategoryItemVM
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Lazy
import java.util.function.BiFunction

@ScreenScope
class ClassesListAdapter @javax.inject.Inject constructor(
        internal val actionListener: Lazy<ClassesSectionActionListener>
) : MVPAdapter3<ClassesFilterCategory>() {

    override fun subadapters(): List<Subadapter<*, *, *, ClassesFilterCategory>> {
        return listOf(
                Subadapter.create(
                        ClassesFilterCategory::class.java,
                        Transformator.Functional(
                                ClassesListAdapterSubadaptersClosure,
                                BiFunction<ClassesFilterCategory, Int, ClassesFilterCategoryItemVM> { item, _ ->
                                    ClassesFilterCategoryItemVM(
                                            item.title,
                                            when {
                                                // Checked in order: an item with both isAllClasses
                                                // and isBookedClasses set uses the all-classes flag,
                                                // and an item with no flag set falls through to the
                                                // live flag.
                                                item.isAllClasses -> isAllClassesSelected
                                                item.isBookedClasses -> isBookedClassesSelected
                                                else -> isLiveClassesSelected
                                            }
                                    )
                                },
                                ClassesListAdapterSubadaptersClosure3(this)
                        )
                )
        )
    }

    /**
     * All three flags start true, so every row shows as selected until a setter changes one.
     */
    var isAllClassesSelected: Boolean = true
            set(value) {
                // Only a real change rebinds: setting true to false notifies every row, and
                // setting false again does nothing.
                if (field != value) {
                    field = value
                    notifyItemRangeChanged(0, itemCount)
                }
            }

    var isBookedClassesSelected: Boolean = true
            set(value) {
                if (field != value) {
                    field = value
                    notifyItemRangeChanged(0, itemCount)
                }
            }

    var isLiveClassesSelected: Boolean = true
            set(value) {
                if (field != value) {
                    field = value
                    notifyItemRangeChanged(0, itemCount)
                }
            }
}
