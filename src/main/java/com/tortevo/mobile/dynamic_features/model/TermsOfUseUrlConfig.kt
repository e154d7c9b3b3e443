package com.tortevo.mobile.dynamic_features.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** Where the brand's terms of use are. (Read by the parts that use it.) */
@JsonIgnoreProperties(ignoreUnknown = true)
class TermsOfUseUrlConfig
