package com.tortevo.mobile.analysis.feature

// Categories as sent to the backend: "metabolic_v2" is reported as "metabolic"
val IAnalysisFeature.beCategories: List<String>
    get() {
        val result = categories().toMutableSet()
        if (result.remove("metabolic_v2")) {
            result.add("metabolic")
        }
        return result.toList()
    }
