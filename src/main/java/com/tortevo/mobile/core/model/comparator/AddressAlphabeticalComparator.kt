package com.tortevo.mobile.core.model.comparator

import com.tortevo.mobile.core.model.Company
import java.text.Collator

/**
 * Clubs by city, then street, then name, in the alphabet of the device's language.
 */
class AddressAlphabeticalComparator : AbstractCompanyComparator() {

    private val collator = Collator.getInstance()

    override fun compareOwn(first: Company, second: Company): Int {
        val byCity = collator.compare(first.address.city.orEmpty(), second.address.city.orEmpty())
        if (byCity != 0) return byCity
        val byStreet = collator.compare(first.address.addressLine1.orEmpty(), second.address.addressLine1.orEmpty())
        if (byStreet != 0) return byStreet
        return collator.compare(first.name, second.name)
    }
}
