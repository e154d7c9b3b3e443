package com.tortevo.mobile.virtual_classes.client.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** A page of a search: its items and the summary (the page number and the total of matching items). */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PagingResult<T>(
    val items: List<T> = emptyList(),
    val summary: PagingSummary = PagingSummary()
)

@JsonIgnoreProperties(ignoreUnknown = true)
data class PagingSummary(
    val page: Int = 0,
    val total: Int = 0
)
