/*
 * The animation steps the presenter drives: data first, then the person, each layer in turn, and
 * the rest.
 */
package com.tortevo.mobile.analysis.welcome.view

import com.tortevo.mobile.analysis.welcome.viewmodel.WelcomeViewModel

interface IWelcomeView {
    fun displayData(data: WelcomeViewModel)
    fun showPerson()
    fun showMusclesLayer()
    fun showCardioLayer()
    fun showMetabolicLayer()
    fun showRestOfAnimation()
}
