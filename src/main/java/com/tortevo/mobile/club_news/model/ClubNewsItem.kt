/*
 * Models one club news entry that Jackson builds from JSON, matching each named key to its
 * constructor parameter.
 */
package com.tortevo.mobile.club_news.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The order property has no JsonProperty name, and its backing field is marked JsonIgnore;
 * descriptionHtml is the only property that may be null.
 */
data class ClubNewsItem(
        @param:JsonProperty("id")
        val id: Int,
        @param:JsonProperty("title")
        val title: String,
        @param:JsonProperty("description")
        val description: String,
        @param:JsonProperty("descriptionHtml")
        val descriptionHtml: String?,
        @param:JsonProperty("customUrl")
        val customUrl: String,
        @param:JsonProperty("startDate")
        val startDate: Long,
        @param:JsonProperty("endDate")
        val endDate: Long,
        @field:JsonIgnore
        val order: Int) {
}
