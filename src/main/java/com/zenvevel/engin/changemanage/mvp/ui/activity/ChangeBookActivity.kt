/*
 * Activity listing the change ledger page by page, filtered by organisation, approval state and a
 * date range. Each filter choice, whether it comes from a dialog, a returned activity result or an
 * event-bus tag, stores its value in a field and then calls listView.forceRefresh. loadListData
 * builds a RChangeLedger request from those fields plus the current page, the presenter fetches
 * it, and updateChangeLedger records the total page count and hands the rows to listView. Opening
 * a row first checks the query permission for the change ledger module.
 */
package com.zenvevel.engin.changemanage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.engin.R
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.zenvevel.engin.changemanage.di.component.DaggerChangeBookComponent
import com.zenvevel.engin.changemanage.di.module.ChangeBookModule
import com.zenvevel.engin.changemanage.mvp.contract.ChangeBookContract
import com.zenvevel.engin.changemanage.mvp.presenter.ChangeBookPresenter
import com.zenvevel.engin.changemanage.mvp.ui.adapter.AdapterChangeBook
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.engin_activity_change_book.*

import org.simple.eventbus.Subscriber

class ChangeBookActivity : IBaseActivity<ChangeBookPresenter>(), ChangeBookContract.View,RefreshRecyclerView.OnRefreshCallBack,
        RefreshRecyclerView.OnLoadMoreCallBack,RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var adapterChangeBook: AdapterChangeBook

    /**
     * The starting organisation value comes from ProjectUtil.initProjectOption1 in initData and is
     * replaced by each later project choice.
     */
    private var organNodes = "" //组织id
    private var approvalState = 0 //审批状态
    private var startTime = ""
    private var endTime = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangeBookComponent.builder().appComponent(appComponent).changeBookModule(ChangeBookModule(this)).build().inject(this)
    }


    override fun initView(savedInstanceState: Bundle?) = R.layout.engin_activity_change_book

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.change_book)

        organNodes=ProjectUtil.initProjectOption1(this,tvProject,layoutProject,ivArrowRight1,false,false,mIsProjectLevel)

        listView.init(LinearLayoutManager(this), adapterChangeBook, this,this,true,this)

    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.layoutProject -> {
                ProjectUtil.showDialog(this, this,false,false, 0, mBaseOrganId) { name, id ->
                    tvProject.text = name
                    // Picking the all-projects label sends mBaseOrganId instead of the chosen
                    // item's id.
                    organNodes = if (name == "全部项目") mBaseOrganId else id.toString()
                    listView.forceRefresh()
                }
            }
            R.id.layoutState -> {//选择状态
                DialogUtil.showSingleLoopDialog(this, "", resources.getStringArray(R.array.approval_status).toMutableList()) { name, po ->
                    tvState.text = name
                    // Dialog position 0 maps to 0 and any other position p maps to p + 1, so the
                    // second entry (po = 1) sends 2 and the value 1 is never sent.
                    approvalState = if (po == 0) {
                        0
                    } else {
                        po + 1
                    }
                    listView.forceRefresh()
                }
            }
            R.id.layoutDate -> {//选择时间
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 1102)
            }
        }
    }

    override fun onItemClick(position: Int) {
        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.ChangeBook,
                PermissionOperateUtil.Action.QUERY) { b ->
            if (b) {
                // The detail opens only when the permission check passes, and the clicked row's
                // parameter_id goes in the id extra.
                launchActivity(Intent(this, ChangeDetailActivity::class.java).putExtra("id", adapterChangeBook.data[position].parameter_id))
            }
        }
    }

    override fun onRefresh() {
        page=0
        loadListData()
    }

    override fun onLoadMore() {
        page+=1
        // page is incremented before the check: with pageCount 3, pages 0, 1 and 2 load, and the
        // next call moves page to 3 and marks the list as having no more.
        if (page<pageCount)loadListData() else listView.setNoMore()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored, as is a null data intent.
        if (resultCode != Activity.RESULT_OK) return
        if (data != null) {
            when (requestCode) {
            2001->{//切换单位
                // A missing extra returns early, and only the first organisation in the list is
                // used.
                val organData = data.getSerializableExtra("data") as ArrayList<OrgEntity>? ?: return
                organData[0].let {
                    tvProject.text=it.node.organ
                    organNodes=it.node.organ_id.toString()
                    listView.forceRefresh()
                }
            }
            1102 -> {//选择时间
                val date = data.getSerializableExtra("data") as Pair<*, *>
                startTime = date.first.toString()
                // A single-day choice (first equal to second) leaves endTime empty, so the label
                // shows only the start date, while a range shows the start, the separator and the
                // end.
                endTime = if (date.first!=date.second) date.second.toString() else ""

                tvDate.text = "${startTime}${if (endTime!="") "至$endTime" else ""}"
                listView.forceRefresh()
            }
        }

        }
    }

    override fun loadListData() {
        mPresenter?.queryChangeParameterParameterList(RequestChange.RChangeLedger(organNodes,approvalState,
                startTime,endTime,page))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun updateChangeLedger(listExt: NetListExt<EntityChange.ChangeLedgerE>) {
        // total_pages is kept so that onLoadMore knows when to stop.
        pageCount=listExt.total_pages

        listView.notifyData(listExt.result)

    }

    /**
     * Event-bus refresh for change approval, and the index payload is not used.
     */
    @Subscriber(tag = "change_approval")
    private fun refreshList(index: Int) {
        listView.forceRefresh()
    }

    /**
     * The same refresh, triggered by the change update state tag.
     */
    @Subscriber(tag = "change_update_state")
    private fun refreshList1(index: Int) {
        listView.forceRefresh()
    }


    override fun useEventBus() = true
    override fun needJudgmentLevel() = true


}
