package com.tortevo.mobile.analysis.measurement_details.screen.viewmodel

/** Left and right side values of a paired measurement (the bindings read left and right). */
class PairedValueVM(val leftSide: SingleValueVM, val rightSide: SingleValueVM) {
    val left: SingleValueVM get() = leftSide
    val right: SingleValueVM get() = rightSide
}
