package com.tortevo.mobile.groupx.details.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import com.tortevo.mobile.R

/** The colour of "N spots left" and its bar: a quarter of the class or less left stands out from more. */
fun spotsLeftColor(context: Context, spotsLeft: Int, maxCapacity: Int): Int = ContextCompat.getColor(context,
    if (spotsLeft * 4 <= maxCapacity) R.color.classes44_few_spots else R.color.classes44_many_spots)
