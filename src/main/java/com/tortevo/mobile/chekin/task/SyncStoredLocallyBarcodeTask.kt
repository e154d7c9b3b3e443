/*
 * A task that stores the given barcode as the manual barcode, replacing whatever was stored
 * before.
 */
package com.tortevo.mobile.chekin.task

import com.tortevo.mobile.chekin.model.ManualBarcode
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.task.Task
import com.tortevo.mobile.core.task.event.TaskFinishedEvent
import com.tortevo.mobile.core.task.event.TaskStartedEvent

/** Keeps the barcode the user typed in as their manual barcode. */
class SyncStoredLocallyBarcodeTask(
    private val barcode: String,
    private val manualBarcodeStorage: Preference<ManualBarcode>
) : Task {

    override fun execute(app: TortevoApplication) {
        manualBarcodeStorage.set(ManualBarcode(barcode))
    }

    override fun getTaskStartedEvent(): TaskStartedEvent = StartedEvent()

    override fun getTaskFinishedEvent(): TaskFinishedEvent = FinishedEvent()

    /**
     * Two tasks are equal when their barcodes match, whatever storage they write to. hashCode
     * follows the barcode so it agrees with equals.
     */
    override fun equals(other: Any?) = other is SyncStoredLocallyBarcodeTask && other.barcode == barcode

    override fun hashCode() = barcode.hashCode()

    class StartedEvent : TaskStartedEvent()

    class FinishedEvent : TaskFinishedEvent()
}
