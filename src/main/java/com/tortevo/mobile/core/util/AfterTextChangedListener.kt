package com.tortevo.mobile.core.util

import android.text.TextWatcher

/**
 * A TextWatcher for callers that only need the text after it changed.
 */
abstract class AfterTextChangedListener : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
