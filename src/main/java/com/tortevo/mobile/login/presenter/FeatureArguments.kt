package com.tortevo.mobile.login.presenter

import android.os.Bundle

/**
 * What the locked feature a sign-in was opened for needs to open after it (its intent's extras).
 */
data class FeatureArguments(val extras: Bundle? = null)
