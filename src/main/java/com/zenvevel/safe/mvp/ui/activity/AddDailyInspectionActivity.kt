/*
 * Builds and submits a daily inspection record. The user fills in the section, project, hazard,
 * people, times, location and attachments, and the record goes to the presenter. On start, the
 * inspector comes from stored preferences, the date is set to today, and a one-shot map location
 * places a pin. Single and multi person picks share one request flow: typeMan records which field
 * started a pick, and onActivityResult uses it to route the answer. The three inspection-result
 * radio buttons decide which fields are shown. checkNotNull enforces them, and submit chooses
 * which copy-to list to send. Project names come from the presenter asynchronously and return
 * through updateTunnelSubUnit or updateBridgeSubUnit. After a successful add, EventBus notifies
 * other screens and the activity closes itself after two seconds.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.MapShowUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.StatementUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.flex.AdapterFlexName
import com.zenvevel.common.widget.flex.FlexboxCastLayoutManager
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerAddDailyInspectionComponent
import com.zenvevel.safe.di.module.AddDailyInspectionModule
import com.zenvevel.safe.entity.QueryBridgeE
import com.zenvevel.safe.entity.QueryTunnelE
import com.zenvevel.safe.mvp.contract.AddDailyInspectionContract
import com.zenvevel.safe.mvp.presenter.AddDailyInspectionPresenter
import com.zenvevel.safe.mvp.ui.widget.LayerKeyboard
import com.zenvevel.safe.request.RInspectionAdd
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import java.util.TreeSet
import javax.inject.Inject
import kotlinx.android.synthetic.main.safe_activity_add_daily_inspection.*
import org.simple.eventbus.EventBus

/**
 * Serves as the MVP view for the add-inspection contract. It also handles chip delete clicks from
 * both flex lists and receives one-shot AMap location callbacks.
 */
class AddDailyInspectionActivity : IBaseActivity<AddDailyInspectionPresenter>(), AddDailyInspectionContract.View,
    BaseQuickAdapter.OnItemChildClickListener, AMapLocationListener {

    /**
     * Supplies the video attachment list. It gets a footer in initData, handles request codes 3013
     * and 21111 in onActivityResult, and its data is passed to the presenter on submit.
     */
    @Inject
    lateinit var adapterVideo: AdapterVideo

    /**
     * Builds the Dagger component with a module holding this view and injects the fields.
     * adapterVideo must be injected before initData touches it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddDailyInspectionComponent.builder()
            .appComponent(appComponent)
            .addDailyInspectionModule(AddDailyInspectionModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.safe_activity_add_daily_inspection

    /**
     * Sets up defaults, map, lists and location. The result radio group listener here keeps the
     * visible sections in line with the result that checkNotNull will validate.
     */
    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)
        setTitle(R.string.safe_add_inspection)
        // inspectionId stays 0 unless the caller passes "id". A non-zero id also triggers the
        // extra "toChoseDetail" event after a successful add.
        if (intent.hasExtra("id")) inspectionId = intent.getIntExtra("id", 0)
        // The current account becomes the default inspector, both for display and as xjrId.
        // Picking another person through typeXJR overrides both.
        inspectPeopleTv.text = defaultValue(DataHelper.getStringSF(baseContext, "userName"), "")//巡检人
        xjrId = DataHelper.getIntergerSF(baseContext, "accountId")
        inspectTimeTv.text = TimeUtil.getToday()
        // The MapView must receive its onCreate before its map is read on the next line. onDestroy
        // makes the matching onDestroy call.
        myMapView.onCreate(savedInstanceState)
        aMap = myMapView.map
        MapShowUtil.showMap(aMap!!)
        // Scrolling is turned off so the map stays centred on the pin placed by addMarker.
        aMap?.uiSettings?.isScrollGesturesEnabled = false
        adapterVideo.addFooter(this)
        videoList.setData(adapterVideo)
        initRecyclerView()
        locate()
        inspectionResultRg.setOnCheckedChangeListener { group, checkedId ->
            val checkRb = group.findViewById<RadioButton>(checkedId)
            // The isPressed check limits this to the user's own taps, so a programmatic check
            // change does not wipe the entered fields.
            if (null != checkRb && checkRb.isPressed) {
                if (checkedId == R.id.inspectionResultRb1) {
                    // Every result change first clears rectification data and both copy-to lists.
                    // Values picked under one result therefore never leak into a submission under
                    // another.
                    setChangeNull()
                    // For result 1 the copy-to list shows the optional empty view. For result 2 it
                    // shows the required one, which matches the check in checkNotNull.
                    adapterFlexCsMan.setEmptyView(R.layout.flex_layout_empty_must_not_select, listViewCsMan)
                    lineRisk.visibility = View.VISIBLE
                    layoutCsManRisk.visibility = View.VISIBLE
                    textAddrectification.visibility = View.GONE
                    cvRectifier.visibility = View.GONE
                    cvReviewer.visibility = View.GONE
                } else if (checkedId == R.id.inspectionResultRb2) {
                    setChangeNull()
                    adapterFlexCsMan.setEmptyView(R.layout.flex_layout_empty_must_select, listViewCsMan)
                    lineRisk.visibility = View.VISIBLE
                    layoutCsManRisk.visibility = View.VISIBLE
                    textAddrectification.visibility = View.GONE
                    cvRectifier.visibility = View.GONE
                    cvReviewer.visibility = View.GONE
                } else if (checkedId == R.id.inspectionResultRb3) {
                    //限期整改
                    setChangeNull()
                    // Result 3 swaps the risk and copy-to block for the rectification, rectifier
                    // and reviewer cards. Its copy-to names live in adapterFlexCsPerson instead.
                    lineRisk.visibility = View.GONE
                    layoutCsManRisk.visibility = View.GONE
                    textAddrectification.visibility = View.VISIBLE
                    cvRectifier.visibility = View.VISIBLE
                    cvReviewer.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Resets the rectifier, rectification time and requirement, reviewer and review time. The ids
     * go back to 0 so they match the blank text fields. Each copy-to adapter is cleared and
     * refreshed only if it holds something.
     */
    private fun setChangeNull() {
        rectificationManTv.text = ""//整改人
        zgrId = 0
        changeTimeTv.text = ""//整改时间
        changeRequireTv.setText("")//整改要求
        reInspectionPersonTv.text = ""//复检人
        fjrId = 0
        reinspectionTimeTv.text = ""//复检时间
        //抄送人
        if (adapterFlexCsMan.data.isNotEmpty()) {
            adapterFlexCsMan.data.clear()
            adapterFlexCsMan.notifyDataSetChanged()
        }
        if (adapterFlexCsPerson.data.isNotEmpty()) {
            adapterFlexCsPerson.data.clear()
            adapterFlexCsPerson.notifyDataSetChanged()
        }
    }

    //定位
    private var aMap: AMap? = null
    private var aMapLocationClient: AMapLocationClient? = null

    /**
     * The client is created once and reused. Each call only restarts a location request with fresh
     * options.
     */
    private fun locate() {
        if (aMapLocationClient == null) aMapLocationClient = AMapLocationClient(this)
        startLocate()
    }

    private fun startLocate() {
        val option = AMapLocationClientOption()
        // Asks for a single fix in battery-saving mode, with the address included so
        // onLocationChanged can show it in tvLocation.
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        option.isOnceLocation = true
        option.isNeedAddress = true
        aMapLocationClient!!.setLocationOption(option)
        aMapLocationClient!!.setLocationListener(this)
        aMapLocationClient!!.startLocation()
    }

    /**
     * Stops and releases the client, if one was ever created. It is called from onDestroy.
     */
    private fun destroyLocate() {
        if (aMapLocationClient != null) {
            aMapLocationClient!!.stopLocation()
            aMapLocationClient!!.onDestroy()
        }
    }

    /**
     * Drops every earlier overlay so only one pin shows. It then draws the pin from daily_map_pin
     * and animates the camera to zoom level 15 over the point.
     */
    private fun addMarker(lat: Double, lng: Double) {
        aMap?.clear()
        val local = LatLng(lat, lng)
        val option = MarkerOptions().apply {
            this.position(local)
            this.draggable(false)
            this.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.daily_map_pin)))
        }
        aMap!!.clear()
        aMap!!.addMarker(option)
        val update = CameraUpdateFactory.newLatLngZoom(local, 15f)
        aMap!!.animateCamera(update)
    }

    /**
     * An error code of 0 means success. The fix then fills the address text and the lat and lon
     * fields, which submit later sends as strings. On failure a toast is shown, the code and
     * message are logged, and lat and lon keep their earlier values (0.0 at first).
     */
    override fun onLocationChanged(amapLocation: AMapLocation) {
        if (amapLocation.errorCode == 0) {
            tvLocation.text = amapLocation.address
            lat = amapLocation.latitude
            lon = amapLocation.longitude
            addMarker(lat, lon)
        } else {
            ToastUtil.show(this, "定位失败")
            AppLog.e("定位失败 = " + amapLocation.errorCode + "    " + amapLocation.errorInfo)
        }
    }

    /**
     * adapterFlexCsMan holds copy-to people for results 1 and 2. adapterFlexCsPerson holds them
     * for result 3.
     */
    private lateinit var adapterFlexCsMan: AdapterFlexName<PersonE>
    private lateinit var adapterFlexCsPerson: AdapterFlexName<PersonE>
    private fun initRecyclerView() {
        adapterFlexCsMan =  AdapterFlexName<PersonE>()
        listViewCsMan.layoutManager = initLayoutManager()
        adapterFlexCsMan.onItemChildClickListener = this
        // The starting empty views mark the first list as optional and the second as required.
        // Result changes later swap the first list's empty view.
        if (adapterFlexCsMan.emptyView == null) {
            adapterFlexCsMan.setEmptyView(R.layout.flex_layout_empty_must_not_select ,listViewCsMan)
        }
        listViewCsMan.adapter = adapterFlexCsMan

        adapterFlexCsPerson = AdapterFlexName<PersonE>()
        listViewCsPerson.layoutManager = initLayoutManager()
        adapterFlexCsPerson.onItemChildClickListener = this
        if (adapterFlexCsPerson.emptyView == null) {
            adapterFlexCsPerson.setEmptyView(R.layout.flex_layout_empty_must_select ,listViewCsPerson)
        }
        listViewCsPerson.adapter = adapterFlexCsPerson
    }

    /**
     * Each list gets its own manager, because a RecyclerView layout manager can be attached to
     * only one RecyclerView. Chips wrap into rows aligned to the start.
     */
    private fun initLayoutManager(): FlexboxCastLayoutManager {
        val layoutManager = FlexboxCastLayoutManager(this)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.FLEX_START
        layoutManager.justifyContent = JustifyContent.FLEX_START
        return layoutManager
    }

    private var inspectionId = 0//巡检列表id
    private var sectionId: Int = 0//标段id
    /**
     * Set from the project picker as the picked index plus one. 0 means nothing has been picked
     * yet.
     */
    private var projectType: Int = 0//1、隧道 2、桥梁 3、其他
    private var subProjectId: Int = 0//桥梁、隧道id
    private var dangerId: Int = 0//隐患id
    private var xjrId: Int = 0//巡检人id
    private var lon: Double = 0.0//经度
    private var lat: Double = 0.0//纬度
    private var csManIds: String = ""//抄送人
    private var zgrId: Int = 0//整改人id
    private var fjrId: Int = 0//复检人id
    /**
     * Read once, at the first submit (the activity has no context before it is created), and sent as-is with every submit.
     */
    private val organIdDefault by lazy { DataHelper.getIntergerSF(baseContext, "permission_node_id") }

    /**
     * Dispatches clicks by view id. Several branches reset dependent fields so that later choices
     * stay consistent with earlier ones.
     */
    fun btnClick(view: View) {
        when (view.id) {
            // Submitting needs a confirmation. submit then runs validation before anything is
            // sent.
            R.id.tvRight -> DialogUtil.showDialog(this, "是否提交？", object : DialogUtil.ConfirmListener {
                override fun onConfirm() {
                    submit()
                }
            })
            // Project names and mileage depend on the section, so changing it clears the project
            // name, subProjectId, mileage, prefix and stake.
            R.id.tvSection -> SectionUtil.showDialog(this, this, false) { name, id ->
                tvSection.text = name
                sectionId = id
                tvProjectName.text = ""
                subProjectId = 0
                tvMileage.text = ""
                prefix = ""
                stake = ""
            }
            R.id.tvDanger -> {
                val title = getString(R.string.please_select)
                val list = resources.getStringArray(R.array.safe_select_danger).toList()
                DialogUtil.showSinglePickDialog(this, title, list) { selStr, selId ->
                    tvDanger.text = selStr
                    // The hazard id is derived from the picked text through StatementUtil, not
                    // from the picked index.
                    dangerId = StatementUtil.getDangerIdInspection(selStr)
                }
            }
            R.id.inspectPeopleTv -> choosePersonSingle("typeXJR")
            R.id.inspectTimeTv -> DialogUtil.showDatePickerDialog(this, onDateSelectedListener = object : DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(dates: IntArray?, selectYears: Array<out String>?, selectDate: String?) {
                    inspectTimeTv.text = selectDate
                }
            }, sec = false)
            R.id.rectificationManTv -> choosePersonSingle("typeZGR")
            // The picked string gets ":00" appended, and that text is what submit sends as the
            // rectification time. The review time below is handled the same way.
            R.id.changeTimeTv -> DialogUtil.showDatePickerDialog(this, onDateSelectedListener = object : DatePickerDialog.OnDateSelectedListener{
                override fun onDateSelected(dates: IntArray?, selectYears: Array<out String>?, selectDate: String?) {
                    changeTimeTv.text = selectDate + ":00"
                }
            }, sec = true)
            R.id.reInspectionPersonTv -> choosePersonSingle("typeFJR")
            R.id.reinspectionTimeTv -> DialogUtil.showDatePickerDialog(this, onDateSelectedListener = object : DatePickerDialog.OnDateSelectedListener{
                override fun onDateSelected(dates: IntArray?, selectYears: Array<out String>?, selectDate: String?) {
                    reinspectionTimeTv.text = "$selectDate:00"
                }
            }, sec = true)
            R.id.ivCsMan -> choosePersonMany("typeCsMan")
            R.id.ivCsPerson -> choosePersonMany("typeCsPerson")
            R.id.tvProject -> {
                val title = "选择单位工程"
                val projectList = listOf("隧道", "桥梁", "其他")
                DialogUtil.showSinglePickDialog(this, title, projectList) { selStr, selId ->
                    tvProject.text = selStr
                    // Maps picker index to type: 0 becomes 1 (tunnel), 1 becomes 2 (bridge), 2
                    // becomes 3 (other). For "other", the name and mileage rows are hidden, and
                    // checkNotNull skips them for type 3.
                    projectType = selId + 1
                    tvProjectName.text = ""
                    subProjectId = 0
                    tvMileage.text = ""
                    prefix = ""
                    stake = ""
                    if (selId == 2) {
                        layoutProjectName.visibility = View.GONE
                        layoutMileage.visibility = View.GONE
                        divideLine1.visibility = View.GONE
                        divideLine2.visibility = View.GONE
                    } else {
                        layoutProjectName.visibility = View.VISIBLE
                        layoutMileage.visibility = View.VISIBLE
                        divideLine1.visibility = View.VISIBLE
                        divideLine2.visibility = View.VISIBLE
                    }
                }
            }
            // A section and a project type must be chosen first. The query answers through
            // updateTunnelSubUnit or updateBridgeSubUnit, which open the name picker.
            R.id.tvProjectName -> {
                if (sectionId == 0) {
                    ToastUtil.show(this, "请先选择工区")
                    return
                }
                if (projectType == 0) {
                    ToastUtil.show(this, "请先选择单位工程")
                    return
                }
                mPresenter?.querySubProject(projectType, sectionId)
            }
            R.id.tvMileage -> {
                if (subProjectId == 0) {
                    ToastUtil.show(this, "请先选择工程名称")
                    return
                }
                // Prefix and pile range come from the presenter for the chosen subPosition. The
                // keyboard returns only the typed part, so stake and prefix are kept apart: prefix
                // "AB" and input "100" display as "AB100" but are sent separately.
                prefix = mPresenter?.getSubProjectPrefix(projectType, subPosition) ?: ""
                val start = mPresenter?.getPileStart(projectType, subPosition) ?: ""
                val end = mPresenter?.getPileEnd(projectType, subPosition) ?: ""
                val callBack = object : LayerKeyboard.CallBack {
                    override fun onDetermine(string: String) {
                        stake = string
                        tvMileage.text = prefix + string
                    }
                }
                LayerKeyboard(this, prefix, start, end, callBack).showLayer()
            }
        }
    }

    /**
     * These lists back the two copy-to adapters. Chip deletes and multi-pick results edit them,
     * and the lists are then pushed back with setNewData.
     */
    private val listCsMan: MutableList<PersonE> = mutableListOf()//抄送人1
    private val listCsPerson: MutableList<PersonE> = mutableListOf()//抄送人2
    /**
     * Records which field opened the person picker. The shared request codes 2001 and 2002 are
     * routed by this value, so only one pick can be pending at a time.
     */
    private var typeMan = ""
    private fun choosePersonSingle(flag: String) {
        typeMan = flag
        // Uses request code 2001 with type 1 for a single person. choosePersonMany uses 2002 with
        // type 2 for several people.
        NavigateUtil.newIntent("/personnel/PersonChoose").putExtra("type", 1)?.navigation(this, 2001)
    }

    private fun choosePersonMany(flag: String) {
        typeMan = flag
        NavigateUtil.newIntent("/personnel/PersonChoose").putExtra("type", 2)?.navigation(this, 2002)
    }

    /**
     * Ignores any result that is not RESULT_OK. It then routes by request code: picture codes go
     * to pictureList, video codes to adapterVideo, 3021 to the location, 2001 to a single person
     * and 2002 to the copy-to lists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 1013 || requestCode == 2013) {
            pictureList.onActivityResult(requestCode, resultCode, data)
            return
        }
        if (requestCode == 3013 || requestCode == 21111) {
            adapterVideo.onActivityResult(requestCode, resultCode, data)
            return
        }
        if (requestCode == 3021) {
            // Sets a location picked by hand. It overrides the automatic fix and moves the pin to
            // the new point.
            tvLocation.text = data!!.getStringExtra("addr")
            lat = data.getDoubleExtra("lat", 0.0)
            lon = data.getDoubleExtra("lng", 0.0)
            addMarker(lat, lon)
            return
        }
        // The single pick fills the id and name of whichever of inspector, rectifier or reviewer
        // typeMan names.
        if (requestCode == 2001 && data != null) {
            val data = data.getParcelableExtra<PersonE>("data")
            data?.let {
                if (typeMan == "typeXJR") {
                    xjrId = data.account_id
                    inspectPeopleTv.text = data.account_name
                }
                if (typeMan == "typeZGR") {
                    zgrId = data.account_id
                    rectificationManTv.text = data.account_name
                }
                if (typeMan == "typeFJR") {
                    fjrId = data.account_id
                    reInspectionPersonTv.text = data.account_name
                }
            }
            return
        }
        if (requestCode == 2002) {
            // The picker returns people grouped under integer keys. All groups are merged into one
            // list before duplicates are removed.
            val map = data?.getSerializableExtra("data") as HashMap<Int, java.util.ArrayList<PersonE>>
            val list = mutableListOf<PersonE>()
            for (i in map.keys) {
                if (map[i] != null) {
                    list.addAll(map[i]!!)
                }
            }
            // 按账号去重
            val selSet = TreeSet<PersonE>(object : Comparator<PersonE> {
                override fun compare(o1: PersonE, o2: PersonE): Int = o1.account_id.compareTo(o2.account_id)
            })
            selSet.addAll(list)
            // A new multi pick replaces the earlier selection for that list rather than adding to
            // it.
            if (typeMan == "typeCsMan") {
                listCsMan.clear()
                listCsMan.addAll(selSet)
                adapterFlexCsMan.setNewData(listCsMan)
            }
            if (typeMan == "typeCsPerson") {
                listCsPerson.clear()
                listCsPerson.addAll(selSet)
                adapterFlexCsPerson.setNewData(listCsPerson)
            }
            return
        }
    }

    /**
     * Stays -1 until submit sets it from rbYes.
     */
    private var riskId = -1//是否重大风险：1是 0否
    /**
     * A child click on a chip removes that person by position from the backing list, and the
     * adapter is then refreshed.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter == adapterFlexCsMan) {
            listCsMan.removeAt(position)
            adapterFlexCsMan.setNewData(listCsMan)
        }
        if (adapter == adapterFlexCsPerson) {
            listCsPerson.removeAt(position)
            adapterFlexCsPerson.setNewData(listCsPerson)
        }
    }

    /**
     * Joins account ids with commas and trims the trailing comma. Ids 3 and 7 give "3,7", and an
     * empty adapter gives "".
     */
    private fun getMutiData(adapter: BaseQuickAdapter<*, *>): String {
        if (adapter.data.size == 0) return ""
        val strBuilder = StringBuilder()
        when (adapter) {
            adapterFlexCsMan -> {
                for (item in adapterFlexCsMan.data) {
                    strBuilder.append(item.account_id)
                    strBuilder.append(",")
                }
                if (strBuilder.isNotEmpty()) {
                    strBuilder.deleteCharAt(strBuilder.length - 1)
                }
                return strBuilder.toString()
            }
            adapterFlexCsPerson -> {
                for (item in adapterFlexCsPerson.data) {
                    strBuilder.append(item.account_id)
                    strBuilder.append(",")
                }
                if (strBuilder.isNotEmpty()) {
                    strBuilder.deleteCharAt(strBuilder.length - 1)
                }
                return strBuilder.toString()
            }
        }
        return ""
    }

    private var resultId: Int = 0//检查结果：1、合格；2、不合格；3、限期整改
    private var inspection_item_number = ""//巡检项数
    private var prefix = ""
    private var stake = ""
    /**
     * Index into the presenter's sub-project list for the current projectType. It is used to look
     * up the prefix and pile range.
     */
    private var subPosition = 0

    /**
     * Checks the fields in screen order. The first missing one shows a toast and returns false, so
     * the user fixes one field at a time.
     */
    private fun checkNotNull(): Boolean {
        if (tvSection.text.toString().trim().isBlank()) {//标段 | 工区
            ToastUtil.show(this, "请选择工区")
            return false
        }

        if (inspectThemeTv.text.toString().trim().isBlank()) {// 巡检主题
            ToastUtil.show(this, "请输入巡检主题")
            return false
        }

        if (projectType == 0) {
            ToastUtil.show(baseContext, "请选择单位工程")
            return false
        }

        // Type 3 ("other") hides name and mileage, so only tunnel and bridge require them.
        if (projectType != 3) {
            if (subProjectId == 0) {
                ToastUtil.show(baseContext, "请选择工程名称")
                return false
            }

            if (tvMileage.text.toString().isEmpty()) {
                ToastUtil.show(baseContext, "请输入里程桩号")
                return false
            }
        }

        if (tvDanger.text.toString().trim().isBlank()) {// 隐患类型
            ToastUtil.show(this, "请选择隐患类型")
            return false
        }

        if (inspectPeopleTv.text.toString().trim().isBlank()) {// 巡检人
            ToastUtil.show(this, "请选择巡检人")
            return false
        }

        if (inspectTimeTv.text.toString().trim().isBlank()) {// 巡检时间
            ToastUtil.show(this, "请选择巡检时间")
            return false
        }
        if (etContent.text.toString().trim().isBlank()) {// 巡检内容
            ToastUtil.show(this, "请输入巡检内容")
            return false
        }

        // Only a failed result (2) requires copy-to people. For a pass (1) they are optional.
        if (inspectionResultRb2.isChecked) {
            if (adapterFlexCsMan.data.size == 0) {
                ToastUtil.show(this, "请选择抄送人")
                return false
            }
        }

        // Limited deadline (3) requires the rectifier, rectification time, requirement, reviewer,
        // copy-to list and review time.
        if (inspectionResultRb3.isChecked) {
            if (rectificationManTv.text.toString().trim().isBlank()) {// 整改人
                ToastUtil.show(this, "请选择整改人")
                return false
            }
            if (changeTimeTv.text.toString().trim().isBlank()) {// 整改时间
                ToastUtil.show(this, "请选择整改时间")
                return false
            }
            if (changeRequireTv.text.toString().trim().isBlank()) {// 整改要求
                ToastUtil.show(this, "请输入整改要求")
                return false
            }
            if (reInspectionPersonTv.text.toString().trim().isBlank()) {// 复检人
                ToastUtil.show(this, "请选择复检人")
                return false
            }
            if (adapterFlexCsPerson.data.size == 0) {
                ToastUtil.show(this, "请选择抄送人")
                return false
            }
            if (reinspectionTimeTv.text.toString().trim().isBlank()) {// 复检时间
                ToastUtil.show(this, "请选择完成时间")
                return false
            }
        }
        return true
    }

    /**
     * Runs only after validation. It derives the risk flag and result id, then picks the copy-to
     * ids from the list that matches the result.
     */
    private fun submit() {
        if (checkNotNull()) {
            riskId = if (rbYes.isChecked) 1 else 0
            if (inspectionResultRb1.isChecked) {
                resultId = 1 //1、合格
                csManIds = getMutiData(adapterFlexCsMan)
            }
            if (inspectionResultRb2.isChecked) {
                resultId = 2 //2、不合格
                csManIds = getMutiData(adapterFlexCsMan)
            }
            if (inspectionResultRb3.isChecked) {
                resultId = 3 //3、限期整改
                csManIds = getMutiData(adapterFlexCsPerson)
            }
            val data = RInspectionAdd(sectionId, inspectThemeTv.text.toString().trim(), dangerId, xjrId, inspectTimeTv.text.toString().trim(), tvLocation.text.toString().trim(), lon.toString(), lat.toString(),
                etContent.text.toString().trim(), etRemark.text.toString().trim(), riskId, resultId, csManIds, zgrId, changeTimeTv.text.toString().trim()
                , changeRequireTv.text.toString().trim(), fjrId, reinspectionTimeTv.text.toString().trim(), inspectionId, inspectionId, organIdDefault,
                projectType, subProjectId, tvProjectName.text.toString(), prefix, stake, inspection_item_number = inspection_item_number)
            // Hands the videos, pictures and request to the presenter. A completed add comes back
            // through addSuccessful.
            mPresenter?.addData(adapterVideo.data, pictureList.data2, data)
        }
    }

    /**
     * Asks listeners to refresh the inspection list, and also the detail screen when an existing
     * id was passed. It then shows a success dialog and closes the activity after 2000 ms.
     */
    override fun addSuccessful() {
        EventBus.getDefault().post(EventBusObject(1), "update_inspection_list")
        if (inspectionId != 0) {
            EventBus.getDefault().post(EventBusObject(1), "toChoseDetail")
        }
        val mDialog = DialogUtil.showSuccess(this, null, "")
        mDialog.show()
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                mDialog.dismiss()
                killMyself()
            }
        })
    }

    /**
     * The list argument is not read. The picker instead gets names from the presenter by
     * projectType, and the bridge callback below does the same.
     */
    override fun updateTunnelSubUnit(list: List<QueryTunnelE>) {
        showProjectNameDialog()
    }

    override fun updateBridgeSubUnit(list: List<QueryBridgeE>) {
        showProjectNameDialog()
    }

    /**
     * The picked index is kept as subPosition for the later prefix and pile lookups. A new name
     * clears any mileage entered for the previous one.
     */
    private fun showProjectNameDialog() {
        val subList = mPresenter?.getSubProjectList(projectType) ?: emptyList()
        DialogUtil.showSinglePickDialog(this, "选择工程名称", subList) { selStr, selId ->
            subPosition = selId
            tvProjectName.text = selStr
            subProjectId = mPresenter?.getSubProjectId(projectType, selId) ?: 0
            tvMileage.text = ""
            prefix = ""
            stake = ""
        }
    }

    /**
     * Registers the activity with EventBus.
     */
    override fun useEventBus(): Boolean = true

    /**
     * Stops location first, then destroys the MapView before super.onDestroy. The map reference is
     * cleared last, so later callbacks see null through the safe calls.
     */
    override fun onDestroy() {
        destroyLocate()
        myMapView.onDestroy()
        super.onDestroy()
        aMap = null
    }

}
