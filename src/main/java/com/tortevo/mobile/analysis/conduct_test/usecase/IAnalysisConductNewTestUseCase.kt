package com.tortevo.mobile.analysis.conduct_test.usecase

import com.tortevo.mobile.analysis.client.dto.AnalysisExercise
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisSubmitNewTestDTO
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestResultsDTO
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IAnalysisConductNewTestUseCase {
    /** The exercise with the inputs its test asks for. */
    fun exerciseByCode(code: String, observer: UseCaseObserver<AnalysisExercise>)

    /** The strength and muscle age the inputs give (nothing is stored). */
    fun calculateTestResults(test: AnalysisSubmitNewTestDTO, observer: UseCaseObserver<AnalysisTestResultsDTO>)

    /** Stores the test; the observer gets its createdAt. */
    fun submitTestResults(test: AnalysisSubmitNewTestDTO, observer: UseCaseObserver<String>)
}
