/*
 * Collects a bridge or tunnel process-inspection record and sends it to the presenter for upload.
 * The user picks a section, then a project, which the presenter loads and shows through
 * setBridgeData or setTunnelData. Next come an inspection site, a number or mileage, a description
 * and an approver. Each pick clears the fields that depend on it. The ids chosen along the way
 * (groupId, project_unit_id, qttiBuildtype) and the lat/lon from a one-shot AMap location or a
 * location-picker result are kept in fields until toReport checks every field and calls
 * uploadProcedureInspect.
 */
package com.zenvevel.quality.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.MapShowUtil
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.quality.R
import com.zenvevel.quality.di.component.DaggerProcessAdd2Component
import com.zenvevel.quality.di.module.ProcessAdd2Module
import com.zenvevel.quality.entity.BridgeEntity
import com.zenvevel.quality.entity.BridgeItemList
import com.zenvevel.quality.entity.BridgeType
import com.zenvevel.quality.entity.CodeArr
import com.zenvevel.quality.entity.QueryBridgeE
import com.zenvevel.quality.entity.QueryTunnelE
import com.zenvevel.quality.entity.TunnelEntity
import com.zenvevel.quality.mvp.contract.ProcessAdd2Contract
import com.zenvevel.quality.mvp.presenter.ProcessAdd2Presenter
import com.zenvevel.quality.request.BridgeItemListEntity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.quality_activity_process_add2.*

class ProcessAdd2Activity : IBaseActivity<ProcessAdd2Presenter>(), ProcessAdd2Contract.View,
    AMapLocationListener {

    // Taken from myMapView in initData and set to null in onDestroy, so every later use goes
    // through a safe call.
    private var aMap: AMap? = null
    // Created lazily by locate and released in onDestroy, after it has been stopped.
    private var aMapLocationClient: AMapLocationClient? = null

    // Id of the picked section; it filters the project query and is sent on upload.
    private var groupId: Int = 0
    // Both coordinates stay 0.0 until a successful location fix or a location-picker result
    // arrives; toReport sends them as strings.
    private var lat: Double = 0.0
    private var lon: Double = 0.0
    // Read from shared preferences under "accountId" in initData.
    private var record_id: Int = 0//记录人id
    // sub_unit_id of the picked project; it is reset to 0 when switching between bridge and
    // tunnel, and it keys the site and item queries.
    private var project_unit_id = 0
    // Written only while the bridge button is checked and never reset, so after switching it keeps
    // the last bridge value.
    private var qttiBuildtype = 0//桥梁内容类型
    // Kept so the pick-dialog callback can map the chosen name back to its sub_unit_id.
    private var bridgeEntityList = emptyList<QueryBridgeE>()
    private var tunnelEntityList = emptyList<QueryTunnelE>()
    private var bridgeDetailList = emptyList<BridgeType>()
    // Source for addNoAndMileageList; entries with a null or empty bridge_detail_number are left
    // out.
    private var numberList = emptyList<CodeArr>()

    // Request code for the person chooser, matched in onActivityResult.
    private val peopleCode = 3022

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the view, so the presenter is in place
        // before initData runs.
        DaggerProcessAdd2Component.builder()
            .appComponent(appComponent)
            .processAdd2Module(ProcessAdd2Module(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.quality_activity_process_add2
    }

    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)
        setTitle(R.string.quality_add_process)
        noteTakerTv.text = DataHelper.getStringSF(this, "userName")
        record_id = DataHelper.getIntergerSF(this, "accountId")
        // The MapView must get onCreate with the saved state before its map is read on the next
        // line.
        myMapView.onCreate(savedInstanceState)
        aMap = myMapView.map
        MapShowUtil.showMap(aMap!!)
        // Scrolling is turned off so the map stays centred on the placed pin.
        aMap?.uiSettings?.isScrollGesturesEnabled = false

        // Bridge and tunnel use different project lists, so a switch wipes every dependent field
        // and the project id. Bridge shows the picker icon for the number, while tunnel expects a
        // typed value.
        projectRg.setOnCheckedChangeListener { _, checkedId ->
            projectNameTv.text = ""
            noAndMileageTv.setText("")
            inspectionSiteTv.setText("")
            inspectionDescriptionTv.setText("")

            //清空参数
            project_unit_id = 0
            if (checkedId == R.id.bridgeRb) {
                noAndMileageImg.visibility = View.VISIBLE
                noAndMileageTv.hint = getString(R.string.select_and_input)
            } else if (checkedId == R.id.tunnelRb) {
                noAndMileageImg.visibility = View.GONE
                noAndMileageTv.hint = getString(R.string.input_hint)
            }
        }
        addTextChangeListener()
        locate()
    }

    private fun addTextChangeListener() {
        // When the site text changes and a number is already filled in, the number picker icon is
        // hidden and the hint changes to the plain-input text.
        inspectionSiteTv.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!noAndMileageTv.text.isNullOrEmpty()) {
                    noAndMileageImg.visibility = View.GONE
                    noAndMileageTv.hint = getString(R.string.input_hint)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    // Reuses an existing client, so calling this again only restarts location.
    private fun locate() {
        if (aMapLocationClient == null) {
            aMapLocationClient = AMapLocationClient(this)
        }
        startLocate()
    }

    private fun startLocate() {
        // Battery-saving, one-shot mode with an address requested, so onLocationChanged can show a
        // readable address.
        val clientOption = AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
            //只获取一次定位，不连续定位
            isOnceLocation = true
            isNeedAddress = true
        }
        aMapLocationClient!!.setLocationOption(clientOption)
        aMapLocationClient!!.setLocationListener(this)
        aMapLocationClient!!.startLocation()
    }

    override fun onLocationChanged(aMapLocation: AMapLocation) {
        // An errorCode of 0 is success. On failure a toast is shown, and lat/lon and the address
        // keep their earlier values.
        if (aMapLocation.errorCode == 0) {
            inspectLocationTv.text = aMapLocation.address
            lat = aMapLocation.latitude
            lon = aMapLocation.longitude
            addMarker(lat, lon)
        } else {
            ToastUtil.show(this, "定位失败")
        }
    }

    // Location is stopped before the client is destroyed, and the map view is destroyed before
    // super.onDestroy; the references are then dropped.
    override fun onDestroy() {
        aMapLocationClient?.stopLocation()
        aMapLocationClient?.onDestroy()
        myMapView.onDestroy()
        super.onDestroy()
        aMap = null
        aMapLocationClient = null
    }

    private fun addMarker(lat: Double, lng: Double) {
        // Clears all overlays, so only the newest pin is shown; the camera then zooms to level 15
        // on it.
        aMap?.clear()
        val mapPoint = LatLng(lat, lng)
        val markerOptions = MarkerOptions()
            .position(mapPoint)
            .draggable(false)//禁止所有移动
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.daily_map_pin
                    )
                )
            )
        aMap?.clear()
        aMap?.addMarker(markerOptions)
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(mapPoint, 15f)
        aMap?.animateCamera(cameraUpdate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. With request 3021 and data present, the address and
        // coordinates come from the extras, which default to 0.0. If request 3021 comes back with
        // null data, it falls through to the image picker branch.
        if (resultCode == Activity.RESULT_OK) {
            when {
                requestCode == 3021 && data != null -> {
                    inspectLocationTv.text = data.getStringExtra("addr")
                    lat = data.getDoubleExtra("lat", 0.0)
                    lon = data.getDoubleExtra("lng", 0.0)
                    addMarker(lat, lon)
                }
                requestCode == peopleCode -> {
                    // The name goes into the text and account_id into the tag; toReport later
                    // casts that tag to Int.
                    data?.getParcelableExtra<PersonE>("data")?.run {
                        approverTv.text = account_name.toString()
                        approverTv.tag = account_id
                    }
                }
                else -> {
                    myImagePicker.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun setBridgeList(result: List<BridgeEntity>) {}

    override fun setTunnelList(result: List<TunnelEntity>) {
    }

    // Shows the project names. On a pick, the list is scanned for the chosen name, so with
    // duplicate names the last match sets project_unit_id. The site and number are then cleared.
    override fun setBridgeData(result: List<QueryBridgeE>) {
        bridgeEntityList = result
        val list = ArrayList<String>()
        result.forEach {
            list.add(it.sub_unit_name)
        }
        DialogUtil.showSinglePickDialog(this, "", list) { s, _ ->
            projectNameTv.text = s
            bridgeEntityList.forEach {
                if (it.sub_unit_name == s) {
                    project_unit_id = it.sub_unit_id
                }
            }
            noAndMileageTv.setText("")
            inspectionSiteTv.setText("")
        }
    }

    // Tunnel counterpart of setBridgeData, with the same name-to-id lookup and clearing.
    override fun setTunnelData(result: List<QueryTunnelE>) {
        tunnelEntityList = result
        val list = ArrayList<String>()
        result.forEach {
            list.add(it.sub_unit_name)
        }
        DialogUtil.showSinglePickDialog(this, "", list) { s, _ ->
            projectNameTv.text = s
            tunnelEntityList.forEach {
                if (it.sub_unit_name == s) {
                    project_unit_id = it.sub_unit_id
                }
            }
            noAndMileageTv.setText("")
            inspectionSiteTv.setText("")
        }
    }

    // position indexes bridgeDetailList directly, since the dialog list is built in the same
    // order. The site field is disabled so the picked type can't be typed over.
    override fun setNumberList(result: List<BridgeType>) {
        bridgeDetailList = result
        val list = ArrayList<String>()
        result.forEach {
            list.add(it.qtti_build_type_string)
        }
        DialogUtil.showSinglePickDialog(this, "", list) { s, position ->
            noAndMileageTv.setText("")
            inspectionSiteTv.setText(s)
            inspectionSiteTv.isEnabled = false
            if (bridgeRb.isChecked) {
                qttiBuildtype = bridgeDetailList[position].qtti_build_type
            }
        }
    }

    // The picked qtti_build_type_num replaces the number text.
    override fun setNumberList1(result: List<BridgeItemList>) {
        val list = ArrayList<String>()
        result.forEach {
            list.add(it.qtti_build_type_num)
        }
        DialogUtil.showSinglePickDialog(this, "", list) { s, _ ->
            noAndMileageTv.setText(s)
        }
    }

    override fun uploadSuccess() {
        // The success dialog is shown and RESULT_OK is set before the activity closes itself.
        val customDialog = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        customDialog.show()
        setResult(Activity.RESULT_OK)
        killMyself()
    }

    private fun addNoAndMileageList() {
        val list = ArrayList<String>()
        numberList.forEach {
            if (it.bridge_detail_number != null && it.bridge_detail_number.isNotEmpty()) {
                list.add(it.bridge_detail_number)
            }
        }
        DialogUtil.showSinglePickDialog(this, "", list) { s, _ ->
            noAndMileageTv.setText(s)
        }
    }

    // Routes clicks by view id to the matching picker, query or submit step.
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvRight -> {
                toReport()
            }
            R.id.sectionTv -> {
                // After a section pick, the project name, number and site are cleared, but
                // project_unit_id keeps its old value until a new project is picked.
                SectionUtil.showDialog(this, this, false, false, 30, 0) { s, id ->
                    sectionTv.text = s
                    groupId = id
                    projectNameTv.text = ""
                    noAndMileageTv.setText("")
                    inspectionSiteTv.setText("")
                }
            }
            R.id.projectNameTv, R.id.projectNameImg -> {
                // A section is required. The presenter is then asked for projects of the checked
                // type within groupId.
                if (TextUtils.isEmpty(sectionTv.text)) {
                    ToastUtil.show(this, R.string.quality_section_err)
                    return
                }
                mPresenter?.queryProject1(findViewById<RadioButton>(R.id.bridgeRb).isChecked, groupId)
            }
            R.id.inspectionSiteImg -> {
                if (TextUtils.isEmpty(projectNameTv.text)) {
                    ToastUtil.show(this, R.string.quality_project_name_err)
                    return
                }
                // Bridge sites are queried by project id through the presenter. Tunnel sites come
                // from a local string array and lock the site field the same way.
                if (findViewById<RadioButton>(R.id.bridgeRb).isChecked) {
                    mPresenter?.queryProjectById(project_unit_id)
                } else {
                    val list = resources.getStringArray(R.array.quality_tunnel_type).toMutableList()
                    DialogUtil.showSinglePickDialog(this, "", list) { s, _ ->
                        noAndMileageTv.setText("")
                        inspectionSiteTv.setText(s)
                        inspectionSiteTv.isEnabled = false
                    }
                }
            }
            R.id.noAndMileageImg -> {
                // Needs a site first. Items are queried with qttiBuildtype and project_unit_id,
                // and the answer arrives in setNumberList1.
                if (TextUtils.isEmpty(inspectionSiteTv.text)) {
                    ToastUtil.show(this, R.string.quality_inspection_site_err)
                    return
                }
                mPresenter?.queryBridgeQuantitiesItemList(BridgeItemListEntity(qttiBuildtype, project_unit_id))
            }
            R.id.inspectionDescriptionImg -> {
                // The description options follow the bridge/tunnel choice.
                val list = if (findViewById<RadioButton>(R.id.bridgeRb).isChecked) {
                    resources.getStringArray(R.array.quality_bridge_inspection).toList()
                } else {
                    resources.getStringArray(R.array.quality_tunnel_inspection).toList()
                }
                DialogUtil.showSinglePickDialog(this, "", list) { s, _ ->
                    inspectionDescriptionTv.setText(s)
                }
            }
            R.id.inspectLocationTv -> {

            }
            R.id.approverTv -> {
                // Opens the person chooser with type 1; the choice returns under peopleCode.
                putExtra(NavigateUtil.newIntent("/personnel/PersonChoose"), "type", 1)?.navigation(
                    this,
                    peopleCode
                )
            }
        }
    }

    private fun toReport() {
        // Fields are checked top to bottom, and the first empty one shows its message and stops
        // the submit.
        if (TextUtils.isEmpty(sectionTv.text)) {
            showMessage(R.string.quality_section_err)
            return
        }
        if (TextUtils.isEmpty(projectNameTv.text)) {
            showMessage(R.string.quality_project_name_err)
            return
        }
        if (TextUtils.isEmpty(inspectionSiteTv.text)) {
            showMessage(R.string.quality_inspection_site_err)
            return
        }
        if (TextUtils.isEmpty(noAndMileageTv.text)) {
            showMessage(R.string.quality_no_and_mileage_err)
            return
        }
        if (TextUtils.isEmpty(inspectionDescriptionTv.text)) {
            showMessage(R.string.quality_inspection_description_err)
            return
        }
        if (TextUtils.isEmpty(inspectLocationTv.text)) {
            showMessage(R.string.quality_inspect_location_err)
            return
        }
        if (TextUtils.isEmpty(approverTv.text)) {
            showMessage(R.string.quality_approver_err)
            return
        }
        // Tunnel sends 1 and bridge 2. qualityRb2 checked sends 2, otherwise 1. visibleRb2 checked
        // sends 0, otherwise 1.
        val type = if (findViewById<RadioButton>(R.id.tunnelRb).isChecked) 1 else 2
        val qualityStatus = if (findViewById<RadioButton>(R.id.qualityRb2).isChecked) 2 else 1
        val visibleStatus = if (!findViewById<RadioButton>(R.id.visibleRb2).isChecked) 1 else 0
        // Photos come from the image picker as a list of strings. Longitude is passed before
        // latitude. The approver id is read back from the tag set in onActivityResult.
        mPresenter?.uploadProcedureInspect(
            groupId,
            type,
            project_unit_id,
            inspectionSiteTv.text.toString(),
            noAndMileageTv.text.toString(),
            inspectionDescriptionTv.text.toString(),
            myImagePicker.getData2() as ArrayList<String>,
            qualityStatus,
            visibleStatus,
            noteTakerTv.text.toString(),
            record_id,
            inspectLocationTv.text.toString(),
            lon.toString(),
            lat.toString(),
            approverTv.tag as Int
        )
    }
}
