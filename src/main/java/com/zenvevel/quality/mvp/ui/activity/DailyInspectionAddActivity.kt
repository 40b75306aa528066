/*
 * Collects a daily inspection record in a form and passes it to the presenter for submission.
 * initData fills in the default inspector and today's date, starts a one-shot AMap location fix,
 * and wires the result radio group, which shows either the copy-to list or the rectification
 * section. Each click goes through btnClick to a picker, the person chooser (request 2001 for one
 * person, 2002 for several) or the stake keyboard, and onActivityResult writes each result back
 * into the id fields and views. The section, unit-project type and sub-project choices form a
 * chain, so changing an earlier one clears the later ones. submit validates with checkNotNull,
 * builds an RInspectionAdd and hands it to the presenter, and addSuccessful posts EventBus
 * refreshes and closes the screen after two seconds.
 */
package com.zenvevel.quality.mvp.ui.activity

import android.annotation.SuppressLint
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
import com.zenvevel.common.view.layer.LayerKeyboard
import com.zenvevel.common.widget.flex.AdapterFlexName
import com.zenvevel.common.widget.flex.FlexboxCastLayoutManager
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.quality.R
import com.zenvevel.quality.di.component.DaggerDailyInspectionAddComponent
import com.zenvevel.quality.di.module.DailyInspectionAddModule
import com.zenvevel.quality.entity.QueryBridgeE
import com.zenvevel.quality.entity.QueryTunnelE
import com.zenvevel.quality.mvp.contract.DailyInspectionAddContract
import com.zenvevel.quality.mvp.presenter.DailyInspectionAddPresenter
import com.zenvevel.quality.request.RInspectionAdd
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.quality_activity_daily_inspection_add.*
import org.simple.eventbus.EventBus
import javax.inject.Inject

/**
 * Serves as the contract's View, as the delete-click listener for both flex name adapters, and as
 * the listener for location callbacks from AMapLocationClient.
 */
class DailyInspectionAddActivity : IBaseActivity<DailyInspectionAddPresenter>(), DailyInspectionAddContract.View, BaseQuickAdapter.OnItemChildClickListener, AMapLocationListener {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity passed to the module; this also fills the
        // injected adapterVideo that initData and submit read.
        DaggerDailyInspectionAddComponent.builder().appComponent(appComponent).dailyInspectionAddModule(DailyInspectionAddModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.quality_activity_daily_inspection_add

    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)
        setTitle(R.string.quality_add_inspection)
        // The "id" extra is optional. When it is present it becomes inspectionId, which goes into
        // the request and makes addSuccessful also post the toChoseDetail event; otherwise
        // inspectionId stays 0.
        if (intent.hasExtra("id")) inspectionId = intent.getIntExtra("id", 0)
        // The stored user name and account id are the default inspector; a single-person pick made
        // with typeXJR replaces both.
        inspectPeopleTv.text = DataHelper.getStringSF(baseContext, "userName").defaultValue("")
        xjrId = DataHelper.getIntergerSF(baseContext, "accountId")
        inspectTimeTv.text = TimeUtil.getToday()
        // The MapView must receive onCreate with the saved state before its map is read; onDestroy
        // releases it again.
        myMapView.onCreate(savedInstanceState)
        aMap = myMapView.map
        MapShowUtil.showMap(aMap!!)
        // Scrolling is turned off, so the map only shows the spot that addMarker centres on.
        aMap?.uiSettings?.isScrollGesturesEnabled = false
        adapterVideo.addFooter(this)
        videoList.setData(adapterVideo)
        initRecyclerView()
        locate()
        inspectionResultRg.setOnCheckedChangeListener { rB, pos ->
            val rb = rB.findViewById<RadioButton>(pos)
            // Requiring isPressed ignores check changes made in code, so only a real tap resets
            // the fields that belong to the result options.
            if (rb != null && rb.isPressed) {
                when (pos) {
                    // Result 1 shows the risk row and the copy-to list, uses the empty view for an
                    // optional list, and hides the rectification cards.
                    R.id.inspectionResultRb1 -> {
                        setChangeNull()
                        adapterFlexCsMan.setEmptyView(R.layout.flex_layout_empty_must_not_select, listViewCsMan)
                        lineRisk.visibility = View.VISIBLE
                        layoutCsManRisk.visibility = View.VISIBLE
                        textAddrectification.visibility = View.GONE
                        cvRectifier.visibility = View.GONE
                        cvReviewer.visibility = View.GONE
                    }
                    // Result 2 has the same layout as result 1, but the empty view marks the
                    // copy-to list as required, and checkNotNull rejects an empty
                    // adapterFlexCsMan.
                    R.id.inspectionResultRb2 -> {
                        setChangeNull()
                        adapterFlexCsMan.setEmptyView(R.layout.flex_layout_empty_must_select, listViewCsMan)
                        lineRisk.visibility = View.VISIBLE
                        layoutCsManRisk.visibility = View.VISIBLE
                        textAddrectification.visibility = View.GONE
                        cvRectifier.visibility = View.GONE
                        cvReviewer.visibility = View.GONE
                    }
                    // Result 3 hides the risk row and the copy-to list and shows the rectifier and
                    // reviewer cards; in this case the copy-to people come from
                    // adapterFlexCsPerson.
                    R.id.inspectionResultRb3 -> {
                        setChangeNull()
                        lineRisk.visibility = View.GONE
                        layoutCsManRisk.visibility = View.GONE
                        textAddrectification.visibility = View.VISIBLE
                        cvRectifier.visibility = View.VISIBLE
                        cvReviewer.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Clears everything that belongs to the result options, so switching options carries over no
     * rectifier or reviewer, no times and no picked people. zgrId and fjrId go back to 0, which
     * means not picked.
     */
    private fun setChangeNull() {
        rectificationManTv.text = ""
        zgrId = 0
        changeTimeTv.text = ""
        changeRequireTv.setText("")
        reInspectionPersonTv.text = ""
        fjrId = 0
        reinspectionTimeTv.text = ""
        if (adapterFlexCsMan.data.isNotEmpty()) {
            adapterFlexCsMan.data.clear()
            adapterFlexCsMan.notifyDataSetChanged()
        }
        if (adapterFlexCsPerson.data.isNotEmpty()) {
            adapterFlexCsPerson.data.clear()
            adapterFlexCsPerson.notifyDataSetChanged()
        }

    }

    /**
     * Ids for the picked danger type, rectifier, reviewer and inspector; 0 means nothing has been
     * picked yet.
     */
    private var dangerId = 0;private var zgrId = 0;private var fjrId = 0;private var xjrId = 0
    private var inspectionId = 0
    /*处理方式*/
    private var resultId = 0;private var riskId = -1
    private var aMap: AMap? = null
    /**
     * Set by a successful location fix or by a request-3021 result; both stay 0.0 if neither
     * arrives.
     */
    private var lon = 0.0;
    private var lat = 0.0

    /**
     * subProjectId 0 means no sub-project is chosen. projectType is the picker position plus one
     * (1 to 3), with 0 meaning not chosen. sectionId comes from SectionUtil.
     */
    private var subProjectId = 0
    private var projectType = 0
    private var sectionId: Int = 0

    @SuppressLint("CheckResult")
    fun btnClick(view: View) {
        when (view.id) {
            // Submission starts only after the user confirms the dialog.
            R.id.tvRight -> DialogUtil.showDialog(this, "是否提交？", object : DialogUtil.ConfirmListener {
                override fun onConfirm() {
                    submit()
                }

            })
            // A new section makes the chosen project name, prefix and stake invalid, because
            // sub-projects are queried by section.
            R.id.tvSection -> SectionUtil.showDialog(this, this, false) { name, id ->
                tvSection.text = name
                sectionId = id
                tvProjectName.text = "";subProjectId=0
                tvMileage.text = "";prefix="";stake=""
            }
            R.id.tvDanger -> {
                val hint = this.getString(R.string.please_select)
                val listDanger = resources.getStringArray(R.array.quality_select_danger)
                DialogUtil.showSinglePickDialog(this, hint, listDanger.toList()) { selStr, pos ->
                    tvDanger.text = selStr
                    // The danger id is derived from the selected text by StatementUtil, not from
                    // the picker position.
                    dangerId = StatementUtil.getDangerIdInspection(selStr)

                }
            }
            R.id.inspectPeopleTv -> {
                choosePersonSingle("typeXJR")
            }
            R.id.inspectTimeTv -> DialogUtil.showDatePickerDialog(this, { _, _, dateStr ->
                inspectTimeTv.text = dateStr
            }, timePicker = false)
            /*整改人*/
            R.id.rectificationManTv -> choosePersonSingle("typeZGR")
            /*整改时间*/
            R.id.changeTimeTv -> DialogUtil.showDatePickerDialog(this, { _, _, dateStr ->
                changeTimeTv.text = "$dateStr:00"
            }, timePicker = true)
            /*复检人*/
            R.id.reInspectionPersonTv -> choosePersonSingle("typeFJR")
            /*结束时间*/
            R.id.reinspectionTimeTv -> DialogUtil.showDatePickerDialog(this, { _, _, dateStr ->
                reinspectionTimeTv.text = "$dateStr:00"
            }, timePicker = true)
            /*直接选人*/
            R.id.ivCsMan -> choosePersonMany("typeCsMan")
            R.id.ivCsPerson -> choosePersonMany("typeCsPerson")
            /*项目类型*/
            R.id.tvProject -> DialogUtil.showSinglePickDialog(this, "选择单位工程", listOf("隧道", "桥梁", "其他")) { selStr, pos ->
                tvProject.text = selStr
                // Example: picking the third entry gives pos 2 and so projectType 3, which hides
                // the project name and mileage rows and makes checkNotNull skip both checks.
                projectType = pos + 1
                tvProjectName.text = ""
                subProjectId = 0
                tvMileage.text = ""
                prefix = ""
                stake = ""
                // pos 2 is the same case as projectType 3.
                if (pos == 2) {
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
            R.id.tvProjectName -> {
                if (sectionId == 0) {
                    ToastUtil.show(this, "请先选择工区");return
                }
                if (projectType == 0) {
                    ToastUtil.show(this, "请先选择单位工程");return
                }
                // The result comes back through updateTunnelSubUnit or updateBridgeSubUnit, and
                // both of them open the project-name dialog.
                mPresenter?.querySubProject(projectType, sectionId)
            }
            R.id.tvMileage -> {
                if (subProjectId == 0) {
                    ToastUtil.show(this, "请先选择工程名称");return
                }
                // The prefix and the pile range are read from the presenter's list at subPosition,
                // which showProjectNameDialog set. The keyboard returns the pile without the
                // prefix, so stake keeps the bare pile while tvMileage shows prefix plus pile;
                // prefix and stake are sent as separate request fields.
                prefix = mPresenter?.getSubProjectPrefix(projectType, subPosition) ?: ""
                val startPile = mPresenter?.getPileStart(projectType, subPosition) ?: "";val endPile = mPresenter?.getPileEnd(projectType, subPosition) ?: ""
                LayerKeyboard(this, prefix, startPile, endPile, object : LayerKeyboard.CallBack {
                    override fun onDetermine(pile: String) {
                        stake = pile;tvMileage.text = prefix + pile
                    }
                }).showLayer()
            }
        }
    }

    /**
     * Index of the chosen sub-project in the presenter's list for the current projectType.
     */
    private var subPosition = 0
    private var prefix = ""
    private var stake = ""
    @Inject
    lateinit var adapterVideo: AdapterVideo
    /**
     * Backing lists for the two flex adapters. Picker results and delete clicks change these lists
     * and then pass them to setNewData.
     */
    private var listCsMan = mutableListOf<PersonE>()
    private var listCsPerson = mutableListOf<PersonE>()
    private lateinit var adapterFlexCsMan: AdapterFlexName<PersonE>
    private lateinit var adapterFlexCsPerson: AdapterFlexName<PersonE>

    @SuppressLint("CheckResult")
    private fun choosePersonSingle(flag:String) {
        // typeMan is shared by both choosers and read in onActivityResult, so the most recent call
        // decides which field the returned person fills.
        typeMan = flag

        // Single choice uses type 1 with request 2001; multiple choice (below) uses type 2 with
        // request 2002.
        NavigateUtil.newIntent("/personnel/PersonChoose")
                .putExtra("type", 1)
                ?.navigation(this, 2001)
    }

    private var typeMan = ""

    @SuppressLint("CheckResult")
    private fun choosePersonMany(flag:String) {
        typeMan = flag

        NavigateUtil.newIntent("/personnel/PersonChoose")
                .putExtra("type", 2)
                ?.navigation(this, 2002)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result that is not RESULT_OK, such as a cancel, is ignored.
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            2001 -> {
                // If the "data" person is missing, nothing changes.
                data?.getParcelableExtra<PersonE>("data")?.let {
                    if (typeMan == "typeXJR") {
                        xjrId = it.account_id;inspectPeopleTv.text = it.account_name
                    }
                    if (typeMan == "typeZGR") {
                        zgrId = it.account_id;rectificationManTv.text = it.account_name
                    }
                    if (typeMan == "typeFJR") {
                        fjrId = it.account_id;reInspectionPersonTv.text = it.account_name
                    }
                }
            }
            2002 -> {
                // The result maps keys to lists of people. Flattening all the lists into a set
                // sorted by account_id removes duplicates and orders them. Example: ids 7 and 3
                // under one key plus 3 under another give [3, 7].
                val dFI: HashMap<Int, ArrayList<PersonE>> = data?.getSerializableExtra("data") as HashMap<Int, ArrayList<PersonE>>
                val listTemp = arrayListOf<PersonE>()
                dFI.keys.forEach { dFI[it]?.let { it1 -> listTemp.addAll(it1) } }
                val sortedSet = sortedSetOf(Comparator<PersonE> { p0, p1 -> p0!!.account_id.compareTo(p1!!.account_id) })
                sortedSet.addAll(listTemp)

                if (typeMan == "typeCsMan") {
                    listCsMan.clear()
                    // The list is replaced, not appended to, so a new pick drops earlier picks for
                    // that list.
                    listCsMan.addAll(sortedSet);adapterFlexCsMan.setNewData(listCsMan)
                }
                if (typeMan == "typeCsPerson") {
                    listCsPerson.clear()
                    listCsPerson.addAll(sortedSet);adapterFlexCsPerson.setNewData(listCsPerson)
                }
            }
            // Request 3021 returns an address and coordinates from a picker. Missing coordinates
            // default to 0.0, and the marker moves to the new point.
            3021 -> {
                tvLocation.text = data!!.getStringExtra("addr")
                lat = data.getDoubleExtra("lat", 0.0)
                lon = data.getDoubleExtra("lng", 0.0)
                addMarker(lat, lon)
            }

            // Video request codes go to the video adapter, and picture request codes go to
            // pictureList.
            3013, 21111 -> adapterVideo.onActivityResult(requestCode, resultCode, data)
            1013, 2013 -> {
                pictureList.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The copy-to list starts with the optional empty view, matching result 1, and the person list
     * starts with the required one used for result 3. Both adapters send delete clicks to
     * onItemChildClick.
     */
    private fun initRecyclerView() {
        adapterFlexCsMan = AdapterFlexName()
        listViewCsMan.layoutManager = initLayoutManager()
        adapterFlexCsMan.onItemChildClickListener = this
        if (adapterFlexCsMan.emptyView == null)
            adapterFlexCsMan.setEmptyView(R.layout.flex_layout_empty_must_not_select, listViewCsMan)
        listViewCsMan.adapter = adapterFlexCsMan

        adapterFlexCsPerson = AdapterFlexName()
        listViewCsPerson.layoutManager = initLayoutManager()
        adapterFlexCsPerson.onItemChildClickListener = this
        if (adapterFlexCsPerson.emptyView == null)
            adapterFlexCsPerson.setEmptyView(R.layout.flex_layout_empty_must_select, listViewCsPerson)
        listViewCsPerson.adapter = adapterFlexCsPerson
    }


    /**
     * Each call creates a new manager, because a RecyclerView layout manager can be attached to
     * only one RecyclerView. Names wrap into left-aligned rows.
     */
    private fun initLayoutManager(): FlexboxCastLayoutManager {
        val mLayoutManager = FlexboxCastLayoutManager(this)
        mLayoutManager.flexWrap = FlexWrap.WRAP
        mLayoutManager.flexDirection = FlexDirection.ROW
        mLayoutManager.alignItems = AlignItems.FLEX_START
        mLayoutManager.justifyContent = JustifyContent.FLEX_START
        return mLayoutManager
    }


    private var aMapLocationClient: AMapLocationClient? = null

    private fun locate() {
        // The client is created once and reused, and startLocate sets its options again each time.
        if (aMapLocationClient == null) {
            aMapLocationClient = AMapLocationClient(this)
        }
        startLocate()

    }

    private fun startLocate() {
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        // Only one fix is requested, so onLocationChanged runs once per start.
        option.isOnceLocation = true
        option.isNeedAddress = true
        aMapLocationClient!!.setLocationOption(option)
        aMapLocationClient!!.setLocationListener(this)
        aMapLocationClient!!.startLocation()
    }

    /**
     * Stops and releases the client; onDestroy calls this before the map is destroyed.
     */
    private fun destroyLocate() {
        if (aMapLocationClient != null) {
            aMapLocationClient!!.stopLocation()
            aMapLocationClient!!.onDestroy()
        }

    }

    private fun addMarker(lat: Double, lng: Double) {
        // Clearing first leaves only one pin on the map; the camera then centres on that pin at
        // zoom 15.
        aMap?.clear()
        val latLng = LatLng(lat, lng)
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.draggable(false)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.daily_map_pin)))
        aMap!!.clear()
        aMap!!.addMarker(markerOptions)
        val update = CameraUpdateFactory.newLatLngZoom(latLng, 15f)
        aMap!!.animateCamera(update)
    }

    override fun onLocationChanged(aMapLocation: AMapLocation) {
        // errorCode 0 means success. On failure lat and lon keep their earlier values, and the
        // user can still set the place through request 3021.
        if (aMapLocation.errorCode == 0) {
            tvLocation.text = aMapLocation.address
            this.lat = aMapLocation.latitude
            this.lon = aMapLocation.longitude
            addMarker(this.lat, this.lon)

        } else {
            ToastUtil.show(this, "定位失败");
            AppLog.e("定位失败 = " + aMapLocation.errorCode + "    " + aMapLocation.errorInfo)
        }

    }

    /**
     * The position indexes the same list that was passed to setNewData, so removing at that index
     * and resetting keeps the view and the list in step.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == adapterFlexCsMan) {
            listCsMan.removeAt(position);adapterFlexCsMan.setNewData(listCsMan)
        }
        if (adapter == adapterFlexCsPerson) {
            listCsPerson.removeAt(position);adapterFlexCsPerson.setNewData(listCsPerson)
        }
    }

    /**
     * Joins the account ids with commas and removes the trailing comma; ids 3 and 7 give "3,7". An
     * empty adapter, or an adapter other than these two, gives "".
     */
    private fun getMutiData(adapter: BaseQuickAdapter<*, *>): String {
        val list = adapter.data
        if (list.size == 0) return ""
        var sbStr = StringBuilder()
        if (adapter == adapterFlexCsMan) {
            adapterFlexCsMan.data.forEach {
                sbStr.append("${(it as PersonE).account_id},")
            }
            if(sbStr.isNotEmpty()) sbStr.deleteCharAt(sbStr.length-1)
            return sbStr.toString()
        }
        if (adapter == adapterFlexCsPerson) {
            adapterFlexCsPerson.data.forEach {
                sbStr.append("${(it as PersonE).account_id},")
            }
            if(sbStr.isNotEmpty()) sbStr.deleteCharAt(sbStr.length-1)
            return sbStr.toString()
        }
        return ""
    }

    /**
     * Checks run in form order, and the first failure shows a toast and returns false, so the user
     * sees one message at a time. Most checks read the visible text, not the stored ids.
     */
    private fun checkNotNull(): Boolean {
        val section = tvSection.text.trim().toString()
        if (section.isBlank()) {
            ToastUtil.show(this, "请选择工区");return false
        }
        val theme = inspectThemeTv.text.trim().toString()
        if (theme.isBlank()) {
            ToastUtil.show(this, "请输入巡检主题");return false
        }
        if(projectType==0){
            ToastUtil.show(baseContext, "请选择单位工程");return false
        }
        // Project name and mileage are required only for projectType 1 or 2, which are the types
        // that show those rows.
        if (projectType != 3) {
            if (subProjectId == 0) {
                ToastUtil.show(baseContext, "请选择工程名称");return false
            }
            if (tvMileage.text.toString().length == 0) {
                ToastUtil.show(baseContext, "请输入里程桩号");return false
            }
        }
        val danger = tvDanger.text.trim().toString()
        if (danger.isBlank()) {
            ToastUtil.show(this, "请选择隐患类型");return false
        }
        val inspectPeople = inspectPeopleTv.text.trim().toString()
        if (inspectPeople.isBlank()) {
            ToastUtil.show(this, "请选择巡检人");return false
        }
        val inspectTime = inspectTimeTv.text.trim().toString()
        if (inspectTime.isBlank()) {
            ToastUtil.show(this, "请选择巡检时间");return false
        }
        val content = etContent.text.trim().toString()
        if (content.isBlank()) {
            ToastUtil.show(this, "请输入巡检内容");return false
        }

        // Result 1 has no copy-to check, so its list may be empty.
        if (inspectionResultRb2.isChecked) {
            if (adapterFlexCsMan.data.size == 0) {
                ToastUtil.show(this, "请选择抄送人");return false
            }
        }
        // Result 3 requires the rectifier, the time, the requirement, the reviewer, at least one
        // copy-to person and the finish time.
        if (inspectionResultRb3.isChecked) {
            val rectificationMan = rectificationManTv.text.trim().toString()
            if (rectificationMan.isBlank()) {
                ToastUtil.show(this, "请选择整改人");return false
            }
            val changeTime = changeTimeTv.text.trim().toString()
            if (changeTime.isBlank()) {
                ToastUtil.show(this, "请选择整改时间");return false
            }
            val changeRequire = changeRequireTv.text.trim().toString()
            if (changeRequire.isBlank()) {
                ToastUtil.show(this, "请输入整改要求");return false
            }
            val reInspectionPerson = reInspectionPersonTv.text.trim().toString()
            if (reInspectionPerson.isBlank()) {
                ToastUtil.show(this, "请选择复检人");return false
            }
            if (adapterFlexCsPerson.data.size == 0) {
                ToastUtil.show(this, "请选择抄送人");return false
            }
            val reinspectionTime = reinspectionTimeTv.text.trim().toString()
            if (reinspectionTime.isBlank()) {
                ToastUtil.show(this, "请选择完成时间");return false
            }
        }
        return true
    }

    override fun updateTunnelSubUnit(list: List<QueryTunnelE>) {
        showProjectNameDialog()
    }

    override fun updateBridgeSubUnit(list: List<QueryBridgeE>) {
        showProjectNameDialog()
    }

    private fun showProjectNameDialog() {

        // The list passed to the update callbacks is not read here; the names come from the
        // presenter's stored list for projectType.
        val listName = mPresenter?.getSubProjectList(projectType) ?: emptyList()
        DialogUtil.showSinglePickDialog(this@DailyInspectionAddActivity, "选择工程名称", listName) { selStr, pos ->
            subPosition = pos
            tvProjectName.text = selStr
            subProjectId = mPresenter?.getSubProjectId(projectType, pos) ?: 0
            // The pile range depends on the sub-project, so a new pick clears the mileage, prefix
            // and stake.
            tvMileage.text = ""
            prefix = ""
            stake = ""
        }

    }

    private var inspection_item_number = ""
    private var csManIds = ""
    // Read once the activity has its context (a field initialiser runs before it has one).
    private val organIdDefault by lazy { DataHelper.getIntergerSF(baseContext, "permission_node_id") }
    private fun submit() {
        if (checkNotNull()) {
            // The risk flag is 1 when rbYes is checked and 0 otherwise.
            riskId = if (rbYes.isChecked) 1 else 0
            // If no result option is checked, resultId keeps its earlier value and csManIds keeps
            // whatever it already held.
            if (inspectionResultRb1.isChecked) {
                resultId = 1
                csManIds = getMutiData(adapterFlexCsMan)
            }
            if (inspectionResultRb2.isChecked) {
                resultId = 2
                csManIds = getMutiData(adapterFlexCsMan)
            }
            if (inspectionResultRb3.isChecked) {
                resultId = 3
                // For result 3 the ids of the person list go into the same csManIds field that
                // results 1 and 2 fill from the copy-to list.
                csManIds = getMutiData(adapterFlexCsPerson);

            }
            val theme = inspectThemeTv.text.trim().toString()
            val inspectTime = inspectTimeTv.text.trim().toString()
            val location = tvLocation.text.trim().toString()
            // RInspectionAdd takes position_x (longitude) first, then position_y (latitude).
            val latitude = lon.toString()
            val longitude = lat.toString()
            val content = etContent.text.trim().toString()
            val plan = etRemark.text.trim().toString()
            val changeTime = changeTimeTv.text.trim().toString()
            val changeRequire = changeRequireTv.text.trim().toString()
            val reinspectionTime = reinspectionTimeTv.text.trim().toString()
            // The displayed project name is sent along with subProjectId.
            val project = tvProjectName.text.toString()
            val add = RInspectionAdd(sectionId,
                    theme, dangerId, xjrId, inspectTime, location, latitude, longitude,
                    content, plan,
                    riskId, resultId, csManIds, zgrId, changeTime, changeRequire, fjrId, reinspectionTime, inspectionId,
                    inspectionId, organIdDefault, projectType, subProjectId, project, prefix, stake,
                    inspection_item_number = inspection_item_number)
            // The videos, the pictures and the request go to the presenter together; addSuccessful
            // is the View callback for a successful submission.
            mPresenter?.submit(adapterVideo.data, pictureList.data2, add);
        }
    }

    override fun addSuccessful() {
        // Screens that listen for this tag can refresh their inspection lists; the second event is
        // posted only when an id was passed in.
        EventBus.getDefault().post(EventBusObject(1), "update_inspection_list")
        if (inspectionId != 0) {
            EventBus.getDefault().post(EventBusObject(1), "toChoseDetail")
        }
        val layer = DialogUtil.showSuccess(this, null, "")
        layer.show()
        // After 2000 ms the success layer is dismissed and the activity finishes.
        timer = RxTimer();
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                layer.dismiss()
                killMyself()
            }
        })
    }

    override fun onDestroy() {
        // Location stops first, then the MapView is destroyed, and aMap is cleared after the base
        // class finishes.
        destroyLocate()
        myMapView.onDestroy()
        super.onDestroy()
        aMap = null
    }

    /**
     * Tells the base class that this screen uses EventBus.
     */
    override fun useEventBus() = true
}
