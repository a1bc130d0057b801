/*
 * Tests the contract reconfirmation screen pushed over the main tab. The screen shows the contract
 * texts and memberships and requires agreement, a photo and a signature before it submits. It then
 * uploads the files, records the answers and replaces itself with a new main tab. open keeps the
 * original MainTabFragment in root so that assertSubmitted can tell a new one apart. tap spaces
 * clicks a second apart in looper time, sign draws a stroke on the pad, and pickPhoto goes through
 * the album choice, the permissions and the picker result. Some tests edit the fixture data before
 * open to drop the avatar block or the session.
 */
package com.jaldatra.fitbutler.reconfirmContract

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.google.gson.JsonObject
import com.jaldatra.fitbutler.BackendFixture
import com.jaldatra.fitbutler.Base.ActivitySupport
import com.jaldatra.fitbutler.Helper.DoubleClickUtils
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.app.reconfirmContract.ReconfirmContractFragment
import com.jaldatra.fitbutler.app.web.WebFragmentWithBottomButton
import com.jaldatra.fitbutler.common.LoginManager
import com.jaldatra.fitbutler.databinding.ItemMembershipOverviewBinding
import com.jaldatra.fitbutler.mainTab.MainTabFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class ReconfirmContractFragmentTest {
    private lateinit var activity: MainActivity
    private lateinit var root: MainTabFragment
    private lateinit var fragment: ReconfirmContractFragment
    /**
     * A getter that reads the fixture data on every access, so it sees answers written after the
     * screen opened.
     */
    private val answers get() = BackendFixture.backend.data.getAsJsonArray("contract_answers")

    @Before
    fun setUp() {
        BackendFixture.reset()
        BackendFixture.signIn()
    }

    @After
    fun tearDown() {
        BackendFixture.settle()
    }

    /** Opens the screen as the app does and waits for the contract. */
    private fun open() {
        activity = MainTabFixture.launch().get()
        root = activity.supportFragmentManager.fragments.first { it is MainTabFragment } as MainTabFragment
        fragment = ReconfirmContractFragment.newInstance(MainActivity.TARGET_BOTTOM_NAV_ONLINE_PURCHASE)
        ActivitySupport.push(activity, fragment)
        // The description fills in only once the contract arrives, and text returns "" while the
        // view does not exist yet.
        BackendFixture.waitFor { text(R.id.tv_description_reconfirm_contract).isNotEmpty() }
    }

    private fun <T : View> view(id: Int): T = fragment.requireView().findViewById(id)
    private fun text(id: Int) = fragment.view?.findViewById<TextView>(id)?.text?.toString() ?: ""

    // A tap a second after any earlier one, so that it is not a double tap.
    private fun tap(id: Int) {
        // The result is ignored; the call is made before the second of idle time that precedes the
        // real click.
        DoubleClickUtils.isDoubleClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view<View>(id).performClick()
        // Runs the work posted to the main looper so the click's effects are in place when tap
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun sign() {
        val pad = view<View>(R.id.signature_view)
        val time = SystemClock.uptimeMillis()
        // Down at (10,10), move to (60,60), up at (90,90): one diagonal stroke, with every event
        // stamped at the same time.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f).forEach { (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, x, 0))
        }
    }

    // Chooses the album in the bottom sheet, allows the permissions at their prompt and returns a
    // photo as the picker's result.
    private fun pickPhoto() {
        tap(R.id.tv_upload_avatar)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_from_album).performClick()
        // Choosing the album asks for the camera and both storage permissions, in this order.
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        MainTabFixture.grantAtPrompt(activity)
        val photo = File(activity.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertNull("the picker opens once", shadowOf(activity).nextStartedActivityForResult)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The upload is asynchronous, so the wait needs both the presenter's readiness and an
        // avatar record with status created on the backend.
        BackendFixture.waitFor { fragment.presenter.isAvatarReady() && created("avatar") }
    }

    private fun created(type: String) = BackendFixture.backend.data.getAsJsonArray("contract_files")
        .any { it.asJsonObject.let { file -> file["type"].asString == type && file["status"].asString == "created" } }

    private fun assertRefused() {
        assertEquals(activity.getString(R.string.reconfirm_contract_check_requirements), ShadowToast.getTextOfLatestToast())
        // A refused submit must also leave no answer set on the backend.
        assertEquals(0, answers.size())
    }

    /**
     * Flattens option i of the first answer set into its id, type, name and content strings.
     */
    private fun answer(i: Int) = answers[0].asJsonObject.getAsJsonArray("answer_options")[i].asJsonObject
        .let { listOf(it["contract_option_id"].asString, it["type"].asString, it["name"].asString, it["content"].asString) }

    // The answers arrive, the done message shows and a second later a new main tab takes the screen,
    // on the page of the tab its target selects.
    private fun assertSubmitted(answerCount: Int) {
        BackendFixture.waitFor { answers.size() == 1 }
        // answerCount is 3 when the avatar block is present and 2 without it.
        assertEquals(answerCount, answers[0].asJsonObject.getAsJsonArray("answer_options").size())
        BackendFixture.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.reconfirm_contract_done) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        BackendFixture.waitFor {
            // singleOrNull requires that both the pushed screen and the old tab are gone, and !==
            // root proves that a new tab instance replaced them.
            activity.supportFragmentManager.fragments.singleOrNull()?.let { it is MainTabFragment && it !== root && it.isResumed } == true
        }
        // Index 1 on both the bottom bar and the pager is where the online-purchase target lands.
        assertEquals(1, activity.findViewById<AHBottomNavigation>(R.id.bottom_navigation).currentItem)
        assertEquals(1, activity.findViewById<ViewPager>(R.id.view_pager).currentItem)
    }

    @Test
    fun showsTheContractAndOpensAMembershipsContract() {
        open()
        assertEquals("Membership contract 2026", text(R.id.toolbar_title))
        assertEquals("Our terms have changed. Please read them and confirm your contract.", text(R.id.tv_description_reconfirm_contract))
        assertEquals("Your memberships", text(R.id.tv_second_title_reconfirm_contract))
        assertEquals("Memberships under this contract", text(R.id.tv_list_title_reconfirm_contract))
        assertEquals("I have read and agree to the contract.", text(R.id.check_box_reconfirm_contract))
        assertEquals("Add a photo of yourself.", text(R.id.tv_avatar_hint_reconfirm_contract))
        assertEquals("Sign below.", text(R.id.tv_signature_hint_reconfirm_contract))

        val list = view<RecyclerView>(R.id.rv_reconfirm_contract)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // lets the list lay out its rows
        // Two memberships fall under this contract, so two rows are expected.
        assertEquals(2, list.childCount)
        val rows = (0..1).map { ItemMembershipOverviewBinding.bind(list.getChildAt(it)) }
        assertEquals(listOf("1. Gym 12 months", "2. Group classes 20"), rows.map { it.tvName.text.toString() })
        assertEquals("Period: 2026-04-01 ~ 2027-03-31", rows[1].tvPeriod.text.toString())

        rows[1].tvContractLink.performClick()
        BackendFixture.waitFor { activity.supportFragmentManager.fragments.any { it is WebFragmentWithBottomButton } }
        val web = activity.supportFragmentManager.fragments.first { it is WebFragmentWithBottomButton }.requireView()
        // The second membership's link opens its contract page in the web screen, which carries
        // the contract's title.
        assertEquals("https://backend.example/contracts/GC20.html", shadowOf(web.findViewById<WebView>(R.id.wv_web_with_bottom_button)).lastLoadedUrl)
        assertEquals("Membership contract 2026", web.findViewById<TextView>(R.id.toolbar_title).text.toString())
        web.findViewById<View>(R.id.btn_web_with_bottom_button).performClick()
        // The bottom button closes the web screen again.
        BackendFixture.waitFor { activity.supportFragmentManager.fragments.none { it is WebFragmentWithBottomButton } }
    }

    @Test
    fun submitNeedsAgreementPhotoAndSignature_thenUploadsBothAndRecordsTheAnswers() {
        open()
        // Each refused attempt adds one requirement: none, then agreement, then agreement and
        // signature, then all three with the signature cleared. This shows each requirement is
        // needed on its own.
        tap(R.id.btn_confirm_reconfirm_contract)
        assertRefused()
        view<CheckBox>(R.id.check_box_reconfirm_contract).isChecked = true
        tap(R.id.btn_confirm_reconfirm_contract)
        assertRefused()
        sign()
        tap(R.id.btn_confirm_reconfirm_contract)
        assertRefused()
        pickPhoto()
        tap(R.id.tv_clear_signature_reconfirm_contract)
        tap(R.id.btn_confirm_reconfirm_contract)
        assertRefused()

        sign()
        tap(R.id.btn_confirm_reconfirm_contract)
        assertSubmitted(3)
        // Filenames in creation order, with the avatar first and the signature second, matching
        // answers 1 and 2.
        val files = BackendFixture.backend.data.getAsJsonArray("contract_files").map { it.asJsonObject["filename"].asString }
        // The agreement is recorded as a checkbox option whose content is "true".
        assertEquals(listOf("204", "checkbox", "check_agreement", "true"), answer(0))
        assertEquals(listOf("205", "file", "avatar_file", files[0]), answer(1))
        assertEquals(listOf("206", "file", "signature_file", files[1]), answer(2))
        assertTrue(created("signature"))
    }

    @Test
    fun aContractWithoutAvatarBlockHidesThePhotoAndSubmitsWithoutIt() {
        val options = BackendFixture.backend.data.getAsJsonArray("contract_options")
        // Dropping the option whose block code is block-avatar-file makes the screen hide the
        // avatar group and submit only the agreement and the signature.
        options.remove(options.first { (it as JsonObject)["block_code"].asString == "block-avatar-file" })
        open()
        assertEquals(View.GONE, view<View>(R.id.group_avatar).visibility)

        view<CheckBox>(R.id.check_box_reconfirm_contract).isChecked = true
        sign()
        tap(R.id.btn_confirm_reconfirm_contract)
        assertSubmitted(2)
        // With the avatar gone, the signature option 206 moves up to index 1.
        assertEquals("206", answer(1)[0])
    }

    @Test
    fun anAnswerToSignInAgainSignsOut() {
        val options = BackendFixture.backend.data.getAsJsonArray("contract_options")
        options.remove(options.first { (it as JsonObject)["block_code"].asString == "block-avatar-file" })
        open()
        view<CheckBox>(R.id.check_box_reconfirm_contract).isChecked = true
        sign()
        // Deleting the current token's session makes the submit's request unauthenticated on the
        // fixture backend.
        BackendFixture.backend.data.getAsJsonObject("sessions").remove(LoginManager.getToken())
        tap(R.id.btn_confirm_reconfirm_contract)

        // The app signs out, toasts the sign-in-again text and closes the screen, and no answers
        // are stored.
        BackendFixture.waitFor { !LoginManager.isLogin() }
        assertEquals(activity.getString(R.string.alert_login_again), ShadowToast.getTextOfLatestToast())
        BackendFixture.waitFor { activity.supportFragmentManager.fragments.none { it is ReconfirmContractFragment } }
        assertEquals(0, answers.size())
    }
}
