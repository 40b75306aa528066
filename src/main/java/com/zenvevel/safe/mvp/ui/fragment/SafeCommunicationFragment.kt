/*
 * Shows a paged, filterable list of safety communication records and opens screens to add a record
 * or view one. The filter state lives in projectId, organNodes, startTime and endTime. The project
 * and section dialogs, the date result and the organisation-picker results each rewrite that state
 * and then call listView.forceRefresh. onRefresh resets page to 0, and loadListData passes the
 * filters and page to the presenter, which answers through updateListData or loadListError.
 * initData must run before the click handlers, since it seeds organNodes from mBaseOrganId.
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
import com.zenvevel.safe.di.component.DaggerSafeCommunicationComponent
import com.zenvevel.safe.di.module.SafeCommunicationModule
import com.zenvevel.safe.entity.CommunicationE
import com.zenvevel.safe.mvp.contract.SafeCommunicationContract
import com.zenvevel.safe.mvp.presenter.SafeCommunicationPresenter
import com.zenvevel.safe.mvp.ui.activity.AddSafeCommunicationActivity
import com.zenvevel.safe.mvp.ui.activity.CommunicationDetailActivity
import com.zenvevel.safe.mvp.ui.adapter.AdapterCommunication
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.safe_fragment_list.*

import javax.inject.Inject

/**
 * 描述：安全交流信息
 */
class SafeCommunicationFragment : IBaseFragment<SafeCommunicationPresenter>(), SafeCommunicationContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack, View.OnClickListener {

    override fun needJudgmentLevel() = true

    /**
     * Zero means no project is chosen; rlSection checks this to block section selection for users
     * who are not at project level.
     */
    private var projectId = 0
    private var startTime = ""
    private var endTime = ""
    /**
     * The organisation filter sent to the presenter: the base organisation id, a project id or a
     * section id, whichever was set last.
     */
    private var organNodes = ""

    companion object {
        fun newInstance(): SafeCommunicationFragment {
            return SafeCommunicationFragment()
        }
    }


    @Inject
    lateinit var adapterCommunication: AdapterCommunication

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSafeCommunicationComponent.builder().appComponent(appComponent)
            .safeCommunicationModule(SafeCommunicationModule(this)).build().inject(this)
    }

    override fun initView(): Int {
        return R.layout.safe_fragment_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        organNodes = mBaseOrganId!!

        // Project-level users are bound to their own project, so the project picker is hidden and
        // only this branch shows the add button.
        if (mIsProjectLevel!!) {
            projectId = mBaseProjectId!!
            cardProject.gone()
            btnAdd.visible()
        } else {
            cardProject.visible()
        }

        // This fragment is passed as the refresh, load-more and item-click callback.
        listView.init(LinearLayoutManager(activity), adapterCommunication, this, this, false, this)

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
            //项目
            R.id.rlProject -> {
                ProjectUtil.showDialog(activity!!, this, organNodes = mBaseOrganId!!) { name, id ->
                    tvProject.text = name
                    tvSection.text = ""
                    // Choosing the all-projects entry resets both filters to the base
                    // organisation. Any other project, for example id 12, sets projectId to 12 and
                    // organNodes to "12". The section label is cleared because the old section
                    // belonged to the previous project.
                    if (name == "全部项目") {
                        projectId = 0
                        organNodes = mBaseOrganId!!
                    } else {
                        projectId = id
                        organNodes = id.toString()
                    }
                    listView.forceRefresh()
                }
            }
            //工区
            R.id.rlSection -> {
                // The section cache is cleared for non-project-level users, because the chosen
                // project may have changed since the last dialog.
                if (!mIsProjectLevel!! && projectId == 0) {
                    ToastUtil.show(activity, "请先选择项目")
                    return
                } else if (!mIsProjectLevel!!) {
                    SectionUtil.clearCache()
                }
                SectionUtil.showDialog(context!!, this, organ_node = projectId, needAll = true) { name, id ->
                    tvSection.text = name
                    // Choosing all sections falls back to the project, for example "12"; otherwise
                    // the filter narrows to the section id.
                    organNodes = if (name == "全部工区") projectId.toString() else id.toString()
                    listView.forceRefresh()
                }
            }
            //时间
            R.id.llRangeDate -> {
                startActivityForResult(Intent(activity, DateChooseActivity::class.java), 3110)
            }
            //添加
            R.id.btnAdd -> {
                PermissionOperateUtil.queryPermission(activity!!, PermissionOperateUtil.ModuleParentEng.SafeCommunicate, PermissionOperateUtil.Action.UPLOAD) { hasPermission ->
                    if (hasPermission) {
                        // The add screen gets the current organNodes and the displayed section
                        // name; its OK result under 4110 refreshes the list.
                        startActivityForResult(AddSafeCommunicationActivity.newsIntent(activity!!, organNodes, tvSection.text.trim().toString()), 4110)
                    }
                }
            }
        }
    }

    override fun onItemClick(position: Int) {
        PermissionOperateUtil.queryPermission(activity!!, PermissionOperateUtil.ModuleParentEng.SafeCommunicate, PermissionOperateUtil.Action.QUERY) { hasPermission ->
            if (hasPermission) {
                // The position indexes the adapter's data directly, so it must match the list the
                // adapter is showing.
                val communication = adapterCommunication.getData()[position]
                val intent = Intent(activity, CommunicationDetailActivity::class.java)
                intent.putExtra("communicationInfo", communication as Parcelable)
                launchActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //添加安全交流信息成功后刷新
                4110 -> listView.forceRefresh()
                //日期选择
                3110 -> {
                    // The extra holds the start and end of the range. When both ends are equal, as
                    // for a single day, endTime is sent empty and only startTime filters.
                    val pair = data?.getSerializableExtra("data") as Pair<*, *>
                    startTime = pair.first.toString()
                    endTime = if (pair.first == pair.second) "" else pair.second.toString()
                    tvStartDate.text = startTime
                    tvEndDate.text = endTime
                    listView.forceRefresh()
                }
                //项目选择
                5222 -> {
                    // Only the first organisation in the list is used. Like the project dialog, it
                    // replaces the project filter and clears the section label.
                    val orgs = data?.getSerializableExtra("data") as List<*>?
                    if (orgs != null) {
                        val org = orgs[0] as OrgEntity
                        tvProject.text = org.node.organ
                        projectId = org.node.organ_id
                        organNodes = projectId.toString()
                        tvSection.text = ""
                        listView.forceRefresh()
                    }
                }
                //工区选择
                5223 -> {
                    val orgs = data?.getSerializableExtra("data") as List<*>?
                    if (orgs != null) {
                        val org = orgs[0] as OrgEntity
                        tvSection.text = org.node.organ
                        organNodes = org.node.organ_id.toString()
                        listView.forceRefresh()
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page is advanced before the bound check. With total_pages 3, pages 1 and 2 are
        // requested, and the third call shows the no-more state.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        mPresenter?.querySafeCommunicate(organNodes, startTime, endTime, page)
    }

    override fun loadListError() {
        // This undoes onLoadMore's increment so the next load retries the same page; page 0 is
        // never decremented.
        if (page > 0) page--
        listView.loadFail()
    }

    override fun updateListData(listExt: NetListExt<CommunicationE>) {
        // pageCount is taken from each response, so onLoadMore's bound follows the server's
        // current total.
        pageCount = listExt.total_pages
        listView.notifyData(listExt.result)
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
