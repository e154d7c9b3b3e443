package com.tortevo.mobile.dynamic_features.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** Settings of the brand's member management system. (Read by the parts that use it.) */
@JsonIgnoreProperties(ignoreUnknown = true)
class CanonicalMmsConfig
