/*
 * Shows a paged list of performance assessment records filtered by organization, assessment type,
 * year and quarter. Dagger injects the adapter and presenter, initData wires the list and the four
 * filter buttons, and onLazyLoad reads the stored organization, checks the see-all permission and
 * applies assessment defaults. Every filter change updates a field or label and then calls
 * listView.forceRefresh. onRefresh and onLoadMore set the page and call loadListData, which builds
 * the request from the current fields. The year exists only as tvYear's text and is read back from
 * the view on each request; results arrive through updateData or loadListError.
 */
package com.zenvevel.performance.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.performance.Entity.EPerformance
import com.zenvevel.performance.Entity.RPerformance
import com.zenvevel.performance.R
import com.zenvevel.performance.Utils
import com.zenvevel.performance.di.component.DaggerPerformanceComponent
import com.zenvevel.performance.di.module.PerformanceModule
import com.zenvevel.performance.mvp.contract.PerformanceContract
import com.zenvevel.performance.mvp.presenter.PerformancePresenter
import com.zenvevel.performance.mvp.ui.activity.PerformanceListActivity
import com.zenvevel.performance.mvp.ui.adapter.AdapterPerformance
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.pf_fragment_performance.*
import javax.inject.Inject

class PerformanceFragment : IBaseFragment<PerformancePresenter>(), PerformanceContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, View.OnClickListener {

    @Inject
    lateinit var mAdapter: AdapterPerformance
    /**
     * Organization sent as organ_id_union; replaced by the stored value in onLazyLoad and by the
     * chooser result in onActivityResult.
     */
    var organId: Int = 0
    /**
     * 1 or 2, always set as a picked index plus one, so index 0 of Utils.getAssessmentType() maps
     * to 1.
     */
    var assessmentType: Int = 0
    /**
     * 0 when type 1 is active; otherwise a 1-based position in Utils.getQuarter(), so quarter 3
     * shows entry 2.
     */
    var quarter: Int = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPerformanceComponent
                .builder()
                .appComponent(appComponent)
                .performanceModule(PerformanceModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.pf_fragment_performance
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This fragment is passed for the list's callback parameters, so refresh, load-more and
        // item clicks all come back here.
        listView.init(LinearLayoutManager(context), mAdapter, this, this, false, this)

        tvDepartment.text = DataHelper.getStringSF(context, "organ")
        // The first year entry becomes the default filter, because tvYear's text is what
        // loadListData sends as basic_year.
        tvYear.text = Utils.getYears()[0]
        btnDepartment.setOnClickListener(this)
        btnType.setOnClickListener(this)
        btnYear.setOnClickListener(this)
        btnQuarter.setOnClickListener(this)
    }

    override fun onLazyLoad() {
        organId = DataHelper.getIntergerSF(context, "organ_id_union")

        PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.PerformanceBasic, PermissionOperateUtil.Action.SEEALL) {
            // The adapter's isManager flag follows the SEEALL permission for the basic performance
            // module.
            mAdapter.isManager = it
        }

        Utils.getAssessmentDefault(activity!!, this) {
            // A null default, or basic_type 0 or 1, selects type 1 with no quarter. Any other
            // basic_type selects type 2 and takes basic_quarter, so basic_quarter 2 shows
            // Utils.getQuarter()[1].
            if (it != null && it.basic_type != 1 && it.basic_type != 0) {
                tvType.text = Utils.getAssessmentType()[1]
                assessmentType = 2
                quarter = it.basic_quarter
                tvQuarter.text = Utils.getQuarter()[quarter - 1]
            } else {
                tvType.text = Utils.getAssessmentType()[0]
                assessmentType = 1
                quarter = 0
                tvQuarter.text = ""
            }

            if (assessmentType == 1)
                layoutQuarter.visibility = View.GONE
            else
                layoutQuarter.visibility = View.VISIBLE

            // The list refreshes again once the defaults are applied, so its rows follow the right
            // type and quarter.
            listView.forceRefresh()
        }
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore, so the next load-more asks for the page that
        // failed again. For example, page 2 fails, page goes back to 1, and the next scroll
        // requests 2.
        if (page > 0) page--
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page is incremented before the bound check. With pageCount 3, pages 1 and 2 load on
        // scroll, and reaching 3 calls setNoMore.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnDepartment -> {
                // Opens the organization chooser with request code 2020, passing the permission
                // node and base organ ids; the choice is read in onActivityResult.
                NavigateUtil.newIntent("/personnel/OrgChoose")
                        .putExtra("organNode", DataHelper.getIntergerSF(context, "permission_node_id"))
                        .putExtra("organNodes", getMBaseOrganId())
                        ?.navigation(activity, 2020)
            }
            R.id.btnType -> {
                DialogUtil.showSinglePickDialog(context!!, "请选择考核类型", Utils.getAssessmentType()) { selStr, selIndex ->
                    tvType.text = selStr
                    assessmentType = selIndex + 1

                    // Type 1 has no quarter, so the quarter is cleared and hidden. Type 2 keeps
                    // whatever quarter is stored.
                    if (assessmentType == 1) {
                        quarter = 0
                        tvQuarter.text = ""
                        layoutQuarter.visibility = View.GONE
                    } else
                        layoutQuarter.visibility = View.VISIBLE

                    listView.forceRefresh()
                }
            }
            R.id.btnYear -> {
                DialogUtil.showSinglePickDialog(context!!, "请选择年度", Utils.getYears()) { selStr, selIndex ->
                    tvYear.text = selStr
                    listView.forceRefresh()
                }
            }
            R.id.btnQuarter -> {
                DialogUtil.showSinglePickDialog(context!!, "请选择季度", Utils.getQuarter()) { selStr, selIndex ->
                    tvQuarter.text = selStr
                    // Picked index 0 becomes quarter 1, which keeps the 1-based rule used by the
                    // defaults.
                    quarter = selIndex + 1
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // organization picked in the screen opened from btnDepartment
                2020 -> {
                    // A missing extra leaves the filter unchanged; only the first chosen
                    // organization is applied.
                    val nodeList = data?.getSerializableExtra("data") as ArrayList<OrgEntity>?
                    nodeList?.let {
                        val org = it[0]
                        tvDepartment.text = org.node.organ
                        organId = org.node.organ_id
                        listView.forceRefresh()
                    }
                }
            }
        }
    }

    override fun updateData(data: NetListExt<EPerformance>) {
        // total_pages becomes the bound that onLoadMore checks against.
        setPageCount(data.total_pages)
        listView.notifyData(data.result)
    }

    override fun loadListData() {
        // must_org_ids_union is always 1; the year is taken from the label, not from a field.
        mPresenter?.getData(RPerformance(
                basic_type = assessmentType,
                quarter = quarter,
                organ_id_union = organId,
                basic_year = tvYear.text.toString().defaultValue(),
                must_org_ids_union = 1,
                page = getPage()
        ))
    }

    override fun onItemClick(position: Int) {
        // The organization, id and quarter come from the clicked row, while the type and year come
        // from the current filters.
        launchActivity(Intent(context, PerformanceListActivity::class.java).apply {
            putExtra("organId", mAdapter.data[position].basic_organ_id_union)
            putExtra("organ", mAdapter.data[position].organ)
            putExtra("basic_id", mAdapter.data[position].basic_id)
            putExtra("type", assessmentType)
            putExtra("year", tvYear.text.toString())
            putExtra("quarter", mAdapter.data[position].basic_quarter)
        })
    }


    override fun needJudgmentLevel(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): PerformanceFragment {
            return PerformanceFragment()
        }
    }

}
