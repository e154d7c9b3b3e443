/*
 * Parts of the chip list's subadapter. Each chip gets its own view, its FilterItem as model and a
 * listener per item, and a comparator puts cancelable chips first.
 */
package com.tortevo.mobile.findaclass2.list.adapter

import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.findaclass2.list.view.FilterChipView
import java.util.function.BiFunction
import java.util.function.Function
import java.util.function.Supplier

internal object FindAClass2FilterAdapterSubadaptersClosure : Supplier<BaseDataView2<out FilterItem, in OnSelectedListener>> {
    override fun get() = FilterChipView()
}

internal object FindAClass2FilterAdapterSubadaptersClosure2 : BiFunction<FilterItem, Int, FilterItem> {
    /**
     * The position is ignored, and the item itself is the chip's model.
     */
    override fun apply(item: FilterItem, position: Int) = item
}

internal class FindAClass2FilterAdapterSubadaptersClosure3(val adapter: FindAClass2FilterAdapter) :
    Function<FilterItem, OnSelectedListener> {
    override fun apply(item: FilterItem): OnSelectedListener = FindAClass2FilterAdapterSubadaptersClosure3x1(this, item)
}

/** The chips that can be cleared come first, in the order they were added. */
internal class FindAClass2FilterAdapterTransformDataInlinedSortedByClosure<T> : Comparator<T> {
    /**
     * The key is false for cancelable chips, and false sorts first: a plain chip A and a
     * cancelable chip B give B, then A. Anything that is not a FilterItem counts as not
     * cancelable.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((a as? FilterItem)?.isCancelable != true, (b as? FilterItem)?.isCancelable != true)
}
