/*
 * Opens LocationPermissionActivity twice, first without and then with the fine location
 * permission. In the first run the screen must ask for the permission, and a denial passed back
 * through onRequestPermissionsResult must end in RESULT_CANCELED. After Robolectric grants the
 * permission, the second run must give RESULT_OK and be finishing as soon as it opens, without any
 * answer to process.
 */
package com.tortevo.mobile.location_permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.start.ui.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The location request screen answers whether the app holds the location permission. */
@RunWith(RobolectricTestRunner.class)
public class LocationPermissionActivityTest {

    @Test
    public void aRefusedRequestCancelsAndAGrantedOneAnswersOk() throws Exception {
        Activity refused = StartHarness.open(LocationPermissionActivity.createIntent(TortevoApplication.getInstance()));
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(refused).getLastRequestedPermission().requestedPermissions[0]);
        // Passes back the request code the activity itself used, so the answer matches its own
        // request.
        refused.onRequestPermissionsResult(shadowOf(refused).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());

        // A grant on the application's shadow makes permission checks pass for activities opened
        // later.
        shadowOf(TortevoApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity granted = StartHarness.open(LocationPermissionActivity.createIntent(TortevoApplication.getInstance()));
        assertEquals(Activity.RESULT_OK, shadowOf(granted).getResultCode());
        assertEquals(true, granted.isFinishing());
    }
}
