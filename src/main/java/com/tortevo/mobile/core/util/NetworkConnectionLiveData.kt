/*
 * Tracks whether the active network is connected while the LiveData has active observers. It
 * registers for connectivity broadcasts when it becomes active and unregisters when it becomes
 * inactive. Each broadcast rechecks the state.
 */
package com.tortevo.mobile.core.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import javax.inject.Inject

/** The device's connection state; it updates while observed, from the system's connectivity broadcasts. */
class NetworkConnectionLiveData @Inject constructor(private val context: Context) : LiveData<ConnectionStatus>() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            postCurrentStatus()
        }
    }

    override fun onActive() {
        super.onActive()
        @Suppress("DEPRECATION")
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Posts the state at once, so a new observer need not wait for a broadcast.
        postCurrentStatus()
    }

    override fun onInactive() {
        super.onInactive()
        context.unregisterReceiver(receiver)
    }

    private fun postCurrentStatus() {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val connected = manager.activeNetworkInfo?.isConnected == true
        // Only a change is set, so repeated broadcasts of the same state notify no one; the first
        // check always sets a value, since null differs.
        if (value?.isConnected != connected) {
            value = ConnectionStatus(connected)
        }
    }
}
