package com.tortevo.mobile.groupx.details.usecase

import com.tortevo.mobile.groupx.model.GroupXClass
import java.util.TimeZone

/** A reminder (a notification) for the moment a class's booking window opens. */
interface IClassReminderUseCase {
    fun addPushReminderForClass(groupXClass: GroupXClass, timeZone: TimeZone)
    fun removePushReminderForClass(classId: String)
    fun isPushReminderEnabled(classId: String): Boolean
}
