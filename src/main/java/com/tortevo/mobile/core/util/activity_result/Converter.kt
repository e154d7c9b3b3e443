package com.tortevo.mobile.core.util.activity_result

interface Converter<I, O> {
    fun convert(inputData: I): O
}
