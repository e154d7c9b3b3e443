package com.tortevo.mobile.my_account2.my_expenses.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One expense of the member: what was bought, its price and tax (as the server's decimal text), when (ISO 8601) and
 * where, and how it was paid.
 */
@Entity(tableName = "my_account_expenses")
data class MyAccountExpenses(
    @PrimaryKey
    @JsonProperty("id") val id: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("tax") val tax: String,
    @JsonProperty("price") val price: String,
    @JsonProperty("type") val type: String,
    @JsonProperty("date") val date: String,
    @JsonProperty("location") val location: String,
    @JsonProperty("method") val method: String?
)
