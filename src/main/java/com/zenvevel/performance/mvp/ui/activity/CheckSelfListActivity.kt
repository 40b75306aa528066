/*
 * A paged list screen for self-assessment records, built as a fragment on IBaseFragment with
 * Dagger-injected presenter and adapter. onLazyLoad sets up the list with the first year and
 * either a preset basic_id or a fetched default assessment, then forces a refresh. Every refresh
 * and load-more goes through loadListData, which builds the request from the type, quarter and
 * displayed year. The presenter answers with updateData or loadListError, which adjust the page
 * counters shared with onLoadMore. Picker dialogs and an event-bus tag also trigger refreshes.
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
import com.zenvevel.performance.di.component.DaggerCheckSelfListComponent
import com.zenvevel.performance.di.module.CheckSelfListModule
import com.zenvevel.performance.mvp.contract.CheckSelfListContract
import com.zenvevel.performance.mvp.presenter.CheckSelfListPresenter
import com.zenvevel.performance.mvp.ui.adapter.AdapterPerformanceList
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.pf_activity_check_self_list.view.*
import org.simple.eventbus.Subscriber
import javax.inject.Inject

class CheckSelfListActivity : IBaseFragment<CheckSelfListPresenter>(), CheckSelfListContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemChildClickCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack, View.OnClickListener {

    companion object {
        fun newInstance(): CheckSelfListActivity {
            return CheckSelfListActivity()
        }
    }

    @Inject
    lateinit var mAdapter: AdapterPerformanceList
    var assessmentType = 0
    var quarter = 0
    var basic_id = 0

    /**
     * Fills mAdapter and the presenter; this has to run before onLazyLoad passes mAdapter to the
     * list.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCheckSelfListComponent
            .builder()
            .appComponent(appComponent)
            .checkSelfListModule(CheckSelfListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.pf_activity_check_self_list
    }

    /**
     * Undoes the increment from onLoadMore so the next load-more asks for the same page again; if
     * page 2 fails, page goes back to 1 and the retry requests 2.
     */
    override fun loadListError() {
        if (page > 0) page--
        view!!.listView.loadFail()
    }

    override fun onLazyLoad() {
        view!!.tvYear.text = Utils.getYears()[0]

        view!!.listView.init(LinearLayoutManager(context), mAdapter, this, this, false, this, this)
        // A nonzero basic_id skips the default lookup and loads with the current filter values.
        if (basic_id != 0) {
            view!!.listView.forceRefresh()
        } else {
            Utils.getAssessmentDefault(context!!, this) {
                // A null default, or basic_type 0 or 1, selects assessment type 1, which has no
                // quarter.
                if (it == null || it.basic_type == 1 || it.basic_type == 0) {
                    view!!.tvType.text = Utils.getAssessmentType()[0]
                    assessmentType = 1
                    quarter = 0
                    view!!.tvQuarter.text = ""
                } else {
                    view!!.tvType.text = Utils.getAssessmentType()[1]
                    assessmentType = 2
                    // basic_quarter is 1-based and must be within Utils.getQuarter(); for example, 3
                    // shows Utils.getQuarter()[2].
                    quarter = it.basic_quarter
                    view!!.tvQuarter.text = Utils.getQuarter()[quarter - 1]
                }
                // layoutOption2 is shown only for assessment type 2, the only type that uses
                // quarter.
                if (assessmentType == 1)
                    view!!.layoutOption2.visibility = View.GONE
                else
                    view!!.layoutOption2.visibility = View.VISIBLE
                view!!.listView.forceRefresh()
            }
        }

        // The picker buttons are wired on every path, without waiting for the default lookup.
        view!!.btnType.setOnClickListener(this)
        view!!.btnYear.setOnClickListener(this)
        view!!.btnQuarter.setOnClickListener(this)
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is zero-based, so with total_pages 3 the pages loaded are 0, 1 and 2, and the
        // increment to 3 ends paging.
        page++
        if (page < pageCount) {
            loadListData()
        } else
            view!!.listView.setNoMore()
    }

    override fun updateData(data: NetListExt<Entity.EPerformanceList>) {
        // Stores the page total used by onLoadMore.
        pageCount = data.total_pages
        view!!.listView.notifyData(data.result)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnType -> {
                DialogUtil.showSinglePickDialog(context!!, "请选择考核类型", Utils.getAssessmentType()) { selStr, i ->
                    view!!.tvType.text = selStr
                    // Maps the picker index to the type code, so index 0 gives 1 and index 1 gives
                    // 2. Switching to 2 leaves quarter as it was until btnQuarter picks one.
                    assessmentType = i + 1

                    if (assessmentType == 1) {
                        quarter = 0
                        view!!.tvQuarter.text = ""
                        view!!.layoutOption2.visibility = View.GONE
                    } else {
                        view!!.layoutOption2.visibility = View.VISIBLE
                    }
                    view!!.listView.forceRefresh()
                }
            }
            R.id.btnYear -> {
                DialogUtil.showSinglePickDialog(context!!, "请选择年度", Utils.getYears()) { selStr, i ->
                    view!!.tvYear.text = selStr
                    view!!.listView.forceRefresh()
                }
            }
            R.id.btnQuarter -> {
                DialogUtil.showSinglePickDialog(context!!, "请选择季度", Utils.getQuarter()) { selStr, i ->
                    view!!.tvQuarter.text = selStr
                    // Stores the quarter 1-based, as the defaults path does.
                    quarter = i + 1
                    view!!.listView.forceRefresh()
                }
            }
        }
    }

    override fun loadListData() {
        // The year filter is read back from tvYear, so the displayed text is what gets sent.
        mPresenter?.getData(
            Entity.RPerformance(
                basic_id = basic_id,
                assessment_type = assessmentType,
                quarter = quarter,
                year = view!!.tvYear.text.toString(),
                assensor_id = DataHelper.getIntergerSF(context!!, "accountId"),
                pageType = 4,
                page = page
            )
        )
    }

    override fun onItemClick(position: Int) {
        // Opens the detail screen for the tapped record's assessor with pageType 2.
        val data = mAdapter.data[position]
        val intent = Intent(context!!, CheckByOtherDetailActivity::class.java)
        intent.putExtra("id", data.assessor_id)
        intent.putExtra("name", data.assessor_name)
        intent.putExtra("pageType", 2)
        launchActivity(intent)
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // Only btnCheckSelf reacts. It passes the record's basic_id and assessor_id on to
        // CheckSelfActivity.
        if (clickId == R.id.btnCheckSelf) {
            val data = mAdapter.data[position]
            val intent = Intent(context!!, CheckSelfActivity::class.java)
            intent.putExtra("basic_id", data.basic_id)
            intent.putExtra("assessor_id", data.assessor_id)
            launchActivity(intent)
        }
    }

    /**
     * Any post on this tag reloads the list from the first page. The int payload is not used.
     */
    @Subscriber(tag = "update_check_self_list")
    private fun updateCount(type: Int) {
        view!!.listView.forceRefresh()
    }

    /**
     * Returning true registers this fragment with the event bus so updateCount can receive events.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
