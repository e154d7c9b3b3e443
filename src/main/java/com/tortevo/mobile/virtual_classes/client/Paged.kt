package com.tortevo.mobile.virtual_classes.client

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** A page of a list as the virtual classes API answers it: the page's items (the rest is not read). */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Paged<T>(
    val items: List<T> = emptyList()
)
