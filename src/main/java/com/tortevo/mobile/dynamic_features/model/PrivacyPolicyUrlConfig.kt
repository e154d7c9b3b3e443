package com.tortevo.mobile.dynamic_features.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** Where the brand's privacy policy is. (Read by the parts that use it.) */
@JsonIgnoreProperties(ignoreUnknown = true)
class PrivacyPolicyUrlConfig
