package com.tortevo.mobile.analysis.client.dto

/**
 * How the server rates a measured value.
 */
enum class ValueInterpretation {
    EXCELLENT,
    HEALTHY,
    TOO_LOW,
    TOO_HIGH,
    UNDEFINED
}
