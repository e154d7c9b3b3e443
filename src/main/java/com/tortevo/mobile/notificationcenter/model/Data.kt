/*
 * Pairs a list of notifications with a last check time stored as a Long.
 */
package com.tortevo.mobile.notificationcenter.model

data class Data (val notifications: List<Notification>, val lastCheckTime: Long)
