package com.tortevo.mobile.core.validator.qualifiers

import javax.inject.Qualifier

/** Marks the FieldValidator that checks an email address. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class EmailValidator
