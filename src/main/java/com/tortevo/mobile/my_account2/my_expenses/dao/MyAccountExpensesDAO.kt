package com.tortevo.mobile.my_account2.my_expenses.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses

/**
 * The my_account_expenses table: the expenses last loaded, shown before the server answers.
 */
@Dao
interface MyAccountExpensesDAO {

    @Query("SELECT * FROM my_account_expenses")
    fun getAll(): List<MyAccountExpenses>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(expenses: List<MyAccountExpenses>)
}
