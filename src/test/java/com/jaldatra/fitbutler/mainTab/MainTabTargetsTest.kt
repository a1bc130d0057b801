/*
 * Starts MainActivity with a KEY_TARGET extra, or sends one as a new intent, and checks which
 * screens the activity's fragment manager then holds. After each target, a pause and resume checks
 * that the target is not acted on a second time. The tab targets are checked through the ViewPager
 * and the bottom navigation together. The last test reads the QR image back with ZXing and
 * compares it with the number shown beneath it.
 */
package com.jaldatra.fitbutler.mainTab

import android.graphics.drawable.BitmapDrawable
import androidx.viewpager.widget.ViewPager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.jaldatra.fitbutler.BackendFixture
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.login.LoginFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.notifications.NotificationsFragment
import com.jaldatra.fitbutler.app.qrcode.QrCodeFragment
import com.jaldatra.fitbutler.databinding.FragmentQrCodeBinding
import com.jaldatra.fitbutler.mainTab.MainTabFixture.launch
import com.jaldatra.fitbutler.mainTab.MainTabFixture.open
import com.jaldatra.fitbutler.mainTab.MainTabFixture.screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainTabTargetsTest {
    @Before
    fun setUp() {
        BackendFixture.reset()
    }

    @After
    fun tearDown() {
        BackendFixture.settle()
    }

    @Test
    fun launchAndNewIntentTargetsOpenTheirScreenOnce() {
        BackendFixture.signIn()
        val app = launch(MainActivity.TARGET_NOTIFICATION_CENTER)
        BackendFixture.waitFor { screens<NotificationsFragment>(app).size == 1 }
        // Resuming again runs onResume a second time. The count staying at one shows the launch
        // target was not opened again.
        app.pause().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(1, screens<NotificationsFragment>(app).size)

        open(app, MainActivity.TARGET_QR_CODE)
        BackendFixture.waitFor { screens<QrCodeFragment>(app).size == 1 }
        app.pause().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(1, screens<QrCodeFragment>(app).size)

        // TARGET_BACK removes the QR code screen and leaves the notifications screen that was
        // opened before it.
        open(app, MainActivity.TARGET_BACK)
        BackendFixture.waitFor { screens<QrCodeFragment>(app).isEmpty() }
        assertEquals(1, screens<NotificationsFragment>(app).size)

        // The tab targets go back to the main tab and select their tab.
        val pager = app.get().findViewById<ViewPager>(R.id.view_pager)
        val bottomNavigation = app.get().findViewById<AHBottomNavigation>(R.id.bottom_navigation)
        open(app, MainActivity.TARGET_BOTTOM_NAV_ONLINE_PURCHASE)
        // Waits on both conditions, because this target both removes the pushed screen and
        // switches the pager.
        BackendFixture.waitFor { screens<NotificationsFragment>(app).isEmpty() && pager.currentItem == 1 }
        assertEquals(1, bottomNavigation.currentItem)
        open(app, MainActivity.TARGET_BOTTOM_NAV_MY_INFO)
        // The my-info target selects page 0, and the bottom navigation follows it.
        BackendFixture.waitFor { pager.currentItem == 0 }
        assertEquals(0, bottomNavigation.currentItem)
    }

    @Test
    fun signedOutTheQrCodeTargetShowsTheSignInScreen() {
        // Signed out, the QR code target leaves the main tab on the sign-in page and adds no QR
        // code screen.
        val app = launch(MainActivity.TARGET_QR_CODE)
        MainTabFixture.page<LoginFragment>(app)
        assertTrue(screens<QrCodeFragment>(app).isEmpty())
    }

    @Test
    fun theQrCodeHoldsTheSignedInMembersNumber() {
        BackendFixture.signIn()
        val app = launch(MainActivity.TARGET_QR_CODE)
        BackendFixture.waitFor { screens<QrCodeFragment>(app).isNotEmpty() }
        val binding = FragmentQrCodeBinding.bind(screens<QrCodeFragment>(app).single().requireView())

        // The image must be a BitmapDrawable. Its ARGB pixels are copied row by row, with the
        // stride equal to the width, into the luminance source that the QR reader decodes.
        val bitmap = (binding.ivQrCode.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        assertEquals("FB000123", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
        // The decoded text and the label both equal the seed number of member 1, who was signed in
        // above.
        assertEquals("FB000123", binding.tvMemberNumber.text.toString())
    }
}
