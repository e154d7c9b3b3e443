/*
 * Ends with a result that says whether fine location access is granted. When the app already holds
 * it, the screen finishes at once with RESULT_OK; otherwise it asks the system and finishes once
 * the answer arrives.
 */
package com.tortevo.mobile.location_permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tortevo.mobile.databinding.ActivityLocationPermissionBinding

/**
 * Asks for the location permission; the screen's result is RESULT_OK when the app holds it.
 */
class LocationPermissionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityLocationPermissionBinding.inflate(layoutInflater).root)
        if (ContextCompat.checkSelfPermission(this, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            finishWith(true)
        } else if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, arrayOf(PERMISSION), REQUEST_LOCATION)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION) {
            // An empty grantResults, which Android delivers when the request is interrupted,
            // counts as denied and yields RESULT_CANCELED.
            finishWith(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
        }
    }

    private fun finishWith(granted: Boolean) {
        setResult(if (granted) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        private const val PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
        private const val REQUEST_LOCATION = 31

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, LocationPermissionActivity::class.java)
    }
}
