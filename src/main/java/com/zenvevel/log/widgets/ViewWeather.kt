/*
 * Shows the current weather in a compound layout and builds the weather request that is handed to
 * a callback for upload. A caller fills the view through setWeather: with isUpload true the values
 * are copied into rUploadWeather; with false the view checks location services, finds the city and
 * queries live weather. The query result returns through onWeatherLiveSearched, which maps the
 * text to one of the view's labels and calls setWeather again with isUpload true. The city name
 * and the last live result are cached in Constans, so later views skip the location step, the
 * query, or both. The upload button passes the current request object to the registered
 * WeatherCallback only after an upload permission check succeeds.
 */
package com.zenvevel.log.widgets

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import butterknife.ButterKnife
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.zenvevel.common.config.Constans
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.log.R
import com.zenvevel.log.Request
import com.jess.arms.integration.AppManager
import kotlinx.android.synthetic.main.log_view_weather.view.*

class ViewWeather @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), WeatherSearch.OnWeatherSearchListener, View.OnClickListener {

    // Shared by every ViewWeather instance and written only when a location fix succeeds, so they
    // keep the last known position until another fix replaces them.
    companion object {
        var lat: Double = 0.0
        var lon: Double = 0.0
        var province: String = ""
        var city: String = ""
        var address: String = ""
    }


    // Labels for the pick dialog, loaded from a string array resource in initView.
    private lateinit var weatherList: List<String>
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    // Set true when weather values were stored for upload or a live query succeeded, and false on
    // failure or when a location lookup starts.
    private var isOkReport: Boolean = false
    // One request object is created per view and mutated in place by picks, setWeather and
    // updateWeatherId; the upload callback receives this same instance.
    private var rUploadWeather: Request.WeatherAddR? = null
    private var mCallback: WeatherCallback? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.log_view_weather, this)
        ButterKnife.bind(this, view)
        weatherList = resources.getStringArray(R.array.log_weather).toList()
        //天气上报请求
        rUploadWeather = Request.WeatherAddR().apply { weather = tvWeather.text.toString().defaultValue("") }
        btnUploadWeather.setOnClickListener(this)
        btnSelectWeather.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSelectWeather -> {
                DialogUtil.showSinglePickDialog(
                    context
                    , "选择天气"
                    , weatherList
                    , object : DialogUtil.OnItemSelectedListener {
                        override fun onItemSelected(selStr: String, position: Int) {
                            // The label comes from the position, not from selStr, so the array
                            // order must match this mapping; any position of 3 or more gives 雪.
                            when (position) {
                                0 -> {
                                    rUploadWeather?.weather = "晴"
                                    tvWeather.text = "晴"
                                    ivWeather.setImageResource(R.mipmap.icon_weather_sun)
                                }
                                1 -> {
                                    rUploadWeather?.weather = "阴"
                                    tvWeather.text = "阴"
                                    ivWeather.setImageResource(R.mipmap.icon_weather_cloudy)
                                }
                                2 -> {
                                    rUploadWeather?.weather = "雨"
                                    tvWeather.text = "雨"
                                    ivWeather.setImageResource(R.mipmap.icon_weather_rain)

                                }
                                else -> {
                                    rUploadWeather?.weather = "雪"
                                    tvWeather.text = "雪"
                                    ivWeather.setImageResource(R.mipmap.icon_weather_snow)
                                }
                            }
                        }
                    }
                )
            }

            R.id.btnUploadWeather -> {
                // The callback runs only when the permission query reports true; with no callback
                // registered, nothing is sent.
                PermissionOperateUtil.queryPermission(
                    context,
                    PermissionOperateUtil.ModuleParentEng.TunnelDailyRecord,
                    PermissionOperateUtil.Action.UPLOAD
                ) {
                    if (it) {
                        rUploadWeather?.let { it1 -> mCallback?.onUploadWeather(it1) }//更新天气
                    }
                }
            }
        }
    }

    fun setCallback(callback: WeatherCallback) {
        this.mCallback = callback
    }

    interface WeatherCallback {
        fun onUploadWeather(rUploadWeather: Request.WeatherAddR)
    }

    // Type 3 is read-only: the selection indicator and upload button are hidden and the select
    // button stops responding. Any other value restores all three.
    fun setType(type: Int) {
        if (type == 3) {//加载不显示上传按钮
            ivSelect.visibility = View.GONE
            btnUploadWeather.visibility = View.GONE
            btnSelectWeather.isClickable = false
        } else {
            ivSelect.visibility = View.VISIBLE
            btnUploadWeather.visibility = View.VISIBLE
            btnSelectWeather.isClickable = true
        }
    }

    // A cached live result is replayed through the normal success path with a success code, so no
    // network query is made while that cache is set.
    private fun initWeather(context: Context, city: String) {
        if (Constans.weatherLiveResult != null) {
            onWeatherLiveSearched(
                Constans.weatherLiveResult,
                com.amap.api.services.core.AMapException.CODE_AMAP_SUCCESS
            )
        } else {
            AppLog.e("查询天气开始")
            // A live query by city name; its answer arrives later in onWeatherLiveSearched on this
            // view, which is set as the listener.
            val mQuery = WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE)
            val mWeatherSearch = WeatherSearch(context)
            mWeatherSearch.setOnWeatherSearchListener(this)
            mWeatherSearch.query = mQuery
            mWeatherSearch.searchWeatherAsyn() //异步搜索
        }
    }

    // The city lookup runs only when location services are on: a cached Constans.cityName goes
    // straight to the weather query, otherwise location permission is requested and a single
    // location fix is taken.
    private fun startLocate() {
        if (isLocationEnabled())
            if (Constans.cityName.isNotBlank()) {
                initWeather(context, Constans.cityName)
            } else
                PermissionUtil.requestLocate(
                    AppManager.getAppManager().getCurrentActivity() as FragmentActivity,
                    object : PermissionUtil.PermissionCallBack, AMapLocationListener {
                        override fun onGranted() {
                            // Destroying any earlier client before creating a new one keeps
                            // repeated grants from leaving an old client running.
                            mLocationClient?.onDestroy()
                            mLocationClient = AMapLocationClient(context)
                            mLocationOption = getDefaultOption()
                            //设置定位参数
                            mLocationClient?.setLocationOption(mLocationOption)
                            //设置定位监听
                            mLocationClient?.setLocationListener(this)
                            if (null != mLocationClient) {
                                mLocationClient?.startLocation()
                            }
                        }

                        override fun onFail() {
                            showErrDialog()
                        }

                        override fun onLocationChanged(amapLocation: AMapLocation) {
                            AppLog.e("${amapLocation.toStr()}")
                            // An error code of 0 marks a usable fix; any other code only shows a
                            // toast and leaves the shared fields unchanged.
                            if (amapLocation.errorCode == 0) {//可在其中解析amapLocation获取相应内容。
                                lat = amapLocation.latitude//获取纬度
                                lon = amapLocation.longitude//获取经度
                                address = amapLocation.address
                                province = amapLocation.province
                                city = amapLocation.city
                                // A fix without a city cannot drive the query, so the user is told
                                // to wait and nothing is cached.
                                if (city.isEmpty())
                                    ToastUtil.show(context, "正在定位，请稍后")
                                else {
                                    Constans.cityName = city
                                    // The query is skipped when the request already holds a
                                    // humidity value, for example after setWeather with isUpload
                                    // true stored one.
                                    if (rUploadWeather?.weather_humidity.isNullOrEmpty())
                                        initWeather(context, city)
                                }
                            } else {
                                ToastUtil.show(context, "获取天气失败")
                            }
                        }
                    })
        else
            showErrDialog()
    }

    // Non-cancelable, so the dialog stays until the confirm button opens the system location
    // settings.
    private fun showErrDialog() {
        AlertDialog.Builder(context).setMessage("请打开定位服务")
            .setCancelable(false)
            .setPositiveButton("确认") { _, _ ->
                val intent = Intent()
                intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                // NEW_TASK lets the settings screen start from this view's context even if that
                // context is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                context.startActivity(intent)
            }.create().show()
    }

    // One-shot options: address lookup is on, so city and province are filled, and the client
    // stops after its first fix.
    private fun getDefaultOption(): AMapLocationClientOption {
        val mOption = AMapLocationClientOption()
        mOption.isNeedAddress = true//设置是否返回逆地理地址信息
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving//设置定位模式
        mOption.isGpsFirst = true//设置是否gps优先
        mOption.isOnceLocation = true//设置是否单次定位
        mOption.interval = 800//设置定位间隔
        mOption.isOnceLocationLatest = true//设置是否等待wifi刷新
        return mOption
    }

    // A missing LOCATION_MODE setting counts as disabled, so startLocate then shows the settings
    // dialog.
    private fun isLocationEnabled(): Boolean {
        var locationMode = 0
        try {
            locationMode = Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.LOCATION_MODE
            )
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            return false
        }

        return locationMode != Settings.Secure.LOCATION_MODE_OFF
    }

    private fun searString(parent: String, child: String): Boolean {
        return parent.contains(child)

    }

    // Both a failed code and a success without a live result clear isOkReport and show a toast,
    // and in those cases the displayed weather stays unchanged.
    override fun onWeatherLiveSearched(weatherLiveResult: LocalWeatherLiveResult?, rCode: Int) {
        AppLog.i("rCode = $rCode")

        if (rCode == com.amap.api.services.core.AMapException.CODE_AMAP_SUCCESS) {
            // The result is cached only when it carries a live result, so an empty result is
            // queried again later.
            if (weatherLiveResult?.liveResult != null) Constans.weatherLiveResult = weatherLiveResult

            if (weatherLiveResult?.liveResult != null) {//查询天气成功返回正确
                isOkReport = true
                val liveResult = weatherLiveResult.liveResult
                val weather = liveResult.weather//获取天气
                var weather2 = "雪"
                // Order matters: 晴 is tested first, and 阵雨 and 暴雨 before the plain 雨 so they keep
                // their own label. Text containing 晴 and 雨 gives 晴, and text matching none of the
                // terms becomes 阴.
                when {
                    searString(weather, "晴") -> {
                        weather2 = "晴"
                    }
                    searString(weather, "阵雨") -> {
                        weather2 = "阵雨"
                    }
                    searString(weather, "暴雨") -> {
                        weather2 = "暴雨"
                    }
                    searString(weather, "雨") -> {
                        weather2 = "雨"
                    }
                    searString(weather, "雪") -> {
                        weather2 = "雪"
                    }
                    else -> {
                        weather2 = "阴"
                    }
                }
                //更新天气
                val temperature = liveResult.temperature//获取温度
                val windPower = liveResult.windPower//获取风力
                val humidity = liveResult.humidity//获取湿度
                // isUpload true stores the values in the request and stops another location lookup
                // from starting.
                setWeather(weather2, temperature, windPower, humidity, true)
            } else {
                isOkReport = false
                ToastUtil.show(context, "未获取到天气情况")
            }
        } else {
            isOkReport = false
            ToastUtil.show(context, "天气获取失败")
        }
    }

    override fun onWeatherForecastSearched(p0: LocalWeatherForecastResult?, p1: Int) {
    }

    /**
     * 设置天气ID
     */
    fun updateWeatherId(weatherId: Int) {//更新天气Id
        // Changes only the request; nothing shown on screen is updated.
        rUploadWeather?.weather_id = weatherId
    }

    /**
     * 设置天气结果
     */
    fun setWeather(
        weather: String = "-",
        temperature: String = "-",
        windy: String = "-",
        humidity: String = "-",
        isUpload: Boolean = false,
        weatherId: Int = 0,
        type: Int = 1
    ) {//显示当前天气
        // 阵雨 and 暴雨 share the rain icon, and any label not listed, including the default "-", gets
        // the sun icon.
        when (weather) {
            "晴" -> ivWeather.setImageResource(R.mipmap.icon_weather_sun)
            "雪" -> ivWeather.setImageResource(R.mipmap.icon_weather_snow)
            "雨", "阵雨", "暴雨" -> ivWeather.setImageResource(R.mipmap.icon_weather_rain)
            "阴" -> ivWeather.setImageResource(R.mipmap.icon_weather_cloudy)
            else -> ivWeather.setImageResource(R.mipmap.icon_weather_sun)
        }
        tvWeather.text = weather
        tvTemperature.text = temperature.addSuffix("度")
        tvWind.text = windy.addSuffix("级")
        tvHumidity.text = humidity.addSuffix("%")
        // The default type 1 re-enables the upload controls, so callers that want the read-only
        // look must pass 3 every time.
        setType(type)

        // With isUpload true the shown values become the request body. With false the label is
        // reset to 晴 and a lookup starts, whose success calls back here with isUpload true and the
        // live values.
        if (isUpload) {
            isOkReport = true
            rUploadWeather?.weather = weather
            rUploadWeather?.weather_temperature = temperature
            rUploadWeather?.weather_wind = windy
            rUploadWeather?.weather_humidity = humidity
            rUploadWeather?.weather_id = weatherId
        } else {
            isOkReport = false
            tvWeather.text = "晴"
            startLocate()
        }

    }
}
