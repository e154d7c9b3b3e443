/*
 * Holds one optional constraint failure for each registration field, and all of them default to
 * null. A caller can therefore build an instance naming only the fields that failed, or derive one
 * with copy. hasErrors reports whether any field failed.
 */
package com.tortevo.mobile.register.view.viewmodel

import com.tortevo.mobile.core.util.ConstraintSatisfactionException

/**
 * The registration form's failed field checks; null for a field that passed.
 */
data class RegistrationValidationErrors(
    val homeClubConstraintException: ConstraintSatisfactionException? = null,
    val memberIdConstraintException: ConstraintSatisfactionException? = null,
    val firstNameConstraintException: ConstraintSatisfactionException? = null,
    val lastNameConstraintException: ConstraintSatisfactionException? = null,
    val emailFieldConstraintException: ConstraintSatisfactionException? = null,
    val passcodeConstraintException: ConstraintSatisfactionException? = null,
    val confirmPasscodeConstraintException: ConstraintSatisfactionException? = null,
    val dateOfBirthConstraintException: ConstraintSatisfactionException? = null
) {
    /**
     * Returns true as soon as any one of the eight fields is non-null. An instance built with no
     * arguments returns false.
     */
    fun hasErrors(): Boolean = listOf(
        homeClubConstraintException, memberIdConstraintException, firstNameConstraintException,
        lastNameConstraintException, emailFieldConstraintException, passcodeConstraintException,
        confirmPasscodeConstraintException, dateOfBirthConstraintException
    ).any { it != null }
}
