/*
 * A task that fetches the user's membership from the backend and stores it in the membership
 * preference. Its fields are filled from the application component when the task is built, so
 * execute can use them right away.
 */
package com.tortevo.mobile.chekin.task

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.task.Task
import com.tortevo.mobile.core.task.event.TaskFinishedEvent
import com.tortevo.mobile.core.task.event.TaskStartedEvent
import javax.inject.Inject

/** Loads the user's membership (with the barcode to check in with) from the backend and keeps it. */
class LoadBarcodeTask : Task {

    @Inject
    lateinit var exerciserApi: ExerciserApi

    @Inject
    lateinit var membershipPreference: IPreference<Membership>

    @set:Inject
    var userCredentials: UserCredentials? = null

    init {
        // This runs at construction, so the application component must exist before any task is
        // created.
        TortevoApplication.getComponent().inject(this)
    }

    override fun execute(app: TortevoApplication) {
        // With no credentials, the uuid passed is null.
        membershipPreference.set(exerciserApi.getMembership(userCredentials?.uuid))
    }

    override fun getTaskStartedEvent(): TaskStartedEvent = StartedEvent()

    override fun getTaskFinishedEvent(): TaskFinishedEvent = FinishedEvent()

    /**
     * Every LoadBarcodeTask equals every other one, and all share one hash code, so a hashed
     * collection holds at most one.
     */
    override fun equals(other: Any?) = other is LoadBarcodeTask

    override fun hashCode() = LoadBarcodeTask::class.java.hashCode()

    class StartedEvent : TaskStartedEvent()

    class FinishedEvent : TaskFinishedEvent()
}
