package com.tortevo.mobile.findaclass2.widget.booked

import com.tortevo.mobile.findaclass2.widget.tab.ClassesTabWidget

/** The classes widget's booked classes tab. */
class ClassesBookedWidget : ClassesTabWidget()
