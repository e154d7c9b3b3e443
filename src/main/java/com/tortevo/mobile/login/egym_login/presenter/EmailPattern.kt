package com.tortevo.mobile.login.egym_login.presenter

import android.util.Patterns
import java.util.regex.Pattern

/** What the eGym sign-in forms take as an email address. */
internal val EMAIL_PATTERN: Pattern = Patterns.EMAIL_ADDRESS
