package com.tortevo.mobile.findaclass2.list.task

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.task.Task
import com.tortevo.mobile.core.task.event.TaskFinishedEvent
import com.tortevo.mobile.core.task.event.TaskStartedEvent
import com.tortevo.mobile.groupx.client.GroupXApi
import com.tortevo.mobile.groupx.storage.dao.ClassesDao
import javax.inject.Inject

/**
 * Loads one club's classes of a window from the server (GET /np/company/{club}/classes) and puts them in place of
 * the club's stored classes of that window. [data] is the number of classes loaded.
 */
class LoadCanonicalClassesTask(
    private val clubUuid: String,
    private val startTime: Long,
    private val endTime: Long
) : Task {

    @Inject
    lateinit var groupXApi: GroupXApi

    @Inject
    lateinit var classesDao: ClassesDao

    var data: Int? = null
        private set

    init {
        TortevoApplication.getComponent().inject(this)
    }

    override fun execute(app: TortevoApplication) {
        val classes = groupXApi.getClasses(clubUuid, null, startTime, endTime)
        classesDao.replaceForClubAndTime(clubUuid, startTime, endTime, classes)
        data = classes.size
    }

    override fun getTaskStartedEvent(): TaskStartedEvent = StartedEvent()

    override fun getTaskFinishedEvent(): TaskFinishedEvent = FinishedEvent()

    class StartedEvent : TaskStartedEvent()

    class FinishedEvent : TaskFinishedEvent()
}
