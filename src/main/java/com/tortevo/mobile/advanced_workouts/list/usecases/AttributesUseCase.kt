package com.tortevo.mobile.advanced_workouts.list.usecases

import javax.inject.Inject

/** The attributes' rules the workouts' lists and converters share. */
class AttributesUseCase @Inject constructor()
