/*
 * Turns a selection on one category row into a single call on the adapter's action listener,
 * choosing the callback from the item's flags.
 */
package com.tortevo.mobile.findaclass2.filter.adapter

import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.findaclass2.filter.model.ClassesFilterCategory

// Forwards a category tap to the matching action listener callback.
internal class ClassesListAdapterSubadaptersClosure3x1(
        private val handler: ClassesListAdapterSubadaptersClosure3,
        private val item: ClassesFilterCategory
) : OnSelectedListener {

    override fun onSelect() {
        // The first set flag wins, and a tap on an item with no flag set is ignored.
        when {
            item.isAllClasses -> handler.adapter.actionListener.get().onAllClassesCategorySelected()
            item.isBookedClasses -> handler.adapter.actionListener.get().onBookedClassesCategorySelected()
            item.isLiveClasses -> handler.adapter.actionListener.get().onLiveClassesCategorySelected()
        }
    }
}
