/*
 * Robolectric tests for the equipment ledger list and its detail screen, each run against backend
 * replies registered per action name with answer. A test registers replies and then opens a
 * screen. It either routes through NavigateUtil and builds the activity from the intent the
 * application started, or it builds the activity from an explicit intent. It then polls with
 * waitUntil until the asynchronous load reaches the views. It checks the shown text, the request
 * bodies recorded by server, and the intent of the next started activity. The @Before step writes
 * the account and project preferences and the query right before any screen is set up, so setup
 * can read them.
 */
package com.zenvevel.device.mvp.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.device.R
import com.zenvevel.device.config.TypeEquipment
import com.zenvevel.device.mvp.ui.fragment.OwnEquipmentFragment
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.permit
import com.zenvevel.testsupport.listAnswer
import com.zenvevel.testsupport.shownTexts
import com.zenvevel.testsupport.showsRows
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

class EquipmentManagementActivityTest : AppTest() {

    /**
     * A getter, so each use reads the application Robolectric holds for the running test instead
     * of one captured when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The shared ledger row, used as both the list reply and the detail reply. The QR test swaps
     * the empty qrcode value by plain text replacement, so the "qrcode":"" spelling here must stay
     * as written.
     */
    private val crane = """{"organ":"一号线","equipment_standing_book_id":31,"equipment_standing_book_depart":"机电部",
        "equipment_standing_book_no":"ZC-001","equipment_standing_book_name":"塔吊","equipment_standing_book_spec":"QTZ80",
        "equipment_standing_book_level":"8t","equipment_standing_book_factor":"中联","equipment_standing_book_factor_no":"F-9",
        "equipment_standing_book_year":"5年","equipment_standing_book_addr":"一工区","equipment_standing_book_date":"2026-03-01 08:00:00",
        "equipment_standing_book_qrcode":""}"""

    @Before
    fun account() {
        // The list request is checked later to carry the ProjectIds string stored here, so the
        // preferences must be set before setup.
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setIntergerSF(app, "accountLevel", 1)
        DataHelper.setStringSF(app, "ProjectIds", "11,12")
        // Grants the query right on the EquipmentStandingBook module for every test in this class.
        permit("EquipmentStandingBook", "query")
    }

    @Test
    fun theLedgerListsOwnEquipmentAndOpensItsDetail() {
        answer("QueryEquipmentStandingBookList", listAnswer(crane))
        // The departments reply holds the same department as the crane row.
        answer("QueryEquipmentStandingBookDepart", listAnswer("""{"equipment_standing_book_depart":"机电部"}"""))
        // The router starts the activity on the application, and the test picks that intent up, so
        // the route mapping is exercised as well as the screen.
        NavigateUtil.navigation(app, "/device/EquipmentManagementActivity")
        // The screen is built from the next activity the application started, which is the intent
        // the router produced.
        val screen = Robolectric.buildActivity(EquipmentManagementActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val listView = screen.findViewById<RefreshRecyclerView>(R.id.listView)
        // Both conditions are needed because the tab label count and the drawn row arrive
        // asynchronously. The label shows 1 because the reply holds one row.
        waitUntil { screen.findViewById<RadioButton>(R.id.rbOwn).text == "自有设备(1)" && listView.recyclerView.showsRows(1) }
        assertEquals("设备管理", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The row title joins the organ, department and name fields with dashes, giving
        // "一号线-机电部-塔吊".
        assertTrue(listView.shownTexts().containsAll(listOf("一号线-机电部-塔吊", "资产编号：", "ZC-001", "QTZ80", "一工区")))
        assertTrue(server.lastCall("QueryEquipmentStandingBookList").body.contains("11,12"))

        // peekNextStartedActivity only checks whether a start is pending. nextStartedActivity then
        // takes that intent, so the detail intent is read exactly once.
        listView.recyclerView.getChildAt(0).performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(EquipmentManagementDetailActivity::class.java.name, detail.component!!.className)
        // The id comes from the row's equipment_standing_book_id of 31. OWN is passed because the
        // row came from the own-equipment tab.
        assertEquals(31, detail.getIntExtra("id", 0))
        assertEquals(TypeEquipment.OWN, detail.getSerializableExtra("typeEqu"))
    }

    @Test
    fun aPageThatFailsToLoadIsAskedForAgain() {
        // pages = 3 makes the reply report more pages, so a load-more call is allowed to ask for
        // the next one.
        answer("QueryEquipmentStandingBookList", listAnswer(crane, pages = 3))
        NavigateUtil.navigation(app, "/device/EquipmentManagementActivity")
        val screen = Robolectric.buildActivity(EquipmentManagementActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { screen.findViewById<RefreshRecyclerView>(R.id.listView).recyclerView.showsRows(1) }
        // Takes the OwnEquipmentFragment whose list is the same view the activity finds by id,
        // which ties the test to the shown tab.
        val own = screen.supportFragmentManager.fragments.filterIsInstance<OwnEquipmentFragment>().first { it.view?.findViewById<View>(R.id.listView) == screen.findViewById(R.id.listView) }

        // A state of 1 marks a failed reply, and its message text is what the screen shows in a
        // toast.
        answer("QueryEquipmentStandingBookList", """{"state":1,"message":"busy"}""")
        own.onLoadMore()
        waitUntil { ShadowToast.getTextOfLatestToast() == "busy" }
        answer("QueryEquipmentStandingBookList", listAnswer(crane, pages = 3))
        own.onLoadMore()
        // Three calls are expected: the first load, the failed load-more and the retry.
        waitUntil { server.calls("QueryEquipmentStandingBookList").size == 3 }
        // The failed page did not advance the page counter, so the retry asks for page 1 again
        // instead of skipping to page 2.
        assertTrue(server.lastCall("QueryEquipmentStandingBookList").body.contains("\"page\":1"))
    }

    @Test
    fun theLedgerRecreatedListsOwnEquipmentAgain() {
        answer("QueryEquipmentStandingBookList", listAnswer(crane))
        NavigateUtil.navigation(app, "/device/EquipmentManagementActivity")
        val controller = Robolectric.buildActivity(EquipmentManagementActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        waitUntil { controller.get().findViewById<RefreshRecyclerView>(R.id.listView).recyclerView.showsRows(1) }

        // recreate destroys the activity and builds a new one. The list view must be fetched again
        // from controller.get(), because the old reference belongs to the destroyed instance.
        controller.recreate()
        val listView = controller.get().findViewById<RefreshRecyclerView>(R.id.listView)
        waitUntil { listView.recyclerView.showsRows(1) }
        assertTrue(listView.shownTexts().contains("一号线-机电部-塔吊"))
    }

    @Test
    fun theDetailShowsTheOwnEquipmentAskedFor() {
        // The detail screen uses the singular QueryEquipmentStandingBook action, answered with the
        // same list envelope.
        answer("QueryEquipmentStandingBook", listAnswer(crane))
        val intent = Intent(app, EquipmentManagementDetailActivity::class.java)
            .putExtra("typeEqu", TypeEquipment.OWN).putExtra("id", 31).putExtra("organ", "一号线")
        val detail = Robolectric.buildActivity(EquipmentManagementDetailActivity::class.java, intent).setup().get()
        // layoutOwn becoming visible shows the OWN branch was chosen and the reply was bound.
        waitUntil { detail.findViewById<View>(R.id.layoutOwn).visibility == View.VISIBLE }
        // Draining the main looper lets any posted view updates run before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("自有设备详情", detail.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals("塔吊", detail.findViewById<TextView>(R.id.tvOwnAssetName).text.toString())
        // The import time keeps the date only.
        assertEquals("2026-03-01", detail.findViewById<TextView>(R.id.tvOwnImportTime).text.toString())
        // The id extra of 31 is sent back as equipment_standing_book_id.
        assertTrue(server.lastCall("QueryEquipmentStandingBook").body.contains("\"equipment_standing_book_id\":31"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCardPreviewShowsTheQrCode() {
        val red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // The PNG is written under the test's data directory. The reply below points the qrcode
        // field at upload/qr.png on the test server.
        File(data, "qr.png").outputStream().use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }
        answer("QueryEquipmentStandingBook", listAnswer(crane.replace("qrcode\":\"\"", "qrcode\":\"${server.url()}upload/qr.png\"")))
        val intent = Intent(app, EquipmentManagementDetailActivity::class.java)
            .putExtra("typeEqu", TypeEquipment.OWN).putExtra("id", 31).putExtra("organ", "一号线")
        val detail = Robolectric.buildActivity(EquipmentManagementDetailActivity::class.java, intent).setup().get()
        val card = detail.findViewById<FrameLayout>(R.id.contentView)
        // Waits until the card is inflated as the single child and its QR image has a drawable,
        // meaning the image has loaded.
        waitUntil { card.childCount == 1 && card.getChildAt(0).findViewById<ImageView>(R.id.ivQRCode).drawable != null }

        // Tapping the QR code previews the captured card, which holds the QR code's red.
        waitUntil {
            // The click is repeated inside the poll because the preview can start before the
            // capture holds the QR image. Each pass that finds no bytes returns false and tries
            // again.
            detail.findViewById<View>(R.id.ivQRCode).performClick()
            val bytes = shadowOf(detail).nextStartedActivity?.getByteArrayExtra("bytes") ?: return@waitUntil false
            val shown = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // One red pixel anywhere in the decoded preview is enough to show the QR image was
            // captured.
            IntArray(shown.width * shown.height).also { shown.getPixels(it, 0, shown.width, 0, 0, shown.width, shown.height) }.contains(Color.RED)
        }
    }
}
