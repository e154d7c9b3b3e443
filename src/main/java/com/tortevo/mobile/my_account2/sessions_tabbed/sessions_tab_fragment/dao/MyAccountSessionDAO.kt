package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.dao

import androidx.room.Dao

/**
 * The my_account_sessions table: the member's sessions. No code reads or writes it through this DAO yet; the queries come with their callers.
 */
@Dao
interface MyAccountSessionDAO
