package com.tortevo.mobile.analysis.test_list.adapter

/** The strength test list: the latest tests, in sections by body region. */
interface IAnalysisTestListAdapter {

    fun setDataToDisplay(data: Any?)
}
