/*
 * Holds a measurement value in paired or single form; both default to null.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.viewmodel

class MeasurementValueVM(val pairedVM: PairedValueVM? = null, val singleVM: SingleValueVM? = null)
