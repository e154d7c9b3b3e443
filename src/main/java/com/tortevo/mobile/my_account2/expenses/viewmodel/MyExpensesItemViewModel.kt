package com.tortevo.mobile.my_account2.expenses.viewmodel

/** One expense row: what was bought, its price with tax, the day, and the expense's type. */
data class MyExpensesItemViewModel(
    val title: String,
    val totalTax: String,
    val isTotalTaxVisible: Boolean,
    val date: String,
    val isDateVisible: Boolean,
    val type: String?
)
