/*
 * Submits the typed values for one new value; the observer receives the result as a string.
 */
package com.tortevo.mobile.analysis.add_new_value.usecase

import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IAnalysisAddNewValueUseCase {
    fun submitNewValue(newValueInfo: AnalysisNewValue, dataToSubmit: Map<String, String>, observer: UseCaseObserver<String>)
}
