/*
 * Checks that MonitorPlayActivity's direction and zoom buttons send a pan/tilt start on press and
 * a stop on release. Each request carries the stored token, device serial and channel as form
 * fields. sendCameraPlatformToStandIn must run before the activity is built. It builds a CommonApi
 * on a redirecting OkHttp client and places it in the repository manager's service cache under
 * CommonApi's canonical name; the test relies on the activity fetching CommonApi from that cache.
 * press sends one raw touch event, and form decodes the captured bodies for comparison.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.jess.arms.integration.cache.Cache
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.R
import com.zenvevel.common.base.CommonApi
import com.zenvevel.testsupport.AppTest
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Opened as VideoListActivity / VideoMonitorActivity do (deviceSerial, channel, control) with the
 * token the video list stored. The pan/tilt requests go to the camera platform's absolute address
 * (open.ys7.com), which can't be reached here: the test hands the app's CommonApi a client that
 * sends that host's calls to the server stand-in instead, path and form unchanged.
 */
class MonitorPlayActivityTest : AppTest() {

    /**
     * Only requests to the camera platform's host are rewritten: the scheme becomes http and the
     * host and port become the test server's, while path and query are kept. Every other request
     * passes through unchanged. Retrofit is given the app component's Gson so bodies convert as
     * they do in the app.
     */
    private fun sendCameraPlatformToStandIn() {
        val app = RuntimeEnvironment.getApplication()
        val component = ArmsUtils.obtainAppComponentFromContext(app)
        val stand = HttpUrl.get(server.url())
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val url = if (request.url().host() == "open.ys7.com")
                request.url().newBuilder().scheme("http").host(stand.host()).port(stand.port()).build()
            else request.url()
            chain.proceed(request.newBuilder().url(url).build())
        }.build()
        val api = Retrofit.Builder().baseUrl(server.url()).client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(component.gson()))
            .build().create(CommonApi::class.java)
        val manager = component.repositoryManager()
        // The cache field is private, so reflection opens it. Renaming the field would make
        // getDeclaredField throw NoSuchFieldException.
        val field = manager.javaClass.getDeclaredField("mRetrofitServiceCache").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (field.get(manager) as Cache<String, Any>).put(CommonApi::class.java.canonicalName, api)
    }

    /**
     * Sends one MotionEvent at (5, 5) whose down time equals its event time. Down and up are sent
     * in separate calls so the test can wait for each request in between.
     */
    private fun View.press(action: Int) {
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, action, 5f, 5f, 0))
    }

    @Test
    fun panTiltButtonsStartAndStopTheCamera() {
        val app = RuntimeEnvironment.getApplication()
        // The token goes under "ysytoken" before the activity starts, and it comes back in every
        // form below.
        DataHelper.setStringSF(app, "ysytoken", "at.token1")
        sendCameraPlatformToStandIn()
        val intent = Intent(app, MonitorPlayActivity::class.java)
            .putExtra("deviceSerial", "D12345").putExtra("channel", "2").putExtra("control", 1)
        val activity = Robolectric.buildActivity(MonitorPlayActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.btnTop).press(MotionEvent.ACTION_DOWN)
        // Each wait finishes before the next press, which keeps the calls in the order up, stop,
        // zoom. That is why the destructured pair below is (up, zoom).
        waitUntil { server.calls("start").size == 1 }
        activity.findViewById<View>(R.id.btnTop).press(MotionEvent.ACTION_UP)
        waitUntil { server.calls("stop").size == 1 }
        activity.findViewById<View>(R.id.btnBig).press(MotionEvent.ACTION_DOWN)
        waitUntil { server.calls("start").size == 2 }

        val (up, zoom) = server.calls("start")
        assertEquals("/api/lapp/device/ptz/start", up.path)
        assertEquals(mapOf("accessToken" to "at.token1", "deviceSerial" to "D12345", "channelNo" to "2", "direction" to "0", "speed" to "1"), form(up.body))
        // btnBig sends direction 8, where btnTop sent 0.
        assertEquals("8", form(zoom.body)["direction"])
        val stop = server.lastCall("stop")
        assertEquals("/api/lapp/device/ptz/stop", stop.path)
        // The stop form has no direction or speed, only token, serial and channel.
        assertEquals(mapOf("accessToken" to "at.token1", "deviceSerial" to "D12345", "channelNo" to "2"), form(stop.body))
    }

    /**
     * Splits on "&", then on the first "=", and URL-decodes both sides, so "speed=1&channelNo=2"
     * gives {speed=1, channelNo=2}. A pair without "=" throws in the destructuring, and with
     * associate a repeated key keeps its last value.
     */
    private fun form(body: String) = body.split("&").associate {
        val (k, v) = it.split("=", limit = 2)
        java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
    }
}
