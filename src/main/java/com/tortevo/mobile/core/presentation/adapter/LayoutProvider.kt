package com.tortevo.mobile.core.presentation.adapter

/**
 * The data-binding layout of a bound row (the item is null when the row's view is made). A plain interface, not a
 * fun interface: Transformator.Functional's other constructors take lambdas.
 */
interface LayoutProvider<Domain> {
    fun layoutId(item: Domain?): Int
}
