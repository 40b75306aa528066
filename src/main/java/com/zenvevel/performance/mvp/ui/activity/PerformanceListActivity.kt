/*
 * Shows a paged, filterable list of assessments of other people, with filters for organization,
 * year, quarter, assessment type and completion state. Filter values come first from the stored
 * permission node and intent extras, and later from pick dialogs or the organization chooser's
 * result. Most filter changes reset the completion filter and force a refresh. RefreshRecyclerView
 * callbacks drive paging: onRefresh and onLoadMore set page and call loadListData, which packs the
 * current filter state into an RPerformance for the presenter. The presenter answers through
 * updateData, updateCount or loadListError.
 */
package com.zenvevel.performance.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.performance.Entity.EPerformanceList
import com.zenvevel.performance.Entity.RPerformance
import com.zenvevel.performance.R
import com.zenvevel.performance.Utils
import com.zenvevel.performance.di.component.DaggerPerformanceListComponent
import com.zenvevel.performance.di.module.PerformanceListModule
import com.zenvevel.performance.mvp.contract.PerformanceListContract
import com.zenvevel.performance.mvp.presenter.PerformanceListPresenter
import com.zenvevel.performance.mvp.ui.adapter.AdapterPerformanceList
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.pf_activity_performance_list.*

/**
 * 考核他人列表页面
 */
class PerformanceListActivity : IBaseActivity<PerformanceListPresenter>(), PerformanceListContract.View
    , RefreshRecyclerView.OnRefreshCallBack
    , RefreshRecyclerView.OnLoadMoreCallBack
    , RefreshRecyclerView.OnItemClickCallBack {

    // Starts as the stored "permission_node_id" and is replaced by the "organId" extra or by the
    // organization picked in the chooser.
    var organId: Int = 0
    // 1-based quarter index, where 0 means no quarter; it is forced to 0 whenever assessmentType
    // is 1.
    var quarter: Int = 0
    var assessmentType: Int = 0
    // Set only from the "msg_ext" extra; otherwise it is sent as 0.
    var basic_id = 0
    // Holds the 0-based index picked in the completion-state dialog; other filter changes reset it
    // to 0.
    var isFinished = 0
    // Set true only after a completion state is picked; its negation becomes getData's second
    // argument.
    var isStateChange = false

    // Supplied by the component built in setupActivityComponent, which must run before initData
    // reads it.
    @Inject
    lateinit var mAdapter: AdapterPerformanceList

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPerformanceListComponent
                .builder()
                .appComponent(appComponent)
                .performanceListModule(PerformanceListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pf_activity_performance_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("绩效考核排名表")

        // The callback sets isManager on the adapter whenever the permission result arrives, so
        // the adapter may render before the flag is set.
        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.PerformanceBasic, PermissionOperateUtil.Action.SEEALL
        ) { isPermit -> mAdapter.isManager = isPermit }
        organId = DataHelper.getIntergerSF(baseContext, "permission_node_id")
        if (intent.hasExtra("organ")) {
            tvDepartment.text = intent.getStringExtra("organ")
            tvYear.text = intent.getStringExtra("year")
            organId = intent.getIntExtra("organId", organId)
            quarter = intent.getIntExtra("quarter", 0)
            assessmentType = intent.getIntExtra("type", 0)
            // Quarter and type are stored 1-based, with 0 meaning unset. For example, quarter 2
            // shows Utils.getQuarter()[1].
            if (quarter > 0){
                tvQuarter.text = Utils.getQuarter()[quarter - 1]
            }
            if (assessmentType > 0){
                tvType.text = Utils.getAssessmentType()[assessmentType - 1]
            }
            // Type 1 has no quarter, so the quarter is cleared and its selector hidden even if a
            // "quarter" extra was passed.
            if (assessmentType == 1){
                quarter = 0
                tvQuarter.text = ""
                layoutQuarter.visibility = View.GONE
            }
        }
        // When opened from a message, the filter bar is hidden; if parsing fails, basic_id stays 0
        // and the list still loads.
        if (intent.hasExtra("msg_ext")) {
            val str = intent.getStringExtra("msg_ext")
            layoutTop.visibility = View.GONE
            try {
                // The second comma-separated field of the message extension is the basic id
                basic_id = str!!.split(",")[1].toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // This activity is passed as the refresh, load-more and item-click callback, so listView
        // calls back into onRefresh, onLoadMore and onItemClick.
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, true, this)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    // The page is increased before the check, and pages are 0-based. With pageCount 3, pages 1 and
    // 2 load, and reaching page 3 shows no-more.
    override fun onLoadMore() {
        page += 1
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()

        }
    }

    fun btnClick(view: View) {
        // Cleared on every tap, so any filter other than the state picker makes the next request
        // pass true to getData.
        isStateChange = false
        val i = view.id
        if (i == R.id.btnDepartment) {
            // Request code 2020 is the one onActivityResult matches to read the chosen
            // organization.
            NavigateUtil.newIntent("/personnel/OrgChoose")
                ?.putExtra("organType", 0)?.navigation(this, 2020)
        } else if (i == R.id.btnType) {
            DialogUtil.showSinglePickDialog(this, "请选择考核类型", Utils.getAssessmentType(), { selStr, i ->
                tvType.text = selStr
                // The dialog index is 0-based, so picking the second entry stores type 2; any type
                // other than 1 restarts at quarter 1.
                assessmentType = i + 1
                if (assessmentType == 1){
                    quarter = 0
                    tvQuarter.text = ""
                    layoutQuarter.visibility = View.GONE
                }else{
                    quarter = 1
                    tvQuarter.text = "第一季度"
                    layoutQuarter.visibility = View.VISIBLE
                }
                isFinished = 0
                // Changing type, year, quarter or organization resets the completion filter to its
                // first status before refreshing.
                tvState.text = Utils.getAssessmentStatus()[0]
                listView.forceRefresh()
            })
        } else if (i == R.id.btnYear) {
            DialogUtil.showSinglePickDialog(this, "请选择年度",  Utils.getYears(),{ selStr, i ->
                tvYear.text = selStr
                isFinished = 0
                tvState.text = Utils.getAssessmentStatus()[0]
                listView.forceRefresh()
            })
        } else if (i == R.id.btnQuarter) {
            DialogUtil.showSinglePickDialog(this, "请选择季度", Utils.getQuarter(), { selStr, i ->
                tvQuarter.text = selStr
                // Converts the 0-based dialog index to the 1-based quarter sent in the request.
                quarter = i + 1
                isFinished = 0
                tvState.text = Utils.getAssessmentStatus()[0]
                listView.forceRefresh()
            })
        } else if (i == R.id.btnState) {
            DialogUtil.showSinglePickDialog(this, "是否已完成考评", Utils.getAssessmentStatus(), { selStr, i ->
                isStateChange = true
                tvState.text = selStr
                isFinished = i
                listView.forceRefresh()
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the chooser with data is handled, and only its first selected
        // organization is used.
        if (resultCode == Activity.RESULT_OK && requestCode == 2020 && data != null) {
            val list = data.getSerializableExtra("data") as ArrayList<OrgEntity?>?
            if (list != null) {
                val entity = list[0]
                tvDepartment.text = entity!!.node.organ
                organId = entity.node.organ_id
                isFinished = 0
                tvState.text = Utils.getAssessmentStatus()[0]
                listView.forceRefresh()
            }

        }
    }

    override fun updateData(data: NetListExt<EPerformanceList>) {
        // Stored so onLoadMore can stop once page reaches the total.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    // Fills the three summary counters reported by the presenter.
    override fun updateCount(count1: Int, count2: Int, count3: Int) {
        tvCount1.text = count1.toString()
        tvCount2.text = count2.toString()
        tvCount3.text = count3.toString()
    }

    override fun loadListData() {
        // Every request is rebuilt from the current fields and labels, so a filter change only
        // takes effect after the next refresh or load.
        mPresenter?.getData(
                RPerformance(
                        basic_id = basic_id,
                        quarter = quarter,
                        assessment_type = assessmentType,
                        year = tvYear.text.toString(),
                        field_total = 1,
                        node_id = organId,
                        page = page,
                        is_finished = isFinished),
                !isStateChange)
    }

    override fun onItemClick(position: Int) {
        // Permission is queried again on each tap, and the row is read inside the callback.
        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.PerformanceBasic, PermissionOperateUtil.Action.SEEALL
        ) { isPermit ->
            var assessor:Int=mAdapter.data[position].assessor_account_id_union

            // Without the SEEALL permission, only a row whose assessor_account_id_union equals the
            // stored "accountId" opens the detail screen; any other row shows a toast.
            if (!isPermit) {
                if (DataHelper.getIntergerSF(baseContext, "accountId")!=assessor) {
                    ToastUtil.show(baseContext, "您无权限查看明细")
                }else{
                    val intent = Intent(this, CheckByOtherDetailActivity::class.java)
                    intent.putExtra("id", mAdapter.data[position].assessor_id)
                    intent.putExtra("name", mAdapter.data[position].assessor_name)
                    launchActivity(intent)
                }
            }else{
                // With permission, any row opens the detail screen with its assessor id and name.
                val intent = Intent(this, CheckByOtherDetailActivity::class.java)
                intent.putExtra("id", mAdapter.data[position].assessor_id)
                intent.putExtra("name", mAdapter.data[position].assessor_name)
                launchActivity(intent)
            }

        }


    }
}
