/*
 * Takes the list of challenges a widget should show.
 */
package com.tortevo.mobile.challenges.widget.adapter

import com.tortevo.mobile.challenges.model.Challenge

interface IChallengesWidgetAdapter {
    fun setData(challenges: List<Challenge>)
}
