/*
 * Shows a paged list of leakage protector warnings, filtered by work area, warning type, device
 * IMEI and date range. The filters live in mutable fields. Each picker updates a field and its
 * label, then calls listView.forceRefresh, so the next loadListData sends every current filter to
 * the presenter. The presenter replies through setQueryIoTLeakageProtectCaveatSuc, which stores
 * the page count and hands rows to the list. Choosing a device takes two steps: a click asks the
 * presenter for devices, and the reply builds the pick dialog.
 */
package com.zenvevel.leakage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.leakage.R
import com.zenvevel.leakage.di.component.DaggerLeakageWarnComponent
import com.zenvevel.leakage.di.module.LeakageWarnModule
import com.zenvevel.leakage.entity.LeakageInfoEntity
import com.zenvevel.leakage.entity.LeakageWarnCaveatEntity
import com.zenvevel.leakage.entity.OrganE
import com.zenvevel.leakage.mvp.contract.LeakageWarnContract
import com.zenvevel.leakage.mvp.presenter.LeakageWarnPresenter
import com.zenvevel.leakage.mvp.ui.adapter.AdapterLeakageWarn
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.leakage_activity_leakage_warn.*
import org.simple.eventbus.Subscriber
import java.util.Calendar
import javax.inject.Inject

class LeakageWarnActivity : IBaseActivity<LeakageWarnPresenter>(), LeakageWarnContract.View
    , RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack
    , RefreshRecyclerView.OnItemClickCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    override fun needJudgmentLevel(): Boolean = true

    companion object {
        /**
         * These extra keys must match the ones initData reads. msgType is not put here, so an
         * intent from this factory reads msgType 0 and must carry a non-null name and IMEI.
         */
        fun newsIntent(activity: Activity, organIdUnion: Int, protectName: String, protectImei: String) = Intent(activity, LeakageWarnActivity::class.java).apply {
            putExtra("organIdUnion", organIdUnion)
            putExtra("protectName", protectName)
            putExtra("protectImei", protectImei)
        }
    }

    @Inject
    lateinit var adapterLeakageWarn: AdapterLeakageWarn
    // Filled from the organIdUnion extra and sent as a string to both presenter queries.
    private var projectId: Int = 0
    // 0 stands for the all-work-areas entry, which is position 0 in updateOrgan's dialog.
    private var workAreaId = 0
    // Only the values 0, 1 and 2 are set here, from the first three positions of the type dialog.
    private var caveatType = 0
    // Reset to "" whenever the all-devices label is shown, so a device filter never outlives a
    // work-area change.
    private var caveatImei = ""
    // Both dates use the yyyy-MM-dd format, whether set in initData or returned by the date
    // chooser.
    private var startTime = ""
    private var endTime = ""
    // When nonzero, the screen starts with no device preselected and ignores the name and IMEI
    // extras.
    private var msgType = 0
    private var protectName = ""
    // leakageNameList and leakageImeiList are index-aligned, so a dialog position picks the IMEI
    // at the same index.
    private var leakageNameList: MutableList<String> = mutableListOf()
    private var leakageImeiList: MutableList<String> = mutableListOf()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLeakageWarnComponent.builder()
                .appComponent(appComponent)
                .leakageWarnModule(LeakageWarnModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.leakage_activity_leakage_warn

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.leakage_protector_warning)
        projectId = intent.getIntExtra("organIdUnion", 0)
        msgType = intent.getIntExtra("msgType",0)
        if (msgType == 0){
            // The !! means a msgType-0 launch without these extras throws here.
            protectName = intent.getStringExtra("protectName")!!
            caveatImei = intent.getStringExtra("protectImei")!!
            tvLeakageName.text = protectName
        }else{
            tvLeakageName.text = "全部设备"
        }

        adapterLeakageWarn.setProjectLevel(mIsProjectLevel)

        // The default range is today back to the same day one month earlier. Calendar clamps the
        // day of month when the earlier month is shorter.
        val cal: Calendar = Calendar.getInstance()
        endTime = cal.time.toStr("yyyy-MM-dd")
        cal.add(Calendar.MONTH, -1)
        startTime = cal.time.toStr("yyyy-MM-dd")
        tvStartDate.text = startTime
        tvEndDate.text = endTime

        listView.init(LinearLayoutManager(this), adapterLeakageWarn, this, this, true, this, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are dropped for every request code.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 1110) {
            // The result must carry a Pair under "data". If the result has no Intent, the cast
            // throws.
            val (first, second) = data?.getSerializableExtra("data") as Pair<*, *>
            startTime = first.toString()
            endTime = second.toString()
            tvStartDate.text = startTime
            tvEndDate.text = endTime
            listView.forceRefresh()
        }
    }

    override fun loadListData() {
        // page and pageCount are inherited fields, updated by onRefresh, onLoadMore and the
        // success callback.
        mPresenter?.queryIoTLeakageProtectCaveat(projectId.toString(), workAreaId, caveatType, caveatImei, startTime, endTime, page)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Pages are counted from 0, so a refresh always asks for the first page again.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // With pageCount 3, pages 0, 1 and 2 load. The next load-more raises page to 3, which
        // fails the check, so setNoMore is called.
        page++
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    override fun onItemClick(position: Int) {
        val entity = adapterLeakageWarn.data[position]
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        val entity = adapterLeakageWarn.data[position]
        when (clickId) {
            R.id.tvRepair -> {
                // The callback gets true only when the repair-upload permission is granted. The
                // repair screen then opens with this warning's leakage_protect_id in "add" mode.
                PermissionOperateUtil.queryPermission(this.baseContext, PermissionOperateUtil.ModuleParentEng.IoTLeakageProtectMaintain
                        , PermissionOperateUtil.Action.UPLOAD, needJudge = false, needTip = true) {
                    if (it) launchActivity(LeakageRepairAddActivity.newsIntent(this, projectId, 0, entity.leakage_protect_id, null, "add"))
                }
            }
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.layoutType -> {
                DialogUtil.showSinglePickDialog(this, getString(R.string.leakage_select_warning_type),
                        resources.getStringArray(R.array.leakage_warning_type).toList(), object : DialogUtil.OnItemSelectedListener{
                    override fun onItemSelected(selStr: String, position: Int) {
                        // Positions past 2 keep the current caveatType, so the label can change
                        // without changing the filter.
                        caveatType = when(position){
                            0 -> 0
                            1 -> 1
                            2 -> 2
                            else -> caveatType
                        }
                        tvType.text = selStr
                        listView.forceRefresh()
                    }
                })
            }
            R.id.layoutWorkArea -> {
                // The section tree is rooted at projectId only when the user is not at project
                // level. Otherwise 0 is passed.
                SectionUtil.showDialog(this, this, organ_node = if (!mIsProjectLevel) projectId else 0) { nodeName, nodeId ->
                    tvWorkArea.text = nodeName
                    workAreaId = nodeId
                    // The device list depends on workAreaId, so any chosen device is cleared here.
                    tvLeakageName.text = "全部设备"
                    caveatImei = ""
                    listView.forceRefresh()
                }
            }
            R.id.layoutLeakageName -> {

                // Devices are fetched again on every tap, using the current project and work area.
                // The reply arrives in setQueryIoTLeakageProtectSuc.
                mPresenter?.queryIoTLeakageProtect(projectId.toString(),workAreaId)

            }
            R.id.layoutRangeDate -> {
                val intent = Intent(this, DateChooseActivity::class.java)
                intent.putExtra("enableFuture", true)
                // 1110 must match the request code checked in onActivityResult.
                startActivityForResult(intent, 1110)
            }

        }
    }

    override fun updateOrgan(organs: List<OrganE>) {
        // Index 0 holds the all-work-areas label, so dialog position p maps to organs[p - 1].
        val list = mutableListOf<String>()
        list.add(getString(R.string.leakage_all_work_area))
        organs.forEach {
            list.add(when {
                //组织节点名称为空时，显示为“”
                it.organ_parent_node_name.isNullOrEmpty() -> ""
                //不包含","，直接获取
                it.organ_parent_node_name?.contains(",") == false -> it.organ_parent_node_name!!
                //包含","，去掉第一级，其余用"-"连接显示
                else -> {
                    // For "A,B,C", the segments after the first give "B-C-". Removing the last
                    // character gives "B-C". The comma check guarantees at least one dash, so
                    // there is always a character to remove.
                    val stringBuilder = StringBuilder()
                    it.organ_parent_node_name!!.split(",").forEachIndexed { index, s ->
                        if (index > 0) {
                            stringBuilder.append(s).append("-")
                        }
                    }
                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                    stringBuilder.toString()
                }
            })
        }
        DialogUtil.showSinglePickDialog(this, "", list, object : DialogUtil.OnItemSelectedListener {
            override fun onItemSelected(selStr: String, position: Int) {
                // Position 0 clears the work-area filter. Any other position takes the organ_id of
                // the matching organ.
                workAreaId = if (position == 0) 0 else organs[position - 1].organ_id
                tvLeakageName.text = "全部设备"
                caveatImei = ""
                tvWorkArea.text = selStr
                listView.forceRefresh()
            }
        })
    }

    override fun setQueryIoTLeakageProtectCaveatSuc(t: NetListExt<LeakageWarnCaveatEntity>) {
        // total_pages is stored for onLoadMore's bounds check before the rows reach the list.
        pageCount = t.total_pages
        listView.notifyData(t.result)
    }

    override fun setQueryIoTLeakageProtectSuc(t: NetListExt<LeakageInfoEntity>) {
        // The lists are rebuilt on every reply, so repeated taps don't add duplicates. Index 0 is
        // kept for the all-devices entry paired with "".
        leakageNameList.clear()
        leakageImeiList.clear()
        leakageNameList.add("全部设备")
        leakageImeiList.add("")
        t.result.forEach {
            leakageNameList.add(it.leakage_protect_device_name)
            leakageImeiList.add(it.leakage_protect_device_imei)
        }
        DialogUtil.showSinglePickDialog(this, "", leakageNameList, object : DialogUtil.OnItemSelectedListener {
            override fun onItemSelected(selStr: String, position: Int) {
                tvLeakageName.text = selStr
                caveatImei = leakageImeiList[position]
                listView.forceRefresh()
            }
        })
    }

    // Any event posted with this tag closes the screen. The type value is not used.
    @Subscriber(tag = "upload_update_leakage_repair")
    private fun updateLeakageMaintainList(type: Int) {
        // 关闭页面
        killMyself()
    }

    override fun useEventBus(): Boolean = true

}
