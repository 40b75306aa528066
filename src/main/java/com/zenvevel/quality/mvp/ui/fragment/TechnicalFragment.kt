/*
 * Shows a paged list of quality technical records that can be filtered by project, work area and
 * date range. Dagger injects the list adapter, and RefreshRecyclerView sends refresh, load-more
 * and item-click callbacks back to this fragment. The filter values live in the projectId,
 * organNodes, startTime and endTime fields. Each filter change updates them and then calls
 * listView.forceRefresh. loadListData sends them to the presenter, which answers through
 * updateData or loadListError.
 */
package com.zenvevel.quality.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.quality.R
import com.zenvevel.quality.di.component.DaggerTechnicalComponent
import com.zenvevel.quality.di.module.TechnicalModule
import com.zenvevel.quality.entity.TechnicalE
import com.zenvevel.quality.mvp.contract.TechnicalContract
import com.zenvevel.quality.mvp.presenter.TechnicalPresenter
import com.zenvevel.quality.mvp.ui.activity.TechnicalAddActivity
import com.zenvevel.quality.mvp.ui.activity.TechnicalDetailActivity
import com.zenvevel.quality.mvp.ui.adapter.AdapterTechnical
import com.zenvevel.quality.request.RQuality
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.quality_fragment_technical.*
import org.simple.eventbus.Subscriber
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 */
class TechnicalFragment : IBaseFragment<TechnicalPresenter>(), TechnicalContract.View
    , RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack
    , RefreshRecyclerView.OnItemClickCallBack, View.OnClickListener {

    companion object {
        fun newInstance(): TechnicalFragment = TechnicalFragment()
    }

    // Injected in setupFragmentComponent, so injection must finish before initData passes the
    // adapter to listView.init.
    @Inject
    lateinit var adapter: AdapterTechnical
    // Zero means no specific project is chosen, and the work-area picker treats it that way.
    private var projectId: Int = 0
    // Organ filter sent as organ_nodes. It holds either the base organ id or a single chosen
    // project or section id as text.
    private var organNodes = ""
    // Both dates stay empty until a range is picked, so the first load sends empty date filters.
    private var startTime = ""
    private var endTime = ""

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTechnicalComponent
                .builder()
                .appComponent(appComponent)
                .technicalModule(TechnicalModule(this))
                .build()
                .inject(this)
    }

    // Lazy loading starts the first request instead of initData.
    override fun onLazyLoad() {
        listView.forceRefresh()
    }

    override fun initView(): Int {
        return R.layout.quality_fragment_technical
    }

    override fun initData(savedInstanceState: Bundle?) {
        // At project level the add button stays visible. Above project level it is hidden and the
        // project picker is shown instead.
        if (mIsProjectLevel!!) btnAdd.setOnClickListener(this)
        else {
            btnAdd.visibility = View.GONE
            rlProject.visibility = View.VISIBLE
        }

        // Until a project or section is chosen, the list is filtered by the user's base organ.
        organNodes = mBaseOrganId!!

        listView.init(LinearLayoutManager(context), adapter, this, this, false, this)

        rlProject.setOnClickListener(this)
        rlWorkArea.setOnClickListener(this)
        rlRangeDate.setOnClickListener(this)
        btnAdd.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        id?.let {
            when (it) {
                // Choosing the entry named "全部项目" resets to the base organ. Any other project
                // narrows organNodes to that project's id. Either way the work-area label is
                // cleared, because the old section may not belong to the new scope.
                R.id.rlProject -> ProjectUtil.showDialog(activity!!, this, organNodes = mBaseOrganId!!) { name: String, id: Int ->
                    tvProject.text = name
                    tvWorkArea.text = ""
                    if (name == "全部项目") {
                        projectId = 0
                        organNodes = mBaseOrganId!!
                    } else {
                        projectId = id
                        organNodes = id.toString()
                    }

                    listView.forceRefresh()
                }

                R.id.rlWorkArea -> {
                    // Above project level, sections only exist under a chosen project, so the
                    // picker is blocked until one is picked.
                    if (!mIsProjectLevel!! && projectId == 0) {
                        ToastUtil.show(activity!!, "请先选择项目")
                        return
                    }
                    // Cached sections may belong to an earlier project, so the cache is cleared
                    // before loading the chosen project's sections.
                    if (!mIsProjectLevel!!) SectionUtil.clearCache()
                    SectionUtil.showDialog(activity!!, this,
                            organ_node = if (!mIsProjectLevel!!) projectId else 0, needAll = true) { name: String, id: Int ->
                        tvWorkArea.text = name

                        // The section id replaces the project id as the organ filter.
                        organNodes = id.toString()
                        listView.forceRefresh()
                    }
                }

                // Request code 1110 routes the picked range to the date branch of
                // onActivityResult.
                R.id.rlRangeDate -> startActivityForResult(Intent(activity, DateChooseActivity::class.java), 1110)

                // The add screen opens only if the upload permission check passes.
                R.id.btnAdd -> PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.QualityQualityTechConfess, PermissionOperateUtil.Action.UPLOAD) {
                    if (it)
                        launchActivity(TechnicalAddActivity::class.java)
                }
            }
        }
    }

    override fun onItemClick(position: Int) {
        launchActivity(Intent(context, TechnicalDetailActivity::class.java).apply {
            putExtra("id", adapter.data[position].quality_tech_confess_id)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1111 -> {// 筛选项目
                    // Only the first organisation in the returned list is used.
                    val orgs = data?.getSerializableExtra("data") as List<OrgEntity>?
                    if (orgs != null) {
                        val org = orgs[0]
                        tvProject.text = org.node.organ
                        projectId = org.node.organ_id
                        organNodes = projectId.toString()

                        tvWorkArea.text = ""

                        listView.forceRefresh()
                    }
                }
                1110 -> { // 时间筛选
                    // A missing result fails with an exception rather than leaving the date filter
                    // unchanged.
                    val timeStart = data?.getSerializableExtra("data") ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Pair<*, *>")
                    timeStart as Pair<*, *>
                    startTime = timeStart.first.toString()
                    // If both ends of the range are equal, endTime stays empty and the label reads
                    // "X 至 ".
                    endTime = if (timeStart.first != timeStart.second) timeStart.second.toString() else ""
                    tvDate.text = "$startTime 至 $endTime"
                    listView.forceRefresh()
                }
            }
        }
    }

    // A refresh always restarts from page 0.
    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page number is advanced before the check. With pageCount 3, page 2 becomes 3, which
        // equals pageCount, so no request is made.
        page++
        if (page >= pageCount) {
            listView.setNoMore()
        } else loadListData()
    }

    override fun loadListData() {
        mPresenter?.getData(RQuality.RTechnical(start_time = startTime, end_time = endTime, organ_nodes = organNodes, page = page))
    }

    // The failed page is rolled back so that the next load-more asks for the same page again.
    override fun loadListError() {
        if (page > 0) page--
        listView.loadFail()
    }

    // Stores the server's total page count, which onLoadMore uses as its limit.
    override fun updateData(data: NetListExt<TechnicalE>) {
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    // Any event posted with this tag reloads the list. The Int payload is ignored.
    @Subscriber(tag = "update_list_technical")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }

    override fun needJudgmentLevel(): Boolean = true

    override fun useEventBus(): Boolean = true
}
