/*
 * Shows a paged, filterable list of process inspection records and opens screens to view or add
 * them. The filter choices are date range, state, project and work area. Each is kept in a field,
 * and every change reloads the list through listView.forceRefresh. The refresh and load-more
 * callbacks call loadListData with the current page and filters, and the presenter answers through
 * setListData or loadListError. Viewing needs the QUERY module right, while adding needs the
 * UPLOAD right plus location permission.
 */
package com.zenvevel.quality.mvp.ui.fragment

import android.Manifest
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
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.quality.R
import com.zenvevel.quality.di.component.DaggerProcessComponent
import com.zenvevel.quality.di.module.ProcessModule
import com.zenvevel.quality.entity.ProcessE
import com.zenvevel.quality.mvp.contract.ProcessContract
import com.zenvevel.quality.mvp.presenter.ProcessPresenter
import com.zenvevel.quality.mvp.ui.activity.ProcessAddActivity
import com.zenvevel.quality.mvp.ui.activity.ProcessDetailActivity
import com.zenvevel.quality.mvp.ui.adapter.AdapterProcess
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.quality_fragment_inspection.*
import org.simple.eventbus.Subscriber

class ProcessFragment : IBaseFragment<ProcessPresenter>(), ProcessContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack,
    View.OnClickListener {


    /**
     * Builds the Dagger component with this fragment passed to ProcessModule as the view, then
     * injects fields such as adapter. The adapter is only usable after this injection.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProcessComponent
            .builder()
            .appComponent(appComponent)
            .processModule(ProcessModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.quality_fragment_inspection

    /**
     * Outside project level, the add button is hidden and the project picker is shown. organNodes
     * starts as mBaseOrganId, so the first load filters by the base organization.
     */
    override fun initData(savedInstanceState: Bundle?) {
        typeList = resources.getStringArray(R.array.quality_process_type).toList()
        if (mIsProjectLevel) {
            btnAdd.setOnClickListener(this)
        } else {
            btnAdd.visibility = View.GONE
            rlProject.visibility = View.VISIBLE
        }
        organNodes = mBaseOrganId
        tvState.text = getString(R.string.all)
        listView.init(
            LinearLayoutManager(context), adapter,
            this, this, false, this
        )

        rlRangeDate.setOnClickListener(this)
        rlState.setOnClickListener(this)
        rlProject.setOnClickListener(this)
        rlWorkArea.setOnClickListener(this)
        btnAdd.setOnClickListener(this)
    }

    @Inject
    lateinit var adapter: AdapterProcess
    /**
     * A projectId of 0 means no project is chosen, and the work-area picker checks for this.
     */
    private var projectId = 0
    private var typeList = listOf<String>()
    /**
     * Organ filter sent with every query. It holds mBaseOrganId, a project id or a work-area id,
     * depending on the last pick.
     */
    private var organNodes = ""
    /**
     * An empty startTime or endTime is sent when that bound has not been set. endTime also stays
     * empty when the chosen start and end are equal.
     */
    private var startTime = ""
    private var endTime = ""
    /**
     * Index into typeList taken from the state picker and sent unchanged to the query. It starts
     * at 0 while the label shows the all string.
     */
    private var state = 0

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlRangeDate -> {
                // Request code 3004 is handled in onActivityResult, which reads the chosen date
                // range from it.
                startActivityForResult(
                    Intent(activity, DateChooseActivity::class.java),
                    3004
                )
            }
            R.id.rlState -> {
                DialogUtil.showSinglePickDialog(
                    activity!!, "", typeList,
                    object : DialogUtil.OnItemSelectedListener {
                        override fun onItemSelected(selStr: String, position: Int) {
                            tvState.text = selStr
                            state = position
                            listView.forceRefresh()
                        }
                    }
                )
            }
            R.id.rlProject -> {
                ProjectUtil.showDialog(activity!!,
                    this,
                    organNodes = mBaseOrganId
                ) { name, i ->
                    tvProject.text = name
                    tvWorkArea.text = ""
                    // Choosing the all-projects label resets both filters to the base
                    // organization. Any other choice uses the returned id as both projectId and
                    // the organ filter. The work-area label is cleared first because it belonged
                    // to the former project.
                    if (name == "全部项目") {
                        projectId = 0
                        organNodes = mBaseOrganId
                    } else {
                        projectId = i
                        organNodes = i.toString()
                    }
                    listView.forceRefresh()
                }
            }
            R.id.rlWorkArea -> {
                // Outside project level, a project must be picked first because its id is passed
                // as organ_node. The section cache is cleared so sections loaded for another
                // project are not reused.
                if (!mIsProjectLevel && projectId == 0) {
                    ToastUtil.show(activity!!, "请先选择项目")
                    return
                }
                if (!mIsProjectLevel) {
                    SectionUtil.clearCache()
                }
                SectionUtil.showDialog(activity!!, this,
                    organ_node = if (!mIsProjectLevel) projectId else 0,
                    needAll = true
                ) { name, i ->
                    tvWorkArea.text = name
                    // Choosing a work area replaces the organ filter with that section's id, so
                    // the query narrows from the project to the section.
                    organNodes = i.toString()
                    listView.forceRefresh()
                }
            }
            R.id.btnAdd -> {
                // The UPLOAD right is checked before any location request. If the right is denied,
                // nothing happens.
                PermissionOperateUtil.queryPermission(activity!!,
                    PermissionOperateUtil.ModuleParentEng.QualityProcessInspection,
                    PermissionOperateUtil.Action.UPLOAD,
                    onActionGet = object : ((Boolean) -> Unit) {
                        override fun invoke(isHasPermission: Boolean) {
                            if (isHasPermission) {
                                requestPermission()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Both coarse and fine location are requested. Once they are granted, the add screen opens
     * with type 1.
     */
    private fun requestPermission() {
        PermissionUtil.requestPermission(this, object : PermissionUtil.PermissionCallBack {
            override fun onGranted() {
                launchActivity(
                    Intent(activity, ProcessAddActivity::class.java)
                        .putExtra("type", 1)
                )
            }

            override fun onFail() {
                ToastUtil.show(activity, activity?.getString(R.string.permission_fail_tip))
                // Opens the settings page with request 1112; any return from it asks for the
                // permission again.
                PermissionUtil.toSetPage(activity!!, 1112)

            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onItemClick(position: Int) {
        // The QUERY right must pass before the detail screen opens. The item is read from
        // adapter.data only inside the callback, at the clicked position.
        PermissionOperateUtil.queryPermission(activity!!,
            PermissionOperateUtil.ModuleParentEng.QualityProcessInspection,
            PermissionOperateUtil.Action.QUERY,
            onActionGet = object :((Boolean) -> Unit){
                override fun invoke(isHasPermission: Boolean) {
                    if (isHasPermission) {
                        val item = adapter.data[position]
                        var intent = Intent(activity, ProcessDetailActivity::class.java)
                        intent.putExtra("id", item.process_inspection_id)
                        launchActivity(intent)
                    }
                }

            } )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1112) {//设置页面回调
            requestPermission()
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                3004 -> {
                    // The date screen returns a Pair. If first equals second, endTime becomes
                    // empty, and the label shows the start followed by the separator alone.
                    val timePair = data?.getSerializableExtra("data") as Pair<*, *>
                    startTime = timePair.first.toString()
                    endTime = if (timePair.first != timePair.second) timePair.second.toString() else ""
                    tvDate.text = "$startTime 至 $endTime"
                    listView.forceRefresh()
                }
                3005 -> {
                    // Takes the first entry of the returned organization list as the project. It
                    // then applies the same resets as the project picker: organ filter set to the
                    // project id and work area cleared.
                    val projectList = data?.getSerializableExtra("data") as List<OrgEntity>?
                    if (projectList != null) {
                        val org = projectList[0]
                        tvProject.text = org.node.organ
                        projectId = org.node.organ_id
                        organNodes = projectId.toString()
                        tvWorkArea.text = ""
                        listView.forceRefresh()
                    }
                }
            }
        }
    }

    override fun onLazyLoad() {
        listView.forceRefresh()
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean = true

    /**
     * Pages are zero-based, so a refresh restarts at page 0.
     */
    override fun onRefresh() {
        page = 0
        loadListData()
    }

    /**
     * Example: with total_pages 3, pages 0, 1 and 2 load. The next load-more makes page 3, which
     * only marks the list as having no more and sends no request.
     */
    override fun onLoadMore() {
        page++
        if (page >= pageCount) {
            listView.setNoMore()
        } else {
            loadListData()
        }
    }

    override fun setListData(listExt: NetListExt<ProcessE>) {
        // pageCount is updated from every response. This means a later onLoadMore compares against
        // the newest total.
        pageCount = listExt.total_pages
        listView.notifyData(listExt.result)
    }

    override fun loadListData() {
        // Arguments are passed in the presenter's order: page, organ filter, end time, start time,
        // state.
        mPresenter?.queryQualityProcessInspection(
            page,
            organNodes,
            endTime,
            startTime,
            state
        )
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so that the next try asks for the same failed page.
        // Page 0 is left unchanged.
        if (page > 0) page--
        listView.loadFail()
    }

    /**
     * Any event posted with this tag reloads the list from page 0. The type value is ignored.
     */
    @Subscriber(tag = "update_process_list")
    private fun refreshList(type: Int) {
        listView.forceRefresh()
    }

    companion object {
        fun newInstance(): ProcessFragment {
            return ProcessFragment()
        }
    }

}
