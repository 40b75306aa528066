package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.maps.MapView
import com.zenvevel.common.R
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.view.entity.PoiE
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.testsupport.AppTest
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * AMap's POI search needs AMap's own server, which can't be reached here, so no search yields rows:
 * the rows a search hands the list (listAddress.notifyData, as onPoiSearched does) are given by the
 * test, and the test checks the keyword rules, that a keyword starts a search (which fails here and
 * drops the old rows and the pick) and what a picked row gives back to the caller.
 */
class LocationSearchActivityTest : AppTest() {

    private fun place(id: String, lat: Double, lng: Double, title: String, snippet: String) =
        PoiE(PoiItem(id, LatLonPoint(lat, lng), title, snippet).apply {
            provinceName = "湖北省"
            cityName = "武汉市"
        })

    /** Opened as BusinessManagementFragment does (lat/lng for a result, request 1002). */
    @Test
    fun pickedPlaceGoesBackWithAddressAndCoordinates() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LocationSearchActivity::class.java)
            .putExtra("lat", 30.59).putExtra("lng", 114.30)
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java, intent).setup().get()
        val search = activity.findViewById<EditText>(R.id.etSearch)
        val confirm = activity.findViewById<TextView>(R.id.btnAdd)
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listAddress)

        // A blank keyword starts no search; confirming with no place picked keeps the screen.
        search.setText("  ")
        activity.findViewById<TextView>(R.id.btnSearch).performClick()
        assertEquals("请输入搜索地点", ShadowToast.getTextOfLatestToast())
        confirm.performClick()
        assertEquals("请选择定位", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // A row picked, then a new keyword searched from the keyboard: the search drops the pick.
        list.notifyData(listOf(place("a", 30.60, 114.31, "光谷广场", "珞喻路1号")))
        shadowOf(activity.mainLooper).idle()
        list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        search.setText("光谷")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search goes to AMap's server; unreachable here, it fails (after AMap's own lookups,
        // which may take a while), and a failed search drops the old rows.
        val end = System.currentTimeMillis() + 30_000
        while (list.adapter!!.data.isNotEmpty() && System.currentTimeMillis() < end) {
            shadowOf(activity.mainLooper).idle()
            Thread.sleep(20)
        }
        assertTrue(list.adapter!!.data.isEmpty())
        confirm.performClick()
        assertEquals("请选择定位", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // The page of that search: picking its second row and confirming returns that place.
        list.notifyData(listOf(
            place("b", 30.50, 114.40, "光谷步行街", "珠宝山路8号"),
            place("c", 30.51, 114.41, "光谷科技会展中心", "关山大道3号")))
        shadowOf(activity.mainLooper).idle()
        list.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        confirm.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("湖北省武汉市关山大道3号", result.getStringExtra("address"))
        assertEquals(30.51, result.getDoubleExtra("selectLat", 0.0), 1e-9)
        assertEquals(114.41, result.getDoubleExtra("selectLng", 0.0), 1e-9)
    }

    /** The location style's accuracy circle takes common's blues (color_blue_2 edge, color_blue_1 fill). */
    @Test
    fun locationStyleCircleIsDrawnInTheBlues() {
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java).setup().get()
        val aMap = activity.findViewById<MapView>(R.id.mapView).map

        AMapUtil.initMyLocationStyle(aMap)

        assertEquals(ContextCompat.getColor(activity, R.color.color_blue_2), aMap.myLocationStyle.strokeColor)
        assertEquals(ContextCompat.getColor(activity, R.color.color_blue_1), aMap.myLocationStyle.radiusFillColor)
    }
}
