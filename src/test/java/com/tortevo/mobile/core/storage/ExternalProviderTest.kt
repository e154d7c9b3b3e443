/*
 * Queries the app's ExternalProvider through the content resolver, as another app would. It checks
 * that the provider gives no username before sign-in and gives the member's email once SignedInApp
 * has signed in.
 */
package com.tortevo.mobile.core.storage

import android.net.Uri
import com.tortevo.mobile.start.ui.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Another app asks the app's provider for the signed-in user's username. */
@RunWith(RobolectricTestRunner::class)
class ExternalProviderTest {

    private val uri = Uri.parse("content://com.tortevo.mobile.morefitness.ExternalProvider/user")

    /**
     * Returns null both when the query yields no cursor and when the cursor has no rows. The use
     * call closes the cursor either way.
     */
    private fun username(): String? = RuntimeEnvironment.getApplication().contentResolver.query(uri, null, null, null, null)?.use {
        if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(ExternalProvider.COLUMN_USER_NAME)) else null
    }

    @Test
    fun theSignedInUsersNameIsGivenAndNothingWithoutAUser() {
        assertNull(username())
        // The harness is closed by use, so the sign-in does not outlast this test.
        SignedInApp().use {
            it.signIn()
            assertEquals(SignedInApp.MEMBER_EMAIL, username())
        }
    }
}
