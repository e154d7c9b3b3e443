/*
 * Lets a presenter have the details screen confirm a newly added value.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.view

interface IMeasurementDetailsView {
    fun showNewValueAddedMessage()
}
