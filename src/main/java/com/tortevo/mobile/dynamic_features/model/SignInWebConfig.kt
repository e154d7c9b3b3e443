package com.tortevo.mobile.dynamic_features.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** Settings of signing in on the web. (Read by the parts that use it.) */
@JsonIgnoreProperties(ignoreUnknown = true)
class SignInWebConfig
