package com.tortevo.mobile.club_feed.database

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

/** Mapper the type converters use to keep lists and objects of a feed row as JSON text. */
fun createObjectMapper(): ObjectMapper =
    ObjectMapper()
        .registerKotlinModule()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
