package com.tortevo.mobile.core.model.comparator

import com.tortevo.mobile.core.model.Company

/**
 * The user's favourite clubs first, then the others; within each, [next] decides.
 */
class FavoritesComparator(next: AbstractCompanyComparator) : AbstractCompanyComparator(next) {

    override fun compareOwn(first: Company, second: Company): Int =
        second.isFavorite.compareTo(first.isFavorite)
}
