/*
 * Holds the uuid and display name of the chosen home club.
 */
package com.tortevo.mobile.login.egym_non_mms_sign_in.presenter

internal data class SelectedHomeClub(val uuid: String, val name: String)
