package com.tortevo.mobile.dynamic_features.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** The brand's own words for club terms. (Read by the parts that use it.) */
@JsonIgnoreProperties(ignoreUnknown = true)
class TerminologyConfig
