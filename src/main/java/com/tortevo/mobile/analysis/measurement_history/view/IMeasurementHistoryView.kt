/*
 * Marker type for the history view; it declares no members.
 */
package com.tortevo.mobile.analysis.measurement_history.view

interface IMeasurementHistoryView
