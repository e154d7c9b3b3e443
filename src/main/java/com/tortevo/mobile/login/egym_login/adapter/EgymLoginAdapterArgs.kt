package com.tortevo.mobile.login.egym_login.adapter

/** What the eGym login form shows: the email and password typed (or stored). */
data class EgymLoginAdapterArgs(val email: String, val password: String)
