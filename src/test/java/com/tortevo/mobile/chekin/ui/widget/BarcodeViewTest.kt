/*
 * Renders values through BarcodeView under Robolectric and checks its bit matrix. A QR code must
 * read back as the same text through ZXing's decoder, and a value the format rejects must reach
 * the render callback and leave no matrix.
 */
package com.tortevo.mobile.chekin.ui.widget

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.decoder.Decoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The barcode the check-in and full-screen barcode screens draw. */
@RunWith(RobolectricTestRunner::class)
class BarcodeViewTest {

    @Test
    fun aQrCodeIsEncodedThatReadsBackAsTheValue() {
        val view = BarcodeView(RuntimeEnvironment.getApplication())
        view.setBarcodeFormat(BarcodeFormat.QR_CODE)
        view.value = """{"membership":{"type":"MEMBER","tan":"123456789"}}"""

        // The view encodes one pixel per module and no margin, so its matrix is the code itself.
        val result = Decoder().decode(view.matrix)
        assertEquals("""{"membership":{"type":"MEMBER","tan":"123456789"}}""", result.text)
    }

    @Test
    fun aValueTheFormatCannotHoldIsReportedAndNotDrawn() {
        val view = BarcodeView(RuntimeEnvironment.getApplication())
        // Set only by the callback, so a non-null value shows the failure was reported while the
        // value was being assigned.
        var failed: String? = null
        view.setCallback(object : BarcodeView.RenderCallback {
            override fun onBarcodeRenderFailed(contentValue: String?) {
                failed = contentValue
            }
        })
        view.setBarcodeFormat(BarcodeFormat.EAN_13)
        // EAN-13 holds digits only, so encoding these letters fails and the value comes back
        // through the callback.
        view.value = "ABC"

        assertEquals("ABC", failed)
        assertNull(view.matrix)
    }
}
