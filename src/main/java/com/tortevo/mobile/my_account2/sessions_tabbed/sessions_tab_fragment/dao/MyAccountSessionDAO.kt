package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.dao

import androidx.room.Dao
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession

/**
 * The my_account_sessions table: the member's sessions as last loaded, shown before the server answers.
 */
@Dao
interface MyAccountSessionDAO {

    fun getSessions(): List<MyAccountSession>

    /** Replaces the kept sessions with these. */
    fun updateSessions(sessions: List<MyAccountSession>)
}
