/*
 * Shows a paged list of CaptureE records filtered by an organization node and a date range, with
 * refresh, load-more and row taps. The project and section pickers and the date screen each change
 * organNodes or the date fields and then force a refresh. onRefresh resets page to 0, and
 * loadListData builds an RCapture from that shared state for the presenter. The reply comes back
 * through updateData, which sets pageCount for onLoadMore, or through loadListError. Tapping a row
 * opens SurroundingWarnDetailActivity with that row's snapshot_id.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerSurroundingWarnComponent
import com.zenvevel.safe.di.module.SurroundingWarnModule
import com.zenvevel.safe.mvp.contract.SurroundingWarnContract
import com.zenvevel.safe.mvp.presenter.SurroundingWarnPresenter
import com.zenvevel.safe.mvp.ui.adapter.AdapterSurroundingWarn
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.request.RCapture
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.safe_activity_surrounding_warn.*

import javax.inject.Inject

class SurroundingWarnActivity : IBaseActivity<SurroundingWarnPresenter>(), SurroundingWarnContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSurroundingWarnComponent
            .builder()
            .appComponent(appComponent)
            .surroundingWarnModule(SurroundingWarnModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_surrounding_warn
    }

    /**
     * Holds 0 when no single project is chosen. It is also the value that the section picker
     * requires to be non-zero above project level.
     */
    private var projectId = 0
    /**
     * Holds the organization scope sent with every list request. A project pick or a section pick
     * overwrites it, and the all-projects entry restores mBaseOrganId.
     */
    private var organNodes: String = ""

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("周界报警")

        organNodes = mBaseOrganId

        // Only users above project level get the project picker card, so at project level
        // organNodes stays at mBaseOrganId until a section is picked.
        if(!mIsProjectLevel){
            cardProject.visible()
        }

        // The activity passes itself as the refresh, load-more and item-click callbacks that it
        // implements.
        listView.init(LinearLayoutManager(this), mAdapter, this, this, true, this)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.rlProject -> {
                ProjectUtil.showDialog(
                    this,
                    this,
                    false,
                    false,
                    0,
                    mBaseOrganId
                ) { projectName, projectId ->
                    tvProject.text = projectName
                    // A new project pick clears the shown section, because organNodes now points
                    // at the project and no longer at an earlier section.
                    tvSection.text = ""
                    // The all-projects entry is recognised by its label "全部项目", not by its id. It
                    // resets the scope to the user's base organization.
                    if(projectName == "全部项目"){
                        this.projectId = 0
                        organNodes = mBaseOrganId
                    }else{
                        this.projectId = projectId
                        organNodes = projectId.toString()
                    }
                    listView.forceRefresh()
                }
            }
            R.id.rlSection -> {
                // Above project level, a section can only be chosen within a chosen project.
                if (!mIsProjectLevel && projectId == 0) {
                    ToastUtil.show(this, "请先选择项目")
                    return
                }
                if (!mIsProjectLevel) {
                    // The section cache is cleared before each pick above project level, where the
                    // project may have changed since the last pick.
                    SectionUtil.clearCache()
                }
                // The picker gets projectId only above project level and 0 otherwise. The chosen
                // section's organId then replaces organNodes.
                SectionUtil.showDialog(
                    this,
                    this,
                    false,
                    false,
                    0,
                    if (!mIsProjectLevel) projectId else 0,
                    "",
                    true,
                    false
                ) { sectionName, organId ->
                    tvSection.text = sectionName
                    organNodes = organId.toString()
                    listView.forceRefresh()
                }
            }
            R.id.llRangeDate -> {
                // The request code 3110 is the one matched in onActivityResult to read the chosen
                // date pair.
                startActivityForResult(
                    Intent(
                        this,
                        com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity::class.java
                    ), 3110
                )
            }
        }
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(this, SurroundingWarnDetailActivity::class.java)
        // The snapshot_id is sent as the "id" extra, which SurroundingWarnDetailActivity reads
        // with getIntExtra.
        intent.putExtra("id", mAdapter.data[position].snapshot_id)
        launchActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are cancelled or otherwise not OK leave the filters and the list unchanged.
        if(resultCode != Activity.RESULT_OK){
            return
        }
        if (data != null) {
            when (requestCode) {
                3110 -> {
                    val dateS =
                        data.getSerializableExtra("data") as Pair<*, *>
                    tvStartDate.text = dateS.first.toString()
                    // When both dates are equal, the end field is left blank and only the start
                    // date is shown.
                    tvEndDate.text = if (dateS.first == dateS.second) "" else dateS.second.toString()
                    listView.forceRefresh()
                }

                3111 -> {
                    val projects = data.getSerializableExtra("data") as List<OrgEntity>?
                    projects?.let {
                        tvProject.text = projects[0].node.organ
                        projectId = projects[0].node.organ_id
                        organNodes = projectId.toString()
                        tvSection.text = ""
                        listView.forceRefresh()
                    }
                }
            }
        }

    }

    /**
     * This field is filled by the inject call in setupActivityComponent. initData, onItemClick and
     * the list all read it.
     */
    @Inject
    lateinit var mAdapter: AdapterSurroundingWarn

    override fun loadListData() {
        mPresenter?.apply {
            // The request is rebuilt from the current fields on every load, so filters changed
            // since the last load apply on the next one. Each date text has its dashes stripped
            // before toInt, so digits separated by dashes become one number, and any other
            // non-digit makes toInt throw.
            val postData = RCapture(
                organNodes,
                page,
                defaultValue(tvStartDate.text.toString(), "0").replace("-", "").toInt(),
                defaultValue(tvEndDate.text.toString(), "0").replace("-", "").toInt(),
                "4"
            )
            getData(postData)
        }
    }

    override fun loadListError() {
        // A failed load-more gives its page back, so the next attempt asks for the same page.
        if (page > 0) {
            page--
        }
        listView.loadFail()
    }

    override fun onRefresh() {
        // A refresh always starts again from page 0, whatever page load-more had reached.
        page = 0
        loadListData()
    }

    /**
     * The page is advanced before the check and stays advanced unless the request fails. With total_pages 3, pages 0, 1 and
     * 2 load, and the next call reaches 3 and only marks the list as finished.
     */
    override fun onLoadMore() {
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun updateData(data: NetListExt<CaptureE>) {
        // pageCount is taken from the latest reply, and onLoadMore compares the advanced page
        // against it.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }
}
