package com.tortevo.mobile.login.presenter

import com.tortevo.mobile.core.util.FieldValidator

/**
 * The checks of the login form's two fields: the login (xID or email) and the password.
 */
class LoginFormDataValidators(
    valuesValidatorBuilder: FieldValidator.Builder,
    typeValidatorBuilder: FieldValidator.Builder
) {
    val loginValidator: FieldValidator = valuesValidatorBuilder.build()
    val passValidator: FieldValidator = typeValidatorBuilder.build()
}
