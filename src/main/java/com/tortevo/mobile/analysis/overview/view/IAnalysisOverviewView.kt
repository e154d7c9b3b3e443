package com.tortevo.mobile.analysis.overview.view

import android.view.ViewGroup

interface IAnalysisOverviewView {
    fun showProgress()
    fun showContent()

    /** The bio-age sharing picture with [bioAge] in it, laid out for rendering. */
    fun initShareLayout(bioAge: Int): ViewGroup
}
