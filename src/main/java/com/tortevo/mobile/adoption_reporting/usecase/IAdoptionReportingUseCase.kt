package com.tortevo.mobile.adoption_reporting.usecase

/** Keeps a record that a feature was used ([Args.action] on [Args.featureName]) for the adoption report. */
interface IAdoptionReportingUseCase {

    fun trackReport(args: Args)

    data class Args(
        val featureName: String,
        val action: String,
        val properties: Map<String, String> = emptyMap()
    )
}
