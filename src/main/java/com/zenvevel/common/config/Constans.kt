package com.zenvevel.common.config

import com.amap.api.services.weather.LocalWeatherLiveResult

/**
 * App-wide constants and the few values kept for the whole run of the app.
 */
object Constans {

    /** DataHelper key of the signed-in account's signature picture url. */
    const val SIGN_URL = "sign_url"

    /** The registration agreement shown from the settings screen. */
    const val REGISTER_PROTOCOL = "https://h5.example/web/h5/protocol/register.html"

    /**
     * The home route opened after launch and sign-in. Login picks it by account level:
     * "/app/HomeActivity2" for project accounts, "/app/HomeActivity" for the others.
     */
    @JvmField
    var homePage: String = "/app/HomeActivity"

    fun setHomePage(homePage: String) {
        this.homePage = homePage
    }

    /** City of the last location fix, so later weather views skip locating. */
    @JvmField
    var cityName: String = ""

    /** The last live weather answer, replayed by later weather views instead of searching again. */
    @JvmField
    var weatherLiveResult: LocalWeatherLiveResult? = null
}
