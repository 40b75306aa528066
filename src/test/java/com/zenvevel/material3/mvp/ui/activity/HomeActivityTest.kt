/*
 * Drives the material module's home screen through its route and checks what it shows from canned
 * server replies. The setup step stores account level 1 and the project ids "11,12", then answers
 * the department and use-fee queries. Each test therefore supplies only the standing-book totals
 * it needs, and it must do so before calling open, because the screen's first requests go out
 * during setup. The first test also follows the summary link and checks that the project ids
 * travel on as an extra. The second covers the zero-count chart and the no-project path.
 */
package com.zenvevel.material3.mvp.ui.activity

import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.material3.R
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.permit
import com.zenvevel.testsupport.listAnswer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeActivityTest : AppTest() {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds one totals record with the received, issued and monthly counts spliced in as raw JSON
     * numbers, so passing "0" gives the all-zero case; the money values stay fixed, with received
     * money at 3000.50.
     */
    private fun total(inNum: String, outNum: String, monthNum: String) =
        """{"material_standing_book_receive_total_num":$inNum,"material_standing_book_receive_total_money":3000.50,
        "material_standing_book_out_total_num":$outNum,"material_standing_book_out_total_money":1000,
        "material_standing_book_month_num":$monthNum,"material_standing_book_month_money":2000.50}"""

    @Before
    fun account() {
        DataHelper.setIntergerSF(app, "accountLevel", 1)
        DataHelper.setStringSF(app, "ProjectIds", "11,12")
        answer("QueryMaterialMoneyStandingBookDepart", listAnswer("""{"material_money_standing_book_depart":"一分部"}"""))
        // The four use-fee figures 100, 20, 10 and 70 are the bar values the first test expects,
        // in that order.
        answer("QueryMaterialMoneyStandingBookTotalMoney", listAnswer("""{"material_money_standing_book_money":100,
            "material_money_standing_book_use_money":20,"material_money_standing_book_amortize_money":10,
            "material_money_standing_book_worth_money":70}"""))
    }

    private fun open(): HomeActivity {
        // Navigating by route only records a started activity on the application's shadow; the
        // screen is then built from that recorded intent, so this also checks that the route
        // resolves to HomeActivity.
        NavigateUtil.newIntent("/material3/HomeActivity")?.navigation(app)
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun theRouteShowsTheMonthsTotalsAndUseFeesAndOpensTheSummary() {
        answer("QueryMaterialStandingBookTotal", listAnswer(total("30", "10", "20")))
        permit("MaterialStandingBook", "query")
        val screen = open()
        val chartUse = screen.findViewById<BarChart>(R.id.chartUse)
        // The counts and the chart fill in only after the replies are handled, so the assertions
        // wait for both the received count and the use-fee chart data.
        waitUntil { screen.findViewById<TextView>(R.id.tvInCount).text == "30" && chartUse.data != null }
        assertEquals("3000.50", screen.findViewById<TextView>(R.id.tvInMoney).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.chartNum).visibility)
        assertEquals("全部", screen.findViewById<TextView>(R.id.tvSelectMaterial).text.toString())
        // Reads the y values of the first data set in index order.
        assertEquals(listOf(100f, 20f, 10f, 70f), chartUse.data.getDataSetByIndex(0).let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } })
        // The use fees are asked for all the account's projects, this month and every department.
        val sent = server.lastCall("QueryMaterialMoneyStandingBookTotalMoney").body
        assertTrue(sent, sent.contains("11,12") && sent.contains(TimeUtil.getCurrentTime("yyyy-MM")) && sent.contains("\"material_money_standing_book_depart\":\"\""))

        screen.findViewById<View>(R.id.tvGatherDetail).performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val gather = shadowOf(screen).nextStartedActivity
        assertEquals(MaterialGatherActivity::class.java.name, gather.component!!.className)
        // The summary screen receives the whole stored id string as organNode, not a single
        // project.
        assertEquals("11,12", gather.getStringExtra("organNode"))
        screen.finish()
    }

    @Test
    fun zeroTotalsShowNoChartAndDepartmentsWaitForAProject() {
        answer("QueryMaterialStandingBookTotal", listAnswer(total("0", "0", "0")))
        val screen = open()
        waitUntil { screen.findViewById<TextView>(R.id.tvInCount).text == "0" }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvNumNoData).visibility)
        // With every count at zero, the count chart is hidden and a no-data text shows in its
        // place.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.chartNum).visibility)
        // Money was received, so that chart still shows.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.chartMoney).visibility)

        screen.findViewById<View>(R.id.tvSelectMaterial).performClick()
        // Tapping the material selector while no project is chosen only shows a toast.
        assertEquals("请先选择项目", ShadowToast.getTextOfLatestToast())
        screen.finish()
    }
}
