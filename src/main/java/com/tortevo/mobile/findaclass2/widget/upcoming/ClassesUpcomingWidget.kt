package com.tortevo.mobile.findaclass2.widget.upcoming

import com.tortevo.mobile.findaclass2.widget.tab.ClassesTabWidget

/** The classes widget's upcoming classes tab. */
class ClassesUpcomingWidget : ClassesTabWidget()
