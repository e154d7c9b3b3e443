package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** The member's sessions and when the club's system last gave them (shown as text). */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyAccountSessions(
    val sessions: List<MyAccountSession> = emptyList(),
    val lastRetrievalTime: String = ""
) {
    /** The server's answer is already in this form. */
    fun toMyAccountSessions(): MyAccountSessions = this
}
