/*
 * Shows a paged list of violation capture records filtered by organisation node, monitor type and
 * a date range. Each filter control (type dialog, date picker, project and area dialogs) updates
 * projectId, organNodes, type or the date TextViews and then calls listView.forceRefresh.
 * loadListData builds an RCapture request from those current values for the presenter, which
 * answers through updateData with a page of results and the total page count, or through
 * loadListError. Tapping a row's image previews its picture, and tapping its status or content
 * opens a detail dialog.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerCaptureComponent
import com.zenvevel.safe.di.module.CaptureModule
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.mvp.contract.CaptureContract
import com.zenvevel.safe.mvp.presenter.CapturePresenter
import com.zenvevel.safe.mvp.ui.adapter.AdapterCapture
import com.zenvevel.safe.request.RCapture
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.safe_activity_capture.*

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class CaptureActivity : IBaseActivity<CapturePresenter>(), CaptureContract.View
        , RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    @Inject
    lateinit var adapterCapture: AdapterCapture

    override fun setupActivityComponent(appComponent: AppComponent) {
        // adapterCapture is a lateinit injected here, so it is only usable after this call has
        // run.
        DaggerCaptureComponent.builder().appComponent(appComponent).captureModule(CaptureModule(this)).build().inject(this)
    }

    // A projectId of 0 means no single project is chosen: btnArea refuses to open for
    // non-project-level users while it is 0, and choosing the all-projects entry in the project
    // dialog resets it to 0.
    private var projectId = 0
    private var preProjectId = -1
    // The organisation filter sent with every request. It starts as mBaseOrganId and is replaced
    // by the chosen project id or area id.
    private var organNodes: String = ""
    // "1,2,3" requests all monitor types
    private var type: String = "1,2,3"

    override fun initView(savedInstanceState: Bundle?) = R.layout.safe_activity_capture

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_violate_capture)

        organNodes = mBaseOrganId
        // Project-level users have a fixed project read from the "ProjectOrganIdUnion" preference.
        // Other users instead get the project selector card made visible.
        if (mIsProjectLevel) {
            projectId = DataHelper.getIntergerSF(baseContext, "ProjectOrganIdUnion")
            preProjectId = projectId
        } else {
            cardProject.visibility = View.VISIBLE
        }

        listView.init(LinearLayoutManager(this), adapterCapture, this, this, onItemChildClickCallBack = this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            3110 -> {
                // The date picker returns a Pair of dates. When both ends are equal, the end field
                // is left empty, so loadListData sends 0 as the end date.
                val pair = data?.getSerializableExtra("data") as Pair<*, *>
                tvStartDate.text = pair.first.toString()
                tvEndDate.text = if (pair.first == pair.second) "" else pair.second.toString()

                listView.forceRefresh()
            }
            3111 -> {
                // Only the first OrgEntity is used. The area text is cleared because an area
                // chosen earlier no longer matches the new project.
                val result = data?.getSerializableExtra("data") as List<OrgEntity>?
                result ?: return
                val orgEntity = result[0]
                tvProject.text=orgEntity.node.organ
                projectId=orgEntity.node.organ_id
                organNodes=projectId.toString()
                tvArea.text=""

                listView.forceRefresh()
            }
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnType -> {
                DialogUtil.showSingleLoopDialog(this, "请选择监控类型"
                    , listOf("全部", "安全帽", "打电话","抽烟")) { value, pos ->
                    tvType.text = value
                    // Position 0 ("all") maps to "1,2,3", and any other position is sent as its
                    // own index. For example, position 2 becomes "2".
                    type=if(pos==0) "1,2,3" else pos.toString()

                    listView.forceRefresh()
                }
            }
            R.id.llRangeDate -> {
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 3110)
            }
            R.id.rlProject -> {
                ProjectUtil.showDialog(this, this, organNodes = mBaseOrganId){name,id ->
                    tvProject.text=name
                    tvArea.text=""
                    if (name == "全部项目"){
                        projectId=0
                        organNodes = mBaseOrganId
                    }else{
                        projectId=id
                        organNodes = id.toString()
                    }
                    listView.forceRefresh()
                }
            }
            R.id.btnArea -> {
                // The area list depends on a project, so non-project-level users must pick one
                // first. SectionUtil's cache is cleared before its sections are loaded for the
                // current projectId.
                if (!mIsProjectLevel && projectId == 0) {
                    ToastUtil.show(this, "请先选择项目")
                    return
                }
                if (!mIsProjectLevel) {
                    SectionUtil.clearCache()
                }
                SectionUtil.showDialog(this, this
                    , organ_node = if (!mIsProjectLevel) projectId else 0
                    , needAll = true) { name, id ->
                    tvArea.text=name
                    // The chosen area id replaces organNodes, narrowing the filter below the
                    // project level.
                    organNodes=id.toString()

                    listView.forceRefresh()
                }
            }
        }
    }

    override fun loadListData() {
        // Dates are sent as integers by stripping dashes, so "2024-03-05" becomes 20240305. An
        // empty field falls back to "0", which becomes 0.
        mPresenter?.getData(
            RCapture(organNodes,
                page, tvStartDate.text.toString().defaultValue("0").replace("-", "").toInt(),
                tvEndDate.text.toString().defaultValue("0").replace("-", "").toInt(),type))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Paging is zero-based, so a refresh always starts again from the first page.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page number is advanced before the comparison. With pageCount 3, after pages 0, 1
        // and 2 have loaded, the next call makes page 3 and marks the list as having no more data,
        // leaving page at 3.
        if (++page < pageCount)
            loadListData()
        else listView.setNoMore()
    }

    override fun needJudgmentLevel() = true

    override fun onItemChildClick(position: Int, clickId: Int) {
        when (clickId) {
            R.id.imageView -> {
                PicSelUtil.previewPic(this, adapterCapture.data[position].pic_url)
            }
           R.id.tvStatus,R.id.contentView-> {
                val data = adapterCapture.data[position]
               showLayer2(data)
            }
        }
    }

    override fun updateData(data: NetListExt<CaptureE>) {
        // Stores the server's total page count so that onLoadMore knows when to stop.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    // The list is refreshed after a successful submission so that rows show their updated state.
    override fun updateFineSuccessful() {
        ToastUtil.show(baseContext, R.string.submit_successful)
        listView.forceRefresh()
    }

    // Builds a centred dialog showing the record's snapshot time, content and picture. It can be
    // dismissed by tapping outside it or pressing back.
    private fun showLayer2(data: CaptureE) {
        AnyLayer.dialog(this)
            .contentView(R.layout.safe_dialog_ticket_detail)
            .gravity(Gravity.CENTER)
            .backgroundColorRes(com.zenvevel.common.R.color.color_dialog_background)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .contentAnimator(DialogUtil.unifyAnimatorBottom)
            .bindData(object : Layer.DataBinder {
                override fun bindData(layer: Layer) {
                    val tvTime = layer.getView<TextView>(R.id.tvViolationTicketTime)
                    val tvContent = layer.getView<TextView>(R.id.tvViolationTicketContent)
                    val image = layer.getView<ImageView>(R.id.img)

                    tvTime.text = data.snapshot_time.defaultValue()
                    tvContent.text = data.snapshot_content.defaultValue()

                    GlideUtil.display(baseContext,data.pic_url,image)
                }
            }).show()
    }
}
