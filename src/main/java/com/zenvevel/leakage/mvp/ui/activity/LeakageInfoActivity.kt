/*
 * Shows a paged list of leakage protectors for one project, filtered by work area, and lets the
 * user add a device, report a repair or switch a device on or off. initData reads the project from
 * the intent extras that newsIntent writes, then binds the RefreshRecyclerView to the injected
 * adapter, with this activity as the refresh, load-more and click callbacks. Each refresh or
 * load-more goes through loadListData to the presenter, which answers with
 * setQueryIoTLeakageProtectSuc or loadListError. workAreaId is the shared filter: the section
 * dialog, onActivityResult and updateOrgan each set it and then force a refresh, so the next query
 * uses it.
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
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.leakage.R
import com.zenvevel.leakage.di.component.DaggerLeakageInfoComponent
import com.zenvevel.leakage.di.module.LeakageInfoModule
import com.zenvevel.leakage.entity.LeakageInfoEntity
import com.zenvevel.leakage.entity.OrganE
import com.zenvevel.leakage.mvp.contract.LeakageInfoContract
import com.zenvevel.leakage.mvp.presenter.LeakageInfoPresenter
import com.zenvevel.leakage.mvp.ui.adapter.AdapterLeakageInfo
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.leakage_activity_leakage_info.*

import org.simple.eventbus.Subscriber

class LeakageInfoActivity : IBaseActivity<LeakageInfoPresenter>(), LeakageInfoContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack,
    RefreshRecyclerView.OnItemChildClickCallBack {
    /**
     * Filled by the inject call in setupActivityComponent; initData uses it, so injection must
     * come first.
     */
    @Inject
    lateinit var adapterLeakageInfo: AdapterLeakageInfo
    /**
     * Read from the "organIdUnion" extra, 0 when absent, and sent to the presenter as a string.
     */
    private var projectId:Int=0
    /**
     * 0 means no work-area filter, which is what picking position 0 in updateOrgan sets.
     */
    private var workAreaId:Int=0
    /**
     * Run-state codes sent to setLeakageProtect; a row whose state is 2 is offered enabling (1),
     * any other state is offered disabling (2).
     */
    var typeDeviceNormal = 1//启用设备
    var typeDeviceDisable = 2//停用设备
    private var typeDeviceException = 3//异常设备

    private var projectName:String=""
    companion object
    {
        // The extra keys must match the ones initData reads.
        fun newsIntent(activity: Activity, organIdUnion:Int , projectName:String): Intent
        {
            val intent= Intent(activity, LeakageInfoActivity::class.java)
            intent.putExtra("organIdUnion",organIdUnion)
            intent.putExtra("projectName",projectName)
            return intent
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLeakageInfoComponent
            .builder()
            .appComponent(appComponent)
            .leakageInfoModule(LeakageInfoModule(this))
            .build()
            .inject(this)
    }
    override fun useEventBus(): Boolean {
        return true
    }
    override fun needJudgmentLevel(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.leakage_activity_leakage_info
    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.leakage_protector_information)
        projectId=intent.getIntExtra("organIdUnion",0)
        projectName=intent.getStringExtra("projectName")?:""
        // The add button and the adapter both follow the same level flag, so hidden actions stay
        // hidden in rows too.
        if (!mIsProjectLevel) {
            ivAdd.visibility = View.GONE
        }
        adapterLeakageInfo.setProjectLevel(mIsProjectLevel)
        // enableLoadMore lets onLoadMore fire when the list end is reached.
        listView.init(
            LinearLayoutManager(this), adapterLeakageInfo,
            this, this, enableLoadMore = true, onItemClickCallBack = this,
            onItemChildClickCallBack = this
        )
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.layoutProject -> {
                // Outside project level the dialog is scoped to projectId, otherwise 0 is passed;
                // the callback gives the chosen name and id.
                SectionUtil.showDialog(this,this,false,false,0,if(!mIsProjectLevel) projectId else 0,"",true,true)
                { s, i ->
                    tvProject.text=s
                    workAreaId=i
                    listView.forceRefresh()
                }
            }
            R.id.ivAdd -> {
                // The add screen opens only when the callback reports the upload permission as
                // granted.
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.LeakageProtector, PermissionOperateUtil.Action.UPLOAD, false, true
                ) {
                    if(it){
                        launchActivity(LeakageAddActivity.newsIntent(this@LeakageInfoActivity,null,projectId,projectName,"add"))
                    }
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode==Activity.RESULT_OK) {
            when (requestCode) {
                // Takes the selected organs as a serialized list and uses only its first element.
                2001 -> if (data != null) {

                    data.getSerializableExtra("data")?.let {
                        val list = it as ArrayList<*>
                        if(list!=null){
                            val entity = list[0] as OrgEntity
                            workAreaId=entity.node.organ_id
                            tvProject.text = entity.node.organ
                            listView.forceRefresh()
                        }
                    }
                }
            }
        }
    }

    override fun loadListData() {
        // page is zero-based and is set by onRefresh and onLoadMore before this runs.
        mPresenter?.queryIoTLeakageProtect(projectId.toString(),workAreaId, page)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // A refresh always restarts from the first page.
        page = 0
        loadListData()
    }

    /**
     * page is raised before the check, so with pageCount 3 the pages 0, 1 and 2 load, and when
     * page becomes 3 no request is made.
     */
    override fun onLoadMore() {
        page++
        if (page < pageCount) loadListData() else listView.setNoMore()
    }

    override fun onItemClick(position: Int) {
        val item= adapterLeakageInfo.data[position] as LeakageInfoEntity
        // The detail screen gets the device id plus the project id as a string and its name.
        launchActivity(LeakageDetailActivity.newsIntent(this,item.leakage_protect_id,projectId.toString(),projectName))
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        val item= adapterLeakageInfo.data[position] as LeakageInfoEntity
        when (clickId) {
            // Repair reporting needs upload permission on the maintenance module and opens the
            // repair form in "add" mode for this device.
            R.id.tvRepair ->{//报修
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.IoTLeakageProtectMaintain, PermissionOperateUtil.Action.UPLOAD, false, true
                ) {
                    if(it){
                        launchActivity(
                            LeakageRepairAddActivity.newsIntent(
                                this,
                                projectId,
                                0,
                                item.leakage_protect_id,
                                null,
                                type = "add"
                            )
                        )

                    }
                }
            }
            // The switch needs update permission; on denial or when the dialog's second button is
            // chosen, the row is redrawn from its unchanged item so the switch shows the stored
            // state again.
            R.id.switchState -> {//启用或停用设备
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.LeakageProtector, PermissionOperateUtil.Action.UPDATE, false, true
                ) {
                    if(it){
                        if (item.leakage_protect_run_state == 2) {
                            DialogUtil.showDialog(this, getString(R.string.leakage_to_enable_the_device_or_not), DialogUtil.ConfirmListener {
                                mPresenter?.setLeakageProtect(item.leakage_protect_id,typeDeviceNormal,item,position)
                            }, DialogUtil.ConfirmListener {
                                adapterLeakageInfo.notifyItemChanged(position)
                            }, R.string.leakage_yes, R.string.leakage_no)
                        } else {
                            DialogUtil.showDialog(this, getString(R.string.leakage_to_disable_the_device_or_not), DialogUtil.ConfirmListener {
                                mPresenter?.setLeakageProtect(item.leakage_protect_id,typeDeviceDisable,item,position)
                            }, DialogUtil.ConfirmListener {
                                adapterLeakageInfo.notifyItemChanged(position)
                            }, R.string.leakage_yes, R.string.leakage_no)
                        }
                    }else{
                        adapterLeakageInfo.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * Builds picker labels with "all work areas" at index 0, so dialog position p maps to
     * organs[p-1].
     */
    override fun updateOrgan(organs: List<OrganE>) {
        val data = ArrayList<String>()
        data.add(getString(R.string.leakage_all_work_area))
        organs.forEach {
            data.add(
                if (!it.organ_parent_node_name.isNullOrEmpty()) {
                    // A comma-separated parent path drops its first segment and joins the rest
                    // with "-": "A,B,C" becomes "B-C".
                    if (it.organ_parent_node_name.contains(",")) {
                        val array = it.organ_parent_node_name.split(",")
                        val sbBuilder = StringBuilder()
                        for (i in array.indices) {
                            if (i > 0) {
                                sbBuilder.append(array[i]).append("-")
                            }
                        }
                        // The comma check guarantees at least one "-" was appended, so there is
                        // always a trailing dash to remove.
                        sbBuilder.deleteCharAt(sbBuilder.length - 1)
                        sbBuilder.toString()
                    } else it.organ_parent_node_name
                } else ""
            )
        }
        DialogUtil.showSinglePickDialog(this, "", data, DialogUtil.OnItemSelectedListener { selStr, position ->
            workAreaId = if (position == 0) 0
            else organs[position - 1].organ_id
            tvProject.text=selStr
            listView.forceRefresh()
        })
    }


    override fun setQueryIoTLeakageProtectSuc(t: NetListExt<LeakageInfoEntity>) {
        // Stores total_pages as the bound that onLoadMore checks against.
        pageCount=t.total_pages
        listView.notifyData(t.result)
    }
    /**
     * Called after the state change succeeds; updates the in-memory item so the redrawn row shows
     * the new state.
     */
    override fun setIoTLeakageProtectSuc(protectRunState:Int,item: LeakageInfoEntity,position:Int) {
        item.leakage_protect_run_state=protectRunState
        adapterLeakageInfo.notifyItemChanged(position)
    }

    /**
     * Any event with this tag reloads the list; the type value is not used.
     */
    @Subscriber(tag = "upload_update_leakage_info")
    private fun updateLeakageInfoList(type: Int) {
        listView.forceRefresh()
    }

    /**
     * A repair event closes this screen.
     */
    @Subscriber(tag = "upload_update_leakage_repair")
    private fun updateLeakageInfoRepair(type: Int) {
        killMyself()
    }
}
