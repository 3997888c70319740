/*
 * Checks the member QR code screen, reached from Home's QR button, the checkout tab and a phone
 * shake. scan() renders the code view into a bitmap and decodes it with ZXing, so the tests
 * compare what a reader gets from the pixels rather than what the view holds.
 */
package com.velvevex.android.account

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.coupons.CouponsListActivity
import com.velvevex.android.specials.Nav
import com.velvevex.android.view.QrCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
class QrCodeTest {
    private val context = Session.context

    /** What a scanner at the till reads from the code on screen. */
    private fun scan(view: QrCodeView): String {
        // Needs the view to have been laid out, since createBitmap throws at zero width or height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // A new ARGB bitmap starts fully transparent, and the luminance source reads only the
        // colour channels. Without white, the background would read as black.
        bitmap.eraseColor(android.graphics.Color.WHITE)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // decode throws when no QR code is found, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun `Home's QR button shows the member code with the reward coupons, and leads to all coupons`() {
        Session.logIn()
        val home = Nav.home()
        home.findViewById<View>(R.id.fab).performClick()
        val qr = Nav.next(home, QrCodeActivity::class.java)
        // The code must carry u1, the signed-in user's id.
        assertEquals("u1", scan(qr.findViewById(R.id.qr_code_view)))
        assertTrue(Screens.texts(qr).toString(), "Happy birthday: free croissants" in Screens.texts(qr))

        (qr.findViewById<View>(R.id.available_coupons_item_badge).parent as View).performClick()
        Nav.opened(qr, CouponsListActivity::class.java)
    }

    @Test
    fun `the checkout tab opens the QR code`() {
        Session.logIn()
        val home = Nav.home()
        home.findViewById<View>(R.id.nav_checkout).performClick()
        Screens.idle()
        Nav.opened(home, QrCodeActivity::class.java)
    }

    @Test
    fun `shaking the phone on Home opens the QR code`() {
        val sensors = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The accelerometer is added before sign-in and Home, so it is present whenever Home looks
        // it up.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        Session.logIn()
        val home = Nav.home()
        // Sends 40 readings of 20 on every axis, 20_000_000 ns (20 ms) apart. The last one is
        // stamped at 39 × 20 = 780 ms.
        for (i in 0 until 40) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setTimestamp(i * 20_000_000L).setValues(floatArrayOf(20f, 20f, 20f)).build())
        }
        Screens.idle()
        Nav.opened(home, QrCodeActivity::class.java)
    }
}
