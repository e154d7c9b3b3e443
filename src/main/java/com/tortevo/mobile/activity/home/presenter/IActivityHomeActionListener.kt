/*
 * Receives the index of the page shown in the home pager.
 */
package com.tortevo.mobile.activity.home.presenter

interface IActivityHomeActionListener {
    fun onPageSelected(position: Int)
}
