/*
 * Shows a paged list of other-department performance records, filtered by year, assessment type
 * and quarter, on top of IBaseFragment and a RefreshRecyclerView. onLazyLoad wires the list and
 * either refreshes at once when basic_id is set or first fetches a default assessment to choose
 * the type and quarter filters. Refresh and load-more both go through loadListData to the
 * presenter, which answers through updateData or loadListError; these keep page and pageCount in
 * step. The filter dialogs and an event-bus tag change the filter fields and force a reload, and
 * row taps open detail or check screens.
 */
package com.zenvevel.performance.mvp.ui.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.performance.Entity
import com.zenvevel.performance.R
import com.zenvevel.performance.Utils
import com.zenvevel.performance.di.component.DaggerCheckByOtherListComponent
import com.zenvevel.performance.di.module.CheckByOtherListModule
import com.zenvevel.performance.mvp.contract.CheckByOtherListContract
import com.zenvevel.performance.mvp.presenter.CheckByOtherListPresenter
import com.zenvevel.performance.mvp.ui.adapter.AdapterPerformanceList
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.pf_activity_check_by_other_list.*

import org.simple.eventbus.Subscriber

/**
 * 他部门对应列表： 输入 年份，季度，考核类型
 */
class CheckByOtherListActivity : IBaseFragment<CheckByOtherListPresenter>(), CheckByOtherListContract.View
    , RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemChildClickCallBack
    , RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, View.OnClickListener {

    @Inject
    lateinit var mAdapter: AdapterPerformanceList

    var organId = 0
    // 1 is the type without quarters (quarter kept at 0, quarter row hidden); 2 is the quarterly
    // type.
    var assessmentType = 0
    // 1-based quarter number; 0 means no quarter.
    var quarter = 0
    // When nonzero, onLazyLoad skips the default-assessment lookup and refreshes straight away; it
    // is also sent as basic_id in every request.
    var basic_id = 0

    companion object {
        fun newInstance() = CheckByOtherListActivity()
    }

    // Returning true registers this screen with the event bus, so the subscriber below receives
    // posts.
    override fun useEventBus(): Boolean {
        return true
    }

    // Any post with this tag reloads the list; the type argument is not used.
    @Subscriber(tag = "update_check_other_list")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }

    override fun initView() = R.layout.pf_activity_check_by_other_list

    override fun onLazyLoad() {
        organId = DataHelper.getIntergerSF(context, "permission_node_id")
        // The default year is the first entry of Utils.getYears().
        tvYear.text = Utils.getYears()[0].toString()
        listView.init(LinearLayoutManager(context), mAdapter, this, this, false, this, this)
        if (basic_id != 0) {
            listView.forceRefresh()
        } else {
            // A null result or basic_type 0 or 1 selects type 1 with no quarter; any other
            // basic_type selects type 2 and takes its quarter. For example, basic_type 2 and
            // basic_quarter 3 give assessmentType 2, quarter 3 and the label
            // Utils.getQuarter()[2].
            Utils.getAssessmentDefault(context!!, this) {
                if (it == null || it.basic_type == 1 || it.basic_type == 0) {
                    tvType.text = Utils.getAssessmentType()[0]
                    assessmentType = 1
                    quarter = 0
                    tvQuarter.text = ""
                } else {
                    tvType.text = Utils.getAssessmentType()[1]
                    assessmentType = 2
                    quarter = it.basic_quarter
                    // Quarters are 1-based, so basic_quarter must lie between 1 and the size of
                    // Utils.getQuarter(); 0 would index -1.
                    tvQuarter.text = Utils.getQuarter()[quarter - 1]
                }
                if (assessmentType == 1) {
                    layoutOption2.visibility = View.GONE
                } else {
                    layoutOption2.visibility = View.VISIBLE
                }
                listView.forceRefresh()
            }
        }
        btnType.setOnClickListener(this)
        btnYear.setOnClickListener(this)
        btnQuarter.setOnClickListener(this)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCheckByOtherListComponent.builder().appComponent(appComponent).checkByOtherListModule(CheckByOtherListModule(this)).build().inject(this)
    }

    // The year is read back from the tvYear label, so that label holds the year filter; state 1
    // and type 3 are fixed for this list.
    override fun loadListData() {
        mPresenter?.getData(Entity.RPerformance(
                basic_id = basic_id,
                assessment_type = assessmentType,
                year = tvYear.text.toString(),
                state = 1, type = 3,
                quarter = quarter, page = page))
    }

    // Undoes the increment from onLoadMore, so a retry asks for the same page; a failed refresh
    // leaves page at 0.
    override fun loadListError() {
        if (page > 0) page--
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    // Pages are 0-based against total_pages. With total_pages 3, pages 0, 1 and 2 load, and the
    // step to 3 reaches setNoMore.
    override fun onLoadMore() {
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    // pageCount is refreshed from every response, so the load-more limit follows the latest total.
    override fun updateData(data: NetListExt<Entity.EPerformanceList>) {
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnYear -> {
                DialogUtil.showSinglePickDialog(context!!, "请选择年度", Utils.getYears()) { s, position ->
                    tvYear.text = s
                    listView.forceRefresh()
                }
            }
            R.id.btnType -> {
                DialogUtil.showSinglePickDialog(context!!, "请选择考核类型", Utils.getAssessmentType()) { s, position ->
                    tvType.text = s
                    // Position 0 maps to type 1 and clears the quarter. Choosing type 2 keeps the
                    // current quarter value, which may still be 0, until a quarter is picked.
                    assessmentType = position + 1
                    if (assessmentType == 1) {
                        quarter = 0
                        tvQuarter.text = ""
                        layoutOption2.visibility = View.GONE
                    } else {
                        layoutOption2.visibility = View.VISIBLE
                    }
                    listView.forceRefresh()
                }
            }
            R.id.btnQuarter -> {
                DialogUtil.showSinglePickDialog(context!!, "请选择季度", Utils.getQuarter(), { s, i ->
                    tvQuarter.text = s
                    // The picker index is 0-based, so index i becomes quarter i+1.
                    quarter = i + 1
                    listView.forceRefresh()
                })
            }
        }
    }

    // A tap on a row opens the detail screen for that row's assessor with pageType 1.
    override fun onItemClick(position: Int) {
        updateData(position)
    }

    override fun onItemChildClick(position: Int, clickViewId: Int) {
        when (clickViewId) {
            // Only the btnCheck child view is handled; the whole row is passed as the "data"
            // extra.
            R.id.btnCheck -> {
                val rowsBean = mAdapter.data[position] as Entity.EPerformanceList
                launchActivity(Intent(context!!, CheckByOtherActivity::class.java)
                        .putExtra("data", rowsBean))
            }
        }

    }

    // This private overload by position is separate from updateData(NetListExt), which receives
    // the presenter's results.
    private fun updateData(position: Int) {
        val rowsBean = mAdapter.data[position] as Entity.EPerformanceList
        launchActivity(Intent(context!!, CheckByOtherDetailActivity::class.java)
                .putExtra("id", rowsBean.assessor_id)
                .putExtra("name", rowsBean.assessor_name)
                .putExtra("pageType",1)
        )
    }
}
