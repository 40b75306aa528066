/*
 * Drives an attendance punch screen on an AMap map. Once the storage and location permission is
 * granted, it turns on the location layer and asks the presenter for the configured punch point.
 * That point comes back through updatePunchSet and is drawn as a circle and a marker. Each new
 * non-zero location fix updates the distance, the in-range or out-of-range styling and a
 * reverse-geocoded address, and the first fix frames both points. Submitting uploads through the
 * presenter, asking for a reason first when out of range, and addPunchSuccessful closes the screen
 * two seconds later.
 */
package com.zenvevel.attendance.mvp.ui.activity

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.appcompat.app.AlertDialog
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.zenvevel.attendance.R
import com.zenvevel.attendance.di.component.DaggerPunchAddComponent
import com.zenvevel.attendance.di.module.PunchAddModule
import com.zenvevel.attendance.entity.PunchSetE
import com.zenvevel.attendance.mvp.contract.PunchAddContract
import com.zenvevel.attendance.mvp.presenter.PunchAddPresenter
import com.zenvevel.attendance.request.RPunchAdd
import com.zenvevel.attendance.widgets.LocateMarker
import com.zenvevel.attendance.widgets.PunchMarker
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.extension.setOnClickWithGroup
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.util.toStr
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import java.util.Calendar
import kotlinx.android.synthetic.main.attend_activity_punch_add.*
import org.simple.eventbus.EventBus

class PunchAddActivity() : IBaseActivity<PunchAddPresenter>(), PunchAddContract.View, PermissionUtil.PermissionCallBack, AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Stays null until the first fix with non-zero latitude and longitude. That null state makes
     * onMyLocationChange frame the camera exactly once, and makes submit refuse with a toast.
     */
    private var location: Location? = null//当前位置
    private lateinit var aMap: AMap
    private var dialogWarn: AlertDialog? = null
    /**
     * Copied from the punch set in updatePunchSet and sent unchanged in the upload request; it
     * stays 0 until the set arrives.
     */
    private var basic_type = 0
    /**
     * Assigned together with punchSetRadius in updatePunchSet, so whenever this is non-null the
     * radius is too, which the `!!` on the radius relies on.
     */
    private var punchSetLatLng: LatLng? = null
    private var punchSetRadius: Float? = null
    /**
     * True when the last computed distance exceeded the radius. It starts false, matching the
     * in-range style set in onGranted, and it decides whether submit opens the reason dialog.
     */
    private var isWarning: Boolean = false
    /**
     * round and in_or_out come from the launching Intent (0 if absent) and are passed straight
     * into the upload request.
     */
    private var round: Int = 0
    private var in_or_out: Int = 0      //出勤或退勤

    /**
     * The map view must get each lifecycle event forwarded; these overrides and mapView.onCreate
     * in initData do that.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super<IBaseActivity>.onDestroy()
        mapView.onDestroy()
    }

    override fun onResume() {
        super<IBaseActivity>.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super<IBaseActivity>.onPause()
        mapView.onPause()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPunchAddComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .punchAddModule(PunchAddModule(this))
                .build()
                .inject(this)
    }

    override fun initView(@Nullable savedInstanceState: Bundle?): Int {
        return R.layout.attend_activity_punch_add //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    override fun initData(@Nullable savedInstanceState: Bundle?) {
        setTitle(R.string.attend_punch_frg)
        tvRight.text = resources.getText(R.string.attend_punch_sure)
        mapView.onCreate(savedInstanceState)// 此方法必须重写
        aMap = mapView.map
        aMap.uiSettings.apply {
            isGestureScaleByMapCenter = true
            isMyLocationButtonEnabled = false//设置默认定位按钮是否显示
            isScaleControlsEnabled = false        //设置比例文字说明是否显示
            isTiltGesturesEnabled = false
            isZoomControlsEnabled = false        //设置地图默认的缩放按钮是否显示
            setLogoBottomMargin(-200)//隐藏logo
        }

        round = intent.getIntExtra("round", 0)
        in_or_out = intent.getIntExtra("in_or_out", 0)
        // All location work waits for onGranted or onFail, which this request leads to.
        PermissionUtil.requestStorageLocate(this, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2012 is the request code onFail passes to the settings page, so coming back from
        // settings asks for the permissions again.
        if (requestCode == 2012) {
            PermissionUtil.requestStorageLocate(this, this)
        } else if (requestCode == 2013 || requestCode == 1013) {
            // 选图或拍照的结果交给 photoPicker 处理
            photoPicker.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onGranted() {
        aMap.isMyLocationEnabled = true// 可触发定位并显示当前位置
        aMap.setOnMyLocationChangeListener(this)
        val myLocationStyle = MyLocationStyle()//初始化定位蓝点样式类
        myLocationStyle.apply {
            myLocationType(6)
            showMyLocation(true)
            myLocationIcon(BitmapDescriptorFactory.fromView(LocateMarker(baseContext, false, false)))
            radiusFillColor(resources.getColor(R.color.attend_map_fill_color))
            strokeWidth(resources.getDimension(R.dimen.dm_line))
            strokeColor(resources.getColor(R.color.color_theme))
        }
        aMap.myLocationStyle = myLocationStyle//设置定位蓝点的Style

        // The punch set is requested only after the location layer is configured; its answer
        // arrives in updatePunchSet.
        mPresenter?.run {
            queryPunchSet()//获取打卡设置地址
        }
    }

    override fun onFail() {
        DialogUtil.showDialog(this, resources.getString(R.string.permission_fail_tip),
                object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        // Opens the settings page with request code 2012, which onActivityResult
                        // handles on return.
                        PermissionUtil.toSetPage(this@PunchAddActivity, 2012)
                    }
                })
    }

    override fun onMyLocationChange(location: Location?) {
        location?.let { outLocation ->
            if (outLocation.latitude == 0.toDouble() || outLocation.longitude == 0.toDouble())
                return@let
            // Distance and reverse geocoding run only when the coordinates differ from the stored
            // fix. An identical fix still replaces location below but triggers no work.
            if (null == this.location || LatLng(this.location?.latitude ?: 0.0, this.location?.longitude ?: 0.0) != LatLng(outLocation.latitude, outLocation.longitude)) {//防止重复
                punchSetLatLng?.let {
                    // Example: with radius 300 and distance 350.7 this shows "350m" (toInt
                    // truncates) and switches to the warning state; a distance exactly equal to
                    // the radius counts as in range. If the punch set has not arrived yet this
                    // block is skipped, and updatePunchSet computes the distance later.
                    val distance = getDistance(it, LatLng(outLocation.latitude, outLocation.longitude))
                    tvDistance.text = "${distance.toInt()}m"
                    setTipStatus(distance > punchSetRadius!!)
                }
                // A new GeocodeSearch is created for each changed fix; its result arrives in
                // onRegeocodeSearched.
                val geocoderSearch = GeocodeSearch(baseContext)//初始化
                geocoderSearch.setOnGeocodeSearchListener(this)//设置监听
                val query = RegeocodeQuery(LatLonPoint(outLocation.latitude, outLocation.longitude), 20F, GeocodeSearch.AMAP)// 第一个参数表示一个Latlng(经纬度)，第二参数表示范围多少米，第三个 GeocodeSearch.AMAP表示是国测局坐标系还是GPS原生坐标系
                geocoderSearch.getFromLocationAsyn(query)// 设置异步逆地理编码请求
            }
            // locate reads location, so the field is assigned before the call.
            if (this.location == null) {//进来只定位一次
                this.location = outLocation
                locate()
            } else {
                this.location = outLocation
            }
        }
    }

    /**
     * 逆地理编码回调
     */
    override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
        // Only result code 1000 updates the shown address; any other code leaves the previous text
        // in place.
        if (rCode == 1000) {
            val regeocodeAddress = result.regeocodeAddress
            regeocodeAddress?.run {
                tvAdrMine.text = formatAddress
            }
        }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, i: Int) {}

    /**
     * Called by the presenter with the punch settings. It stores the point and radius and draws
     * them. If a fix already exists, it computes the distance at once, which covers a fix that
     * came before the settings.
     */
    override fun updatePunchSet(set: PunchSetE) {
        basic_type = set.basic_type
        tvWarning.visibility = View.VISIBLE
        punchSetLatLng = LatLng(set.basic_lat.toDouble(), set.basic_lng.toDouble())
        punchSetRadius = set.basic_radius.toFloat()
        tvAdrSet.text = set.basic_location
        // The circle uses the radius as a Double, while the range checks compare against the Float
        // copy.
        addPunchSet(punchSetLatLng!!, set.basic_radius.toDouble())
        location?.let {
            val distance = getDistance(punchSetLatLng!!, LatLng(it.latitude, it.longitude))
            tvDistance.text = "${distance.toInt()}m"
            setTipStatus(distance > punchSetRadius!!)
        }
    }

    override fun addPunchSuccessful() {
        // Posts value 1 with tag "update_punch" on the default EventBus so subscribers to that tag
        // can reload.
        EventBus.getDefault().post(1, "update_punch")//刷新打卡界面

        val dialog = DialogUtil.showSuccess(this, null, R.string.submit_successful).apply { show() }
        // The success dialog stays for 2000 ms; then the timer callback dismisses it and finishes
        // the activity.
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                dialog.dismiss()
                finish()
            }
        })
    }

    /**
     * 获取两点之间的距离
     */
    private fun getDistance(point1: LatLng, point2: LatLng): Float {
        // Straight-line distance in metres between the two points.
        return AMapUtils.calculateLineDistance(point1, point2)
    }

    /**
     * 设置距离打卡设置文字状态
     */
    private fun setTipStatus(isWarn: Boolean) {
        // Restyles only when the state changes, so repeated fixes on the same side of the radius
        // do nothing. Because isWarning starts false, a first in-range result changes nothing.
        if (isWarning != isWarn) {
            isWarning = isWarn
            // The current style object is modified and set back so the map picks up the new icon
            // and colours.
            val myLocationStyle = aMap.myLocationStyle
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(LocateMarker(baseContext, isWarn, false)))
            myLocationStyle.radiusFillColor(resources.getColor(if (isWarn) R.color.attend_map_fill_color2 else R.color.attend_map_fill_color))
            myLocationStyle.strokeWidth(resources.getDimension(R.dimen.dm_line))
            myLocationStyle.strokeColor(resources.getColor(if (isWarn) R.color.color_tv_mark_yellow else R.color.color_theme))
            aMap.myLocationStyle = myLocationStyle//设置定位蓝点的Style
            if (isWarn) {//超出范围
                iconWarning.visibility = View.VISIBLE
                tvWarning.setText(R.string.attend_adr_set_to_mine_distance_warn)
                tvWarning.setTextColor(resources.getColor(R.color.color_tv_mark_yellow))
            } else {
                iconWarning.visibility = View.GONE
                tvWarning.setText(R.string.attend_adr_set_to_mine_distance)
                tvWarning.setTextColor(resources.getColor(R.color.color_tv_hint))
            }
        }
    }

    private fun locate() {
        // Without a fix there is nothing to frame.
        location ?: return

        val southwestLatLng = punchSetLatLng
        val northeastLatLng = LatLng(location!!.latitude, location!!.longitude)
        val boundsBuilder = LatLngBounds.Builder()
        // The bounds span the punch point and the current fix so both show on screen together;
        // despite the variable names, either point may lie south-west.
        boundsBuilder.include(southwestLatLng)//固定包含的坐标点
        boundsBuilder.include(northeastLatLng)
        aMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100))//第二个参数为四周留空宽度
    }

    /**
     * 添加打卡设置
     */
    private fun addPunchSet(latLng: LatLng, radius: Double) {
        // 绘制一个圆形
        aMap.addCircle(CircleOptions().center(latLng)
                .radius(radius)
                .fillColor(resources.getColor(R.color.attend_map_fill_color))
                .strokeColor(resources.getColor(R.color.color_gradual_a_start))
                .strokeWidth(resources.getDimension(R.dimen.dm_line)))

        // 将图标向上移动
        // anchor 是一个0-1之间的浮点数，它是marker 中心点的x，y 百分比
        val markerOptions = MarkerOptions().position(latLng)
                .draggable(false)//不可拖拽
        aMap.addMarker(markerOptions
                .icon(BitmapDescriptorFactory.fromView(PunchMarker(baseContext)))
                .anchor(0.2324f, 0.7778f))
    }

    /**
     * Click handler for the submit text and the locate button. Submit checks, in order, for a
     * location fix, a network connection and at least one photo in photoPicker.data2. It shows a
     * toast and stops at the first failure. An out-of-range punch then goes through the reason
     * dialog; otherwise upload runs with an empty reason and state 0.
     */
    fun btnClick(view: View?) {
        when (view?.id) {
            R.id.tvRight -> {
                if (location == null) {
                    ToastUtil.show(baseContext, R.string.locate_failure)
                    return
                }
                if (!DeviceUtils.netIsConnected(baseContext)) {
                    ToastUtil.show(baseContext, R.string.no_network)
                    return
                }
                if (photoPicker.data2.isNullOrEmpty()) {
                    ToastUtil.show(baseContext, R.string.attend_please_input_photo)
                    return
                }
                if (isWarning) {
                    showWarnDialog()
                } else {
                    upload()
                }
            }
            // Reframes the punch point and current fix on demand.
            R.id.btnLocate -> {
                locate()
            }
        }
    }

    /**
     * Builds the reason dialog. Ensure with an empty reason only shows a toast and keeps the
     * dialog open; a non-empty reason uploads with state 5 and then closes it. Cancel just hides
     * the keyboard and closes it. dialogWarn is assigned after the listener is set, and the
     * listener reads it only on a click.
     */
    private fun showWarnDialog() {
        val view = LayoutInflater
                .from(this)
                .inflate(R.layout.attend_dialog_punch_warn, null, false)
        val btnCancel = view.findViewById<ImageView>(R.id.btnCancel)
        val tvReason = view.findViewById<EditText>(R.id.tvReason)
        val btnEnsure = view.findViewById<TextView>(R.id.btnEnsure)
        setOnClickWithGroup(btnCancel, btnEnsure) {
            when (it) {
                btnEnsure -> {//确认处理
                    val reason = tvReason.text.toString()
                    if (TextUtils.isEmpty(reason)) {
                        ToastUtil.show(baseContext, R.string.attend_punch_warn_reason_necessary)
                        return@setOnClickWithGroup
                    }
                    upload(reason = reason, state = 5)
                }
                else -> {//隐藏
                }
            }
            dialogWarn?.run {
                KeyBoardUtil.hideSoftInput(this@PunchAddActivity, btnCancel)
                dismiss()
            }
        }
        dialogWarn = DialogUtil.showBasicCustomDialog(this, view)
        dialogWarn?.run {
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)//使对话框中的输入框可以弹出软键盘
        }
    }

    /**
     * Builds the punch request from basic_type, in_or_out, the current fix as strings, the reason,
     * the displayed address text, round, state and today's date as yyyy-MM-dd. It then hands the
     * request and the photos to the presenter. location!! relies on btnClick having checked for a
     * fix.
     */
    private fun upload(reason: String = "", state: Int = 0) {
        val eLogin = DataHelper.getDeviceData<Any>(baseContext, "user") as LoginE
        val data = RPunchAdd(basic_type, in_or_out, location!!.latitude.toString(), location!!.longitude.toString(), reason, tvAdrMine.text.toString(), null, round, state, Calendar.getInstance().time.toStr("yyyy-MM-dd"))
        mPresenter?.run {
            uploadPunch(data, photoPicker.data2)
        }
    }
}
