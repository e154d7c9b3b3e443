/*
 * View contract with a single call: show the no-internet state.
 */
package com.tortevo.mobile.checkin_access_card.view

interface ICheckinAccessCardView {
    fun showNoInternet()
}
