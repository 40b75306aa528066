/*
 * Shows a paged, pull-to-refresh list of pre-education records filtered by an organisation scope
 * and a date range. The project, section and date controls update the filter fields and then force
 * the list to refresh. Refresh and load-more both go through getListData to the presenter, which
 * answers with updateListData or loadListError. Adding a record needs a module upload check, then
 * location permissions, before the add screen opens, and its result reloads the list.
 * Project-level users get a fixed project and an add button, while other users get a project
 * picker card instead.
 */
package com.zenvevel.safe.mvp.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerPreEducationComponent
import com.zenvevel.safe.di.module.PreEducationModule
import com.zenvevel.safe.entity.PreEducationE
import com.zenvevel.safe.mvp.contract.PreEducationContract
import com.zenvevel.safe.mvp.presenter.PreEducationPresenter
import com.zenvevel.safe.mvp.ui.activity.AddPreEducationActivity
import com.zenvevel.safe.mvp.ui.activity.PreEducationDetailActivity
import com.zenvevel.safe.mvp.ui.adapter.AdapterPreEducation
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

/**
 * Acts as the view for the presenter and as the refresh, load-more, item-click and click callback
 * for its own list and filter controls.
 */
class PreEducationFragment : IBaseFragment<PreEducationPresenter>(), PreEducationContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, View.OnClickListener {

    /**
     * Filled by inject(this) in setupFragmentComponent, and initData hands it to the list, so
     * injection has to happen before initData runs.
     */
    @Inject
    lateinit var adapterPreEducation: AdapterPreEducation

    private var organId = 0 //部门（班组）ID
    private var projectId = 0
    private var startTime = ""
    private var endTime = ""
    /**
     * The only organisation filter sent to the presenter, while organId is kept just for
     * getOrganId.
     */
    private var organNodes = "" //当前区域Id以及所有子项Id


    companion object {
        fun newInstance(): PreEducationFragment = PreEducationFragment()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPreEducationComponent
                .builder()
                .appComponent(appComponent)
                .preEducationModule(PreEducationModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.safe_fragment_list

    /**
     * The list starts scoped to the whole base organisation until a project or section is picked.
     */
    override fun initData(savedInstanceState: Bundle?) {
        organNodes = mBaseOrganId

        // At project level the project is fixed to the user's own, so only the add button is shown
        // and the project picker card stays hidden.
        if (mIsProjectLevel) {
            projectId = mBaseProjectId
            requireView().findViewById<ImageView>(R.id.btnAdd).visibility = View.VISIBLE
        } else {
            requireView().findViewById<CardView>(R.id.cardProject).visibility = View.VISIBLE
        }

        // This fragment is passed in as the refresh, load-more and item-click callback for the
        // list.
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).init(LinearLayoutManager(activity), adapterPreEducation, this, this, false, this)

        requireView().findViewById<RelativeLayout>(R.id.rlProject).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlSection).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llRangeDate).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.btnAdd).setOnClickListener(this)
    }

    /**
     * Also reused as the reload after a date range is chosen and after a record is added.
     */
    override fun onLazyLoad() {
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }


    override fun loadListData() {

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rlProject -> {
                // Picking a project clears the chosen section, because a section only makes sense
                // inside the project it came from.
                ProjectUtil.showDialog(requireActivity(), this, false, false, organNodes = mBaseOrganId) { projectName, projectId ->
                    requireView().findViewById<TextView>(R.id.tvProject).text = projectName
                    requireView().findViewById<TextView>(R.id.tvSection).text = ""

                    this.organId = 0
                    // For example, picking project 42 sets projectId to 42 and organNodes to "42",
                    // while the all-projects entry goes back to the base organisation scope.
                    if (projectName == "全部项目") {
                        this.projectId = 0
                        this.organNodes = mBaseOrganId
                    } else {
                        this.projectId = projectId
                        this.organNodes = projectId.toString()
                    }
                    requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                }
            }

            R.id.rlSection -> {
                // Sections are listed per projectId, so users who are not at project level must
                // pick a project first, since 0 means none.
                if (!mIsProjectLevel && projectId == 0) {
                    ToastUtil.show(activity, "请先选择项目")
                    return
                }

                // Outside project level the project can change between openings, so the section
                // cache is cleared first.
                if (!mIsProjectLevel)
                    SectionUtil.clearCache()

                SectionUtil.showDialog(requireContext(), this, false, false, 0, projectId, "", true) { sectionName, sectionId ->
                    requireView().findViewById<TextView>(R.id.tvSection).text = sectionName

                    // The all-sections entry widens the filter back to the project and resets
                    // organId to 0.
                    this.organNodes =
                            if (sectionName == "全部工区") projectId.toString() else sectionId.toString()

                    this.organId = if (sectionName == "全部工区") 0 else sectionId

                    requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                }
            }

            R.id.llRangeDate -> startActivityForResult(Intent(activity, DateChooseActivity::class.java), 1110)

            R.id.btnAdd -> {
                // Only a granted upload right for this module goes on to the location permission
                // request.
                PermissionOperateUtil.queryPermission(requireActivity(), PermissionOperateUtil.ModuleParentEng.SafeEducation, PermissionOperateUtil.Action.UPLOAD) {
                    if (it)
                        requestPermission()
                }
            }
        }
    }

    private fun requestPermission() {
        PermissionUtil.requestPermission(this, object : PermissionUtil.PermissionCallBack {
            override fun onGranted() {
                // Request 1111 makes onActivityResult reload the list once the add screen returns
                // OK.
                startActivityForResult(Intent(activity, AddPreEducationActivity::class.java), 1111)
            }

            override fun onFail() {
                ToastUtil.show(activity, activity?.getString(R.string.permission_fail_tip))
                // Returning from settings with request code 1112 retries the permission
                // request, whatever result code the settings page gives.
                PermissionUtil.toSetPage(requireActivity(), 1112)
            }

        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onItemClick(position: Int) {
        // Viewing details needs the query right, and position indexes straight into the adapter's
        // current data.
        PermissionOperateUtil.queryPermission(requireActivity(), PermissionOperateUtil.ModuleParentEng.SafeEducation, PermissionOperateUtil.Action.QUERY) {
            if (!it) return@queryPermission

            val preEducation = adapterPreEducation.data[position]
            launchActivity(Intent(activity, PreEducationDetailActivity::class.java).apply {
                putExtra("preEducation", preEducation)
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handled before the result-code check, because the settings page is not expected to
        // return OK.
        if (requestCode == 1112) {//设置页面回调
            requestPermission()
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1110 -> {//选择日期回调
                    // When both ends of the range are the same date, endTime becomes empty, so
                    // picking the same day for start and end fills only the start field.
                    val dateData = data?.getSerializableExtra("data") as Pair<*, *>
                    startTime = dateData.first.toString()
                    endTime = if (dateData.first == dateData.second) "" else dateData.second.toString()
                    requireView().findViewById<TextView>(R.id.tvStartDate).text = startTime
                    requireView().findViewById<TextView>(R.id.tvEndDate).text = endTime
                    onLazyLoad()
                }

                1111 -> {//新增回调
                    onLazyLoad()
                }

                // Only the first organisation in the returned list is used as the section.
                3223 -> {//选择班组回调
                    val more = data?.getSerializableExtra("data") as MutableList<OrgEntity>?
                    more?.let {
                        val section = more[0]
                        requireView().findViewById<TextView>(R.id.tvSection).text = section.node.organ
                        this.organNodes = section.node.organ_id.toString()
                        this.organId = section.node.organ_id
                        requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                    }
                }

                // A picked project replaces the scope with its id and clears the section, the same
                // way the project dialog does.
                3222 -> {//选择项目回调
                    val project = data?.getSerializableExtra("data") as MutableList<OrgEntity>?

                    project?.let {
                        val projectSelected = project[0]
                        requireView().findViewById<TextView>(R.id.tvProject).text = projectSelected.node.organ
                        this.projectId = projectSelected.node.organ_id
                        this.organNodes = projectId.toString()

                        requireView().findViewById<TextView>(R.id.tvSection).text = ""
                        this.organId = 0
                        requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                    }
                }

                1112 -> {//设置页面回调
                    requestPermission()
                }
            }
        }
    }

    override fun onRefresh() {
        // A refresh always restarts at page 0, the first page.
        page = 0

        getListData()
    }

    override fun onLoadMore() {
        // The counter goes up before the check, so with total_pages 3 the pages 0, 1 and 2 load,
        // and the next attempt reaches 3 and marks the list as having no more.
        page = page + 1

        if (page < pageCount)
            getListData()
        else
            requireView().findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
    }

    private fun getListData() {
        // The current filters are read at call time, so a filter change followed by a forced
        // refresh queries with the new values.
        mPresenter?.querySafeEducation(organNodes, startTime, endTime, page)
    }

    override fun loadListError() {
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun updateListData(listExt: NetListExt<PreEducationE>) {
        // pageCount is taken from every response, so onLoadMore compares against the most recent
        // total.
        pageCount = listExt.total_pages

        requireView().findViewById<RefreshRecyclerView>(R.id.listView).notifyData(listExt.result, false)
    }

    /**
     * 获取班组ID
     */
    fun getOrganId(): Int = organId

}
