/*
 * Exercises online purchase from the bottom navigation through the package list, the photo upload
 * and the contract profile form, ending at a checkout web page, all against the fixture backend.
 * openOnlinePurchase signs a member in, launches the main activity and switches tabs. Tests find
 * fragments by walking the whole fragment tree (all, find) or by reading whichever one fills
 * fl_container (top). Member 1's profile is incomplete and goes through the form, while member 2
 * goes from the upload straight to checkout. Each flow ends by checking that exactly one unpaid
 * order exists and that the web view rendered its status.
 */
package com.jaldatra.fitbutler.onlinePurchase

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jaldatra.fitbutler.BackendFixture
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.contractProfile.ContractProfileFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.app.onlinePurchase.OnlinePurchaseFragment
import com.jaldatra.fitbutler.app.onlinePurchase.PackagesFragment
import com.jaldatra.fitbutler.app.uploadAvatar.UploadAvatarFragment
import com.jaldatra.fitbutler.app.web.WebFragment
import com.jaldatra.fitbutler.mainTab.MainTabFixture
import java.io.File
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

@RunWith(RobolectricTestRunner::class)
class OnlinePurchaseTest {
    /**
     * Set by openOnlinePurchase; all, top and uploadPhoto read it, so they may only run after that
     * call.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        BackendFixture.reset()
    }

    @After
    fun tearDown() {
        BackendFixture.settle()
    }

    @Test
    fun incompleteProfileGoesThroughTheFormToAnUnpaidCheckout() {
        openOnlinePurchase(memberId = 1)
        val pager = find<OnlinePurchaseFragment>().requireView().findViewById<ViewPager>(R.id.vp_online_purchase)
        assertEquals(listOf("Gym", "Group classes", "Data services"),
            (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        // find takes PackagesFragment from packageRows' parameter type and returns the first
        // packages page in the tree, here the Gym category.
        val rows = packageRows(find())
        // Each row shows the name and the price, and the 12-month package comes first, which the
        // click on index 0 relies on.
        assertEquals(listOf("Gym 12 months: NT$ 12000", "Gym 1 month: NT$ 1500"), rows.map { it.text.toString() })

        rows[0].performClick()
        val upload = uploadPhoto()
        assertEquals("Gym 12 months", upload.requireView().findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals("Upload again", upload.requireView().findViewById<Button>(R.id.btn_upload_avatar).text.toString())
        // The upload has already stored the image URL on member 1's contract profile before the
        // next step.
        assertEquals(upload.presenter.imageFileUrl, profileOf(1).get("photo_url").asString)

        upload.requireView().findViewById<Button>(R.id.btn_next_upload_avatar).performClick()
        BackendFixture.waitFor { top() is ContractProfileFragment }
        val inputs = top()!!.requireView().findViewById<LinearLayout>(R.id.ll_fields_contract_profile).let { fields ->
            (0 until fields.childCount).map { fields.getChildAt(it).findViewById<EditText>(R.id.et_input) }
        }
        // The inputs come in layout order, and only the name is prefilled, so the id number,
        // address and emergency phone start empty.
        assertEquals(listOf("Amy Chen", "", "", ""), inputs.map { it.text.toString() })
        inputs[1].setText("B223456789")
        inputs[2].setText("2 River St, Taipei")
        val save = top()!!.requireView().findViewById<Button>(R.id.btn_save_contract_profile)
        // With the emergency phone still blank, saving is refused with a toast and nothing is
        // written, so the stored id number stays empty.
        save.performClick()
        assertEquals("Please fill in every field.", ShadowToast.getTextOfLatestToast())
        assertEquals("", profileOf(1).get("id_number").asString)

        inputs[3].setText("0911222333")
        save.performClick()
        BackendFixture.waitFor { top() is WebFragment }
        assertEquals("0911222333", profileOf(1).get("emergency_phone").asString)
        assertCheckoutUnpaid(memberId = 1, code = "GYM12")
    }

    @Test
    fun completeProfileGoesStraightToCheckout() {
        openOnlinePurchase(memberId = 2)
        // Index 1 is the one-month gym package, which matches the GYM1 code checked at the end.
        packageRows(find())[1].performClick()
        uploadPhoto().requireView().findViewById<Button>(R.id.btn_next_upload_avatar).performClick()
        BackendFixture.waitFor { top() is WebFragment }
        assertCheckoutUnpaid(memberId = 2, code = "GYM1")
    }

    @Test
    fun categoryWithoutPackagesShowsTheEmptyState() {
        // Replaces the packages array with an empty one before the screen loads, so the category
        // pages have no rows.
        BackendFixture.backend.data.add("packages", JsonArray())
        openOnlinePurchase(memberId = 1)
        val page = find<PackagesFragment>().requireView()
        assertEquals(0, packageRows(find()).size)
        assertEquals(View.VISIBLE, page.findViewById<TextView>(R.id.tv_empty_packages).visibility)
        assertEquals("No packages on sale in this category.", page.findViewById<TextView>(R.id.tv_empty_packages).text.toString())
    }

    private fun openOnlinePurchase(memberId: Int) {
        BackendFixture.signIn(memberId)
        activity = MainTabFixture.launch().get()
        activity.moveBottomNavTo(MainTabFragment.BottomNavItem.ONLINE_PURCHASE)
        // Packages pages are child fragments, so the wait searches the whole tree rather than only
        // the activity's top-level fragments.
        BackendFixture.waitFor { all().any { it is PackagesFragment } }
    }

    private fun all(manager: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> find(): T = all().filterIsInstance<T>().first()

    /**
     * Only the fragment currently in the main container, which the flow replaces at each step.
     */
    private fun top() = activity.supportFragmentManager.findFragmentById(R.id.fl_container)

    // The buttons of a packages page, as its adapter makes them.
    @Suppress("UNCHECKED_CAST")
    private fun packageRows(page: PackagesFragment): List<Button> {
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_packages)
        // The unchecked cast lets the test call createViewHolder and bindViewHolder with the
        // adapter's own holder type.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map {
            // Creates and binds a separate holder for each position with view type 0, so rows can
            // be read without the list being laid out.
            val holder = adapter.createViewHolder(list, 0)
            adapter.bindViewHolder(holder, it)
            holder.itemView.findViewById(R.id.button_item)
        }
    }

    // Chooses the album, allows the permissions at their prompt and hands a photo back as the image
    // picker would, then waits for its upload.
    private fun uploadPhoto(): UploadAvatarFragment {
        BackendFixture.waitFor { top() is UploadAvatarFragment }
        val upload = top() as UploadAvatarFragment
        upload.requireView().findViewById<Button>(R.id.btn_upload_avatar).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_from_album).performClick()
        MainTabFixture.grantAtPrompt(activity)
        // The first activity started for a result is the picker, and the assertNull below proves
        // that no second one was queued.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertNull("the picker opens once", shadowOf(activity).nextStartedActivityForResult)
        val photo = File(activity.cacheDir, "photo.jpg")
        // A real 40x40 JPEG is written so that the returned URI points at a file that can be
        // decoded.
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // An enabled next button is the signal used here that the photo is ready.
        BackendFixture.waitFor { upload.requireView().findViewById<Button>(R.id.btn_next_upload_avatar).isEnabled }
        return upload
    }

    private fun profileOf(memberId: Int): JsonObject =
        BackendFixture.backend.data.getAsJsonArray("contract_profiles").map { it.asJsonObject }
            .first { it.get("member_id").asInt == memberId }

    private fun assertCheckoutUnpaid(memberId: Int, code: String) {
        val webView = top()!!.requireView().findViewById<WebView>(R.id.web_view)
        BackendFixture.waitFor { shadowOf(webView).lastLoadDataWithBaseURL != null }
        // single fails unless exactly one order was created, so a duplicate submission would be
        // caught.
        val order = BackendFixture.backend.data.getAsJsonArray("orders").single().asJsonObject
        assertEquals(listOf(memberId.toString(), code, "unpaid"),
            listOf("member_id", "package_code", "status").map { order.get(it).asString })
        // The checkout is loaded as HTML data rather than from a URL, and that HTML must state the
        // unpaid status.
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("Status: unpaid"))
    }
}
