/*
 * Checks how ClubCheckinUseCase picks the check-in barcode from the stored membership and the
 * manual barcode storage, both built by the modules the app's injection uses. Both stores persist
 * inside the Robolectric application, so each test writes them and reads back through
 * getUserBarcodeOrGenerateFake. The first flag lets a manual barcode fill in for a missing one,
 * and the second lets a missing one be generated and saved into the membership.
 */
package com.tortevo.mobile.chekin.usecases

import com.tortevo.mobile.R
import com.tortevo.mobile.chekin.model.ManualBarcode
import com.tortevo.mobile.chekin.ui.fragment.tabbed.CheckinBarcodeTabbedModule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.login.di.SignInModule
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Which barcode the check-in screen shows: the membership's, a manual one, a generated one; expiry is told. */
@RunWith(RobolectricTestRunner::class)
class ClubCheckinUseCaseTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val membership = SignInModule().provideMembershipPreference(app, TortevoApplication.getComponent().objectMapper())
    private val manualBarcode = CheckinBarcodeTabbedModule().provideManualBarcodeStorage(app, null)
    @Suppress("UNCHECKED_CAST")
    private val useCase = ClubCheckinUseCase(app, manualBarcode, membership as IPreference<Membership?>, SystemUtils(app))

    @Test
    fun theMembershipBarcodeComesFirstAndAManualOneStandsInForAMissingOne() {
        manualBarcode.set(ManualBarcode("MANUAL1"))
        membership.set(Membership(barcode = "100200300"))
        // A membership barcode wins over the stored manual one.
        assertEquals("100200300", useCase.getUserBarcodeOrGenerateFake(true, false)!!.barcode)

        membership.set(Membership(membershipType = "STANDARD"))
        assertEquals("MANUAL1", useCase.getUserBarcodeOrGenerateFake(true, false)!!.barcode)
        // With no manual fallback and no generation, the result is still non-null but has no
        // barcode.
        assertNull(useCase.getUserBarcodeOrGenerateFake(false, false)!!.barcode)
    }

    @Test
    fun anExpiredBarcodeComesWithTheExpiredMessage() {
        membership.set(Membership(barcode = "555", expiresAt = Instant.now().minusSeconds(1).toString()))
        // A barcode that expired one second ago carries the app's expired text as its error
        // message; one due a minute ahead carries none.
        assertEquals(app.getString(R.string.your_barcode_has_expired), useCase.getUserBarcodeOrGenerateFake(false, false)!!.errorMessage)

        membership.set(Membership(barcode = "555", expiresAt = Instant.now().plusSeconds(60).toString()))
        assertNull(useCase.getUserBarcodeOrGenerateFake(false, false)!!.errorMessage)
    }

    @Test
    fun whereAllowedAMissingBarcodeIsGeneratedAndKept() {
        // The literal text "null" counts as a missing barcode, so a new one is generated.
        membership.set(Membership(membershipType = "STANDARD", barcode = "null"))
        val generated = useCase.getUserBarcodeOrGenerateFake(false, true)!!.barcode!!

        // Seven digits with no leading zero, for example 1234567.
        assertTrue(generated.matches(Regex("[1-9][0-9]{6}")))
        // The generated code replaces the membership's barcode and keeps its other fields, and the
        // next call returns the same code instead of a new one.
        assertEquals(Membership(membershipType = "STANDARD", barcode = generated), membership.get())
        assertEquals(generated, useCase.getUserBarcodeOrGenerateFake(false, true)!!.barcode)
    }
}
