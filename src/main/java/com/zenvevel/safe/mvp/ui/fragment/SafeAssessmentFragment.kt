/*
 * Shows a paged list of safety assessment records, filtered by an organization node and an
 * optional date range. The filter fields are changed by the project and section dialogs or by
 * activity results, and each change calls listView.forceRefresh. onRefresh and onLoadMore,
 * registered with the list in initData, set page and call loadListData. That asks the presenter,
 * which replies through updateListData or loadListError. Opening a record and adding one each wait
 * on a permission query first.
 */
package com.zenvevel.safe.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerSafeAssessmentComponent
import com.zenvevel.safe.di.module.SafeAssessmentModule
import com.zenvevel.safe.entity.AssessmentE
import com.zenvevel.safe.mvp.contract.SafeAssessmentContract
import com.zenvevel.safe.mvp.presenter.SafeAssessmentPresenter
import com.zenvevel.safe.mvp.ui.activity.AddSafeAssessmentActivity
import com.zenvevel.safe.mvp.ui.activity.AssessmentDetailActivity
import com.zenvevel.safe.mvp.ui.adapter.AdapterAssessment
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.safe_fragment_list.*

class SafeAssessmentFragment : IBaseFragment<SafeAssessmentPresenter>(), SafeAssessmentContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, View.OnClickListener {
    @Inject
    lateinit var adapterAssessment: AdapterAssessment
    //项目
    private var projectId: Int = 0
    // An empty string leaves that bound unset in the query.
    private var startTime = ""
    private var endTime = ""
    // The single node id sent to querySafeExamine. It holds the base organ id, a project id or a
    // section id, whichever filter was chosen last.
    private var organNodes = ""

    companion object {
        fun newInstance(): SafeAssessmentFragment {
            return SafeAssessmentFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSafeAssessmentComponent.builder()
            .appComponent(appComponent)
            .safeAssessmentModule(SafeAssessmentModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.safe_fragment_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Starts at the user's base organization, so the first load covers everything the user can
        // see.
        organNodes = mBaseOrganId

        // At project level the project is fixed, so its picker is hidden and the add button is
        // shown. Otherwise projectId stays 0 until the user picks one.
        if (mIsProjectLevel) {
            projectId = mBaseProjectId
            cardProject.gone()
            btnAdd.visible()
        } else {
            cardProject.visible()
        }

        // This fragment is passed as the refresh, load-more and item-click callback.
        listView.init(LinearLayoutManager(activity), adapterAssessment, this, this, false, this)

        rlProject.setOnClickListener(this)
        rlSection.setOnClickListener(this)
        llRangeDate.setOnClickListener(this)
        btnAdd.setOnClickListener(this)
    }

    override fun onLazyLoad() {
        listView.forceRefresh()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlProject ->
                ProjectUtil.showDialog(activity!!, this, false, false, 0, mBaseOrganId) { projectName, projectId ->
                    tvProject.text = projectName
                    // The old section belonged to the previous project, so it is cleared.
                    tvSection.text = ""
                    // The "all projects" choice widens the scope back to the base organization and
                    // resets projectId to 0, which blocks section picking again.
                    if (projectName == "全部项目") {
                        this.projectId = 0
                        organNodes = mBaseOrganId
                    } else {
                        this.projectId = projectId
                        organNodes = projectId.toString()
                    }
                    listView.forceRefresh()
                }
            R.id.rlSection ->
                if (!mIsProjectLevel && projectId == 0) {
                    ToastUtil.show(activity, "请先选择项目")
                } else {
                    if (!mIsProjectLevel) {
                        // Called only outside project level, where projectId can differ from one
                        // dialog call to the next.
                        SectionUtil.clearCache()
                    }
                    SectionUtil.showDialog(context!!, this, false, false, 0, projectId, "", true, false) { sectionName, sectionId ->
                        tvSection.text = sectionName
                        // The "all sections" choice widens the scope back to the chosen project's
                        // id.
                        organNodes = if (sectionName == "全部工区") {
                            projectId.toString()
                        } else {
                            sectionId.toString()
                        }
                        listView.forceRefresh()
                    }
                }
            R.id.llRangeDate ->
                startActivityForResult(Intent(activity, DateChooseActivity::class.java), 2110)
            R.id.btnAdd ->
                PermissionOperateUtil.queryPermission(activity!!,
                    PermissionOperateUtil.ModuleParentEng.SafeExamine,
                    PermissionOperateUtil.Action.UPLOAD) { has_permission ->
                    if (has_permission) {
                        // The section name shown on screen is passed to the add screen together
                        // with the current node.
                        val sectionName = tvSection.text.toString().trim()
                        startActivityForResult(AddSafeAssessmentActivity.newsIntent(activity!!, organNodes, sectionName), 4110)
                    }
                }
        }
    }

    override fun onItemClick(position: Int) {
        PermissionOperateUtil.queryPermission(activity!!,
            PermissionOperateUtil.ModuleParentEng.SafeExamine,
            PermissionOperateUtil.Action.QUERY) { has_permission ->
            if (has_permission) {
                // The position is used as an index into the adapter's data without a bounds check.
                val assessmentE = adapterAssessment.data[position] as AssessmentE
                val intent = Intent(activity, AssessmentDetailActivity::class.java)
                intent.putExtra("assessmentInfo", assessmentE as Parcelable)
                launchActivity(intent)
            }
        }
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //选择日期
                2110 -> {
                    // A single-day pick returns equal values. For example, (d, d) gives startTime
                    // d and endTime "", so only the start bound is sent.
                    val pair = data?.getSerializableExtra("data") as Pair<*, *>
                    startTime = pair.first.toString()
                    endTime = if (pair.first != pair.second) pair.second.toString() else ""

                    tvStartDate.text = startTime
                    tvEndDate.text = endTime
                    listView.forceRefresh()
                }
                //选择项目
                4222 -> {
                    val list = data?.getSerializableExtra("data") as List<OrgEntity>?
                    if (list != null) {
                        // Only the first selected entry is used. The project becomes the node and
                        // the section label is cleared.
                        val node = list[0]
                        tvProject.text = node.node.organ
                        projectId = node.node.organ_id
                        organNodes = projectId.toString()

                        tvSection.text = ""
                        listView.forceRefresh()
                    }
                }
                //选择工区
                4223 -> {
                    val list = data?.getSerializableExtra("data") as List<OrgEntity>?
                    if (list != null) {
                        val node = list[0]
                        tvSection.text = node.node.organ
                        // The section's own id replaces the node, so the query narrows to that
                        // section.
                        organNodes = node.node.organ_id.toString()
                        listView.forceRefresh()
                    }
                }
                //新增安全评估
                4110 -> {
                    // Refreshes from page 0 so that a record added on the other screen appears.
                    listView.forceRefresh()
                }

            }
        }
    }

    override fun onRefresh() {
        // Pages are zero-based, so a refresh always reloads the first page.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // With pageCount 3, pages 0, 1 and 2 load. The next call raises page to 3 and only marks
        // the list as having no more pages.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        mPresenter?.querySafeExamine(organNodes, startTime, endTime, page)
    }

    override fun loadListError() {
        // Rolls back the increment from onLoadMore so that a retry asks for the same page. Page 0
        // is never rolled back.
        if (page > 0) page--
        listView.loadFail()
    }

    override fun updateListData(listExt: NetListExt<AssessmentE>) {
        // Stored so that onLoadMore knows where to stop.
        pageCount = listExt.total_pages
        listView.notifyData(listExt.result)
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
