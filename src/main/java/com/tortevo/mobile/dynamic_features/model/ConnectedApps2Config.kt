package com.tortevo.mobile.dynamic_features.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** Settings of the connected apps screen. (Read by the parts that use it.) */
@JsonIgnoreProperties(ignoreUnknown = true)
class ConnectedApps2Config
