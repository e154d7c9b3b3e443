package com.tortevo.mobile.core.storage

import android.net.Uri
import com.tortevo.mobile.my_account2.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 34: another app asks the app's provider for the signed-in user's username. */
@RunWith(RobolectricTestRunner::class)
class ExternalProviderTest {

    private val app = SignedInApp()
    private val uri = Uri.parse("content://com.tortevo.mobile.morefitness.ExternalProvider/user")

    @After
    fun tearDown() = app.close()

    private fun username(): String? = app.app.contentResolver.query(uri, null, null, null, null)?.use {
        if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(ExternalProvider.COLUMN_USER_NAME)) else null
    }

    @Test
    fun theSignedInUsersNameIsGivenAndNothingWithoutAUser() {
        assertNull(username())
        app.signIn()
        assertEquals(SignedInApp.EMAIL, username())
    }
}
