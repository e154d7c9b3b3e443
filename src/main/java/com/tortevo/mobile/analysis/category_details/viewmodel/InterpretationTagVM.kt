package com.tortevo.mobile.analysis.category_details.viewmodel

import android.graphics.drawable.Drawable

/** A value's interpretation tag: label, colour (the bindings read it as bgColor) and icon. */
class InterpretationTagVM(val label: String, val color: Int, val icon: Drawable?) {
    val bgColor: Int get() = color
}
