/*
 * Turns each MyAccountExpenses item into a MyExpensesItemView row whose view model carries a
 * price-plus-tax total and a medium-format date. A single subadapter takes every item. Its
 * transformator creates the view, builds the view model from the item, and gets the actions
 * listener from the injected provider. The timezone for dates is resolved once at construction,
 * from the user's credentials, and shared by all rows.
 */
package com.tortevo.mobile.my_account2.expenses.adapter

import com.tortevo.mobile.core.extensions.toDoubleOr
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.expenses.view.MyExpensesItemView
import com.tortevo.mobile.my_account2.expenses.viewmodel.MyExpensesItemViewModel
import com.tortevo.mobile.my_account2.my_expenses.listeners.MyExpensesActionsListener
import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses

import java.util.TimeZone
import java.util.function.BiFunction

import javax.inject.Inject
import javax.inject.Provider

import kotlin.math.floor

@ScreenScope
class MyExpensesListAdapter @Inject constructor(
        credentials: UserCredentials?,
        private val dateTimeUseCase: IDateTimeUseCase,
        internal val actionsListenerProvider: Provider<MyExpensesActionsListener>
) : MVPAdapter3<MyAccountExpenses>() {

    /**
     * Credentials must be non-null, or construction throws. Java's TimeZone.getTimeZone falls back
     * to GMT for an unrecognised ID.
     */
    private val timeZone = TimeZone.getTimeZone(credentials!!.timeZone)

    override fun subadapters(): List<Subadapter<*, *, *, MyAccountExpenses>> {
        // There is only one subadapter, and its predicate returns true for everything, so every
        // expense is shown with this view.
        return listOf(
                Subadapter.create(
                        { _: MyAccountExpenses -> true },
                        Transformator.Functional(
                                { MyExpensesItemView() },
                                BiFunction { expenses, _ ->
                                    val totalTaxNum = getTotalPrice(expenses.price, expenses.tax)
                                    // The ISO 8601 date is shown in the account's timezone, not
                                    // the device's, so the day shown follows the credentials.
                                    val dateToShow = dateTimeUseCase.formatDate(
                                            ISO8601DateFormatter.parse(expenses.date), timeZone,
                                            DateTimeUseCase.FormattingType.DATE_MEDIUM
                                    )
                                    // Each visibility flag depends only on whether its formatted
                                    // string is empty.
                                    MyExpensesItemViewModel(
                                            expenses.title,
                                            totalTaxNum, totalTaxNum.isNotEmpty(),
                                            dateToShow, dateToShow.isNotEmpty(),
                                            expenses.type
                                    )
                                },
                                { actionsListenerProvider.get() }
                        )
                )
        )
    }

    /**
     * Builds a dollar string from the sum of the price and tax strings, using whole dollars when
     * the sum has no fraction.
     */
    private fun getTotalPrice(price: String, tax: String): String {
        val totalPrice = price.toDoubleOr(0.0) + tax.toDoubleOr(0.0)
        return when {
            // A whole sum drops its decimals, so 10 + 2 gives "$12". Otherwise the sum is rounded
            // to two places, so 12.5 gives "$12.50". String.format uses the default locale, which
            // sets the decimal separator.
            totalPrice == floor(totalPrice) -> "$${totalPrice.toInt()}"
            else -> String.format("$%.2f", totalPrice)
        }
    }
}
