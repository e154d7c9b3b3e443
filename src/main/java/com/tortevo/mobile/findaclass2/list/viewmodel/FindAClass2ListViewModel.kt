/*
 * Holds one flag saying whether the favourite location is visible.
 */
package com.tortevo.mobile.findaclass2.list.viewmodel

data class FindAClass2ListViewModel (
        val isFavouriteLocationVisible: Boolean
)
