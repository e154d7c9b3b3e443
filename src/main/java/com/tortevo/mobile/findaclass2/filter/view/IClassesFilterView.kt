package com.tortevo.mobile.findaclass2.filter.view

/** The classes filter screen as its presenter drives it (it shows what its adapters give it). */
interface IClassesFilterView
