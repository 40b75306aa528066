/*
 * Shows a paged list of maintenance records for leakage protection devices, filtered by repair
 * result, work area, device and date range. Each filter change stores its value in a field and
 * asks listView to refresh. loadListData then sends every current filter plus page to the
 * presenter. The presenter answers through setQueryIoTLeakageProtectMaintainSuc or loadListError.
 * The work-area and device pickers are built from presenter replies in updateOrgan and
 * setQueryIoTLeakageProtectSuc, and choosing a work area resets the device filter to all devices.
 */
package com.zenvevel.leakage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.leakage.R
import com.zenvevel.leakage.di.component.DaggerLeakageRepairComponent
import com.zenvevel.leakage.di.module.LeakageRepairModule
import com.zenvevel.leakage.entity.LeakageInfoEntity
import com.zenvevel.leakage.entity.LeakageMaintainEntity
import com.zenvevel.leakage.entity.OrganE
import com.zenvevel.leakage.mvp.contract.LeakageRepairContract
import com.zenvevel.leakage.mvp.presenter.LeakageRepairPresenter
import com.zenvevel.leakage.mvp.ui.adapter.AdapterLeakageRepair
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.leakage_activity_leakage_repair.*
import org.simple.eventbus.Subscriber
import java.util.Calendar
import javax.inject.Inject

/**
 * 漏保维保动态页面
 */
class LeakageRepairActivity : IBaseActivity<LeakageRepairPresenter>(),
    LeakageRepairContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var adapterLeakageRepair: AdapterLeakageRepair
    /**
     * Repair result filter, set directly from the picker position (0, 1 or 2) and sent unchanged
     * as a query parameter.
     */
    private var maintainIsScarp: Int = 0
    /**
     * Taken from the launching intent and sent as a string to both presenter queries; it is also
     * the root of the section dialog when the page is not project level.
     */
    private var organIdUnion: Int = 0
    /**
     * A value of 0 means all devices; it is set from the intent, from the device picker, or reset
     * to 0 when the work area changes.
     */
    private var protectId: Int = 0
    /**
     * A value of 0 means all work areas; it starts at 0 and is set only by the work-area pickers.
     */
    private var organId: Int = 0
    private var startTime: String = ""
    private var endTime: String = ""
    private var protectName: String = ""
    /**
     * Parallel to leakageIdList: the name at index i belongs to the id at index i, and index 0 is
     * always "全部设备" with id 0.
     */
    private var leakageNameList: MutableList<String> = mutableListOf()
    private var leakageIdList: MutableList<Int> = mutableListOf()

    companion object {
        // The extra keys written here must match the ones initData reads back.
        fun newsIntent(
            activity: Activity,
            organIdUnion: Int,
            protectName: String,
            protectId: Int
        ): Intent {
            val intent = Intent(activity, LeakageRepairActivity::class.java)
            intent.putExtra("organIdUnion", organIdUnion)
            intent.putExtra("protectName", protectName)
            intent.putExtra("protectId", protectId)
            return intent
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLeakageRepairComponent
            .builder()
            .appComponent(appComponent)
            .leakageRepairModule(LeakageRepairModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.leakage_activity_leakage_repair
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.leakage_protector_repair)
        organIdUnion = intent.getIntExtra("organIdUnion", 0)
        // protectName must be present; a missing extra makes the !! throw.
        protectName = intent.getStringExtra("protectName")!!
        protectId = intent.getIntExtra("protectId", 0)
        tvLeakageName.text = protectName
        // Default range: the last month up to today
        val calendar = Calendar.getInstance()
        endTime = calendar.time.toStr("yyyy-MM-dd")
        // Calendar clamps the day when going back one month, so a 31st becomes the 30th if the
        // previous month has 30 days.
        calendar.add(Calendar.MONTH, -1)
        startTime = calendar.time.toStr("yyyy-MM-dd")
        tvStartDate.text = startTime
        tvEndDate.text = endTime

        // The activity registers itself as the refresh, load-more and item-click callback.
        listView.init(
            LinearLayoutManager(this),
            adapterLeakageRepair,
            this,
            this,
            true,
            this
        )
        // The isOnce flag makes the reply fill the device lists and keep the passed device filter
        // without opening the picker.
        mPresenter?.queryIoTLeakageProtect(organIdUnion.toString(), organId, true)
    }

    fun btnClick(v: View) {
        when (v.id) {
            R.id.layoutType -> {
                val selStr = resources.getString(R.string.leakage_select_repair_result)
                val idTypeList = resources.getStringArray(R.array.leakage_repair_result).toList()
                DialogUtil.showSinglePickDialog(this, selStr, idTypeList,
                    object : DialogUtil.OnItemSelectedListener {
                        override fun onItemSelected(selStr: String, position: Int) {
                            // The position maps one to one onto maintainIsScarp; a position above
                            // 2 would leave the previous value.
                            when (position) {
                                0 ->
                                    maintainIsScarp = 0
                                1 ->
                                    maintainIsScarp = 1
                                2 ->
                                    maintainIsScarp = 2
                            }
                            tvType.text = selStr
                            listView.forceRefresh()
                        }
                    }
                )
            }
            R.id.layoutWorkArea -> {
                SectionUtil.showDialog(
                    this,
                    this,
                    false,
                    false,
                    0,
                    if (!mIsProjectLevel) organIdUnion else 0,
                    "",
                    true,
                    false
                ) { selStr: String, id: Int ->
                    tvWorkArea.text = selStr
                    organId = id
                    // A device chosen earlier may not belong to the new area, so the device filter
                    // goes back to all devices.
                    tvLeakageName.text = "全部设备"
                    protectId = 0
                    listView.forceRefresh()
                }

            }
            R.id.layoutLeakageName -> {
                // setQueryIoTLeakageProtectSuc shows the device picker when its isOnce argument is
                // false.
                mPresenter?.queryIoTLeakageProtect(organIdUnion.toString(), organId)
            }
            R.id.layoutRangeDate -> {
                val intent = Intent(this, DateChooseActivity::class.java)
                intent.putExtra("enableFuture", true)
                // The request code 1110 is the one matched in onActivityResult.
                startActivityForResult(intent, 1110)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result leaves the current date range unchanged.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == 1110) {
            // The result must carry a Pair under "data"; both ends are stored as their toString
            // forms.
            val pair = data?.getSerializableExtra("data") as Pair<*, *>
            startTime = pair.first.toString()
            endTime = pair.second.toString()
            tvStartDate.text = startTime
            tvEndDate.text = endTime
            listView.forceRefresh()
        }
    }

    override fun loadListData() {

        mPresenter?.queryIoTLeakageProtectMaintain(
            organIdUnion.toString(),
            organId,
            protectId,
            maintainIsScarp,
            startTime,
            endTime,
            page
        )
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Page 0 is the first page.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is incremented before the check. For example, with pageCount 3, pages 0, 1 and 2
        // load, then page becomes 3 and the list is marked as having no more items.
        page++
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    override fun onItemClick(position: Int) {
        // The cast assumes every adapter item is a LeakageMaintainEntity. The record page gets the
        // current device filter (0 for all devices) and the clicked item's maintain_id.
        val itemData = adapterLeakageRepair.data[position] as LeakageMaintainEntity
        launchActivity(
            LeakageRepairRecordActivity.newsIntent(
                this,
                protectId, itemData.maintain_id
            )
        )
    }

    override fun updateOrgan(data: List<OrganE>) {
        // Parent node names are comma separated; drop the first level and join the rest with "-"
        val optionsName = data.map { element ->
            val regionName = when {
                !element.organ_parent_node_name.isNullOrEmpty() -> {
                    if (element.organ_parent_node_name.contains(",")) {
                        val regionList = element.organ_parent_node_name.split(",")
                        buildString {
                            regionList.forEachIndexed { index, item ->
                                if (index > 0) {
                                    append(item)
                                    append("-")
                                }
                            }
                            deleteCharAt(this.length - 1)
                        }
                    } else {
                        element.organ_parent_node_name
                    }
                }
                else -> ""
            }
            regionName
        }.toMutableList()
        // The "all work areas" entry takes index 0, so picker position p maps to data[p - 1].
        optionsName.add(0, getString(R.string.leakage_all_work_area))
        DialogUtil.showSinglePickDialog(this, "", optionsName,
            object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    organId = if (position == 0) {
                        0
                    } else {
                        data[position - 1].organ_id
                    }
                    tvLeakageName.text = "全部设备"
                    protectId = 0
                    tvWorkArea.text = selStr
                    listView.forceRefresh()
                }
            })
    }

    override fun setQueryIoTLeakageProtectMaintainSuc(t: NetListExt<LeakageMaintainEntity>) {
        // pageCount is stored so onLoadMore can tell when the last page has been reached.
        pageCount = t.total_pages
        listView.notifyData(t.result)
    }

    override fun setQueryIoTLeakageProtectSuc(t: NetListExt<LeakageInfoEntity>, isOnce: Boolean) {
        // Both lists are rebuilt on every reply, so earlier entries never pile up.
        leakageNameList.clear()
        leakageIdList.clear()
        leakageNameList.add("全部设备")
        leakageIdList.add(0)
        for (data in t.result) {
            leakageNameList.add(data.leakage_protect_device_name)
            leakageIdList.add(data.leakage_protect_id)
        }
        // On the initial query only the lists are filled and the passed filter is kept. No picker
        // is shown.
        if (isOnce) {
            // When a device id came from the intent, the label set from protectName in initData is
            // kept.
            if (protectId == 0) tvLeakageName.text = "全部设备"
            return
        }
        DialogUtil.showSinglePickDialog(this, "", leakageNameList,
            object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    tvLeakageName.text = selStr
                    // The picker position indexes leakageIdList directly, and position 0 gives id
                    // 0 (all devices).
                    protectId = leakageIdList[position]
                    listView.forceRefresh()
                }
            })
    }

    /**
     * Any event with this tag reloads the list; the type argument is not used.
     */
    @Subscriber(tag = "upload_update_leakage_repair")
    private fun updateLeakageMaintainList(type: Int) {
        listView.forceRefresh()
    }

    /**
     * Returning true enables event bus registration, which the tagged subscriber above needs.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
