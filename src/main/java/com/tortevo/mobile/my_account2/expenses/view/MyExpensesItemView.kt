package com.tortevo.mobile.my_account2.expenses.view

import android.view.View
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.my_account2.expenses.viewmodel.MyExpensesItemViewModel
import com.tortevo.mobile.my_account2.my_expenses.listeners.MyExpensesActionsListener

/** An expense row: title, day and price with tax (the day and price only when known). */
class MyExpensesItemView : BaseDataView2<MyExpensesItemViewModel, MyExpensesActionsListener>(R.layout.list_item_my_expenses) {

    private lateinit var title: TextView
    private lateinit var date: TextView
    private lateinit var total: TextView

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        title = rootView.findViewById(R.id.my_expense_title)
        date = rootView.findViewById(R.id.my_expense_date)
        total = rootView.findViewById(R.id.my_expense_total)
    }

    override fun displayData(data: MyExpensesItemViewModel) {
        super.displayData(data)
        title.text = data.title
        date.text = data.date
        date.visibility = if (data.isDateVisible) View.VISIBLE else View.GONE
        total.text = data.totalTax
        total.visibility = if (data.isTotalTaxVisible) View.VISIBLE else View.GONE
    }
}
