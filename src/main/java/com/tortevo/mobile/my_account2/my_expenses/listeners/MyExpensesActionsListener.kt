package com.tortevo.mobile.my_account2.my_expenses.listeners

/** What an expense row reports to its screen (the rows only show; nothing is reported yet). */
interface MyExpensesActionsListener
