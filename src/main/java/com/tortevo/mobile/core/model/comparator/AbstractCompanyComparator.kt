package com.tortevo.mobile.core.model.comparator

import com.tortevo.mobile.core.model.Company

/**
 * Orders clubs; a comparator may wrap another one that decides between clubs it finds equal.
 */
abstract class AbstractCompanyComparator(private val next: AbstractCompanyComparator? = null) : Comparator<Company> {

    protected abstract fun compareOwn(first: Company, second: Company): Int

    override fun compare(first: Company, second: Company): Int {
        val own = compareOwn(first, second)
        return if (own != 0 || next == null) own else next.compare(first, second)
    }
}
