/*
 * Holds one validation message per QA form field; null means the field passed.
 */
package com.tortevo.mobile.start_qa

internal data class FormErrors(
        val baseUrlError: String? = null,
        val mobileApiUrlError: String? = null
)
