/*
 * Shows a paged list of repair records for one maintainId, loading each page through the
 * presenter. Tapping a record's edit icon opens LeakageRepairAddActivity in edit mode once an
 * update-permission check passes. Refresh resets page to 0, and load-more advances page until it
 * reaches the total page count from the last successful query. When the add/edit screen posts
 * "upload_update_leakage_repair", this screen finishes instead of reloading.
 */
package com.zenvevel.leakage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.leakage.R
import com.zenvevel.leakage.di.component.DaggerLeakageRepairRecordComponent
import com.zenvevel.leakage.di.module.LeakageRepairRecordModule
import com.zenvevel.leakage.entity.LeakageMaintainEntity
import com.zenvevel.leakage.mvp.contract.LeakageRepairRecordContract
import com.zenvevel.leakage.mvp.presenter.LeakageRepairRecordPresenter
import com.zenvevel.leakage.mvp.ui.adapter.AdapterRepairRecord
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.leakage_activity_leakage_repair_record.*
import org.simple.eventbus.Subscriber

/**
 * 维修记录
 */
class LeakageRepairRecordActivity: IBaseActivity<LeakageRepairRecordPresenter>(), LeakageRepairRecordContract.View,RefreshRecyclerView.OnRefreshCallBack,RefreshRecyclerView.OnLoadMoreCallBack,RefreshRecyclerView.OnItemChildClickCallBack {

    companion object{
        /**
         * Stores the two values under the extra keys initData reads, both defaulting to 0 when
         * absent.
         */
        fun newsIntent(activity: Activity,organIdUnion:Int,maintainId:Int): Intent {
            val intent = Intent(activity, LeakageRepairRecordActivity::class.java)
            intent.putExtra("organIdUnion",organIdUnion)
            intent.putExtra("maintainId",maintainId)
            return intent
        }
    }

    @Inject
    lateinit var adapterRepairRecord:AdapterRepairRecord
    private var maintainId = 0
    private var projectId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLeakageRepairRecordComponent.builder()
                .appComponent(appComponent)
                .leakageRepairRecordModule(LeakageRepairRecordModule(this))
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?)= R.layout.leakage_activity_leakage_repair_record

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.leakage_protector_repair_record)
        projectId = intent.getIntExtra("organIdUnion",0)
        maintainId = intent.getIntExtra("maintainId",0)
        adapterRepairRecord.setProjectLevel(mIsProjectLevel)
        // Registers this activity as the list's refresh, load-more and item-child-click callback,
        // tying the three overrides below to the list widget.
        listView.init(LinearLayoutManager(this),adapterRepairRecord,this,this,true,null,this)
    }

    override fun loadListData() {
        // The first argument is fixed at 0, and page is the counter that onRefresh and onLoadMore
        // maintain.
        mPresenter?.queryIoTLeakageProtectMaintain(0,maintainId,page)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // For example, with pageCount 3 the pages 1 and 2 load, and the next attempt makes page 3
        // and only marks the list as having no more.
        page += 1
        if (page < pageCount){
            loadListData()
        }else{
            listView.setNoMore()
        }
    }

    //编辑操作
    override fun onItemChildClick(position: Int, clickId: Int) {
        when(clickId){
            R.id.ivEdit->{
                // Edit opens only if the UPDATE permission for the maintenance module is granted.
                // The tapped entity and its leakage_protect_id are passed so the form starts
                // filled.
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.IoTLeakageProtectMaintain, PermissionOperateUtil.Action.UPDATE, false, true) { hasPermission ->
                    if (hasPermission) {
                        val leakageMaintainEntity = adapterRepairRecord.getData()[position] as LeakageMaintainEntity
                        launchActivity(LeakageRepairAddActivity.newsIntent(this,projectId,leakageMaintainEntity.maintain_id,leakageMaintainEntity.leakage_protect_id,leakageMaintainEntity,"edit"))
                    }
                }
            }
        }
    }

    override fun setQueryIoTLeakageProtectMaintainSuc(t: NetListExt<LeakageMaintainEntity>) {
        // The server's total page count becomes the limit onLoadMore checks before requesting
        // another page.
        pageCount = t.total_pages
        listView.notifyData(t.result)
    }

    /**
     * Finishes this list when the add/edit screen reports a successful save, so the list is closed
     * rather than refreshed in place.
     */
    @Subscriber(tag = "upload_update_leakage_repair")
    private fun updateLeakageMaintainList(type: Int){
        killMyself()
    }

    override fun useEventBus() = true
    override fun needJudgmentLevel() = true
}
