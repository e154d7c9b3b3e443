package com.tortevo.mobile.findaclass2.filter

import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings

/** The saved filter, or the feature's default one (as the receiver form [getOrDefault]). */
@JvmName("getOrDefaultOf")
fun getOrDefault(preference: IPreference<FilterSettings>, feature: IFindAClass2Feature?): FilterSettings =
    preference.getOrDefault(feature)
