/*
 * Shows a paged list of internal documents that can be filtered by organization, approval state
 * and date range, and lets the user open a document or add one. Each filter handler stores a value
 * in a field and then calls listDocument.forceRefresh. onRefresh and onLoadMore set the page and
 * call loadListData, which builds one query from every filter field and sends it to the presenter.
 * The presenter answers with updateInternalDocument on success or loadListError on failure. Dagger
 * injection in setupActivityComponent must run before initData, because initData hands the
 * injected adapter to the list.
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oaapp.InternalDocumentE
import com.zenvevel.oaapp.R
import com.zenvevel.oaapp.RInternalDocument
import com.zenvevel.oaapp.di.component.DaggerInternalDocumentsComponent
import com.zenvevel.oaapp.di.module.InternalDocumentsModule
import com.zenvevel.oaapp.mvp.contract.InternalDocumentsContract
import com.zenvevel.oaapp.mvp.presenter.InternalDocumentsPresenter
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterInternalDocument
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.oaapp_activity_internal_documents.*
import org.simple.eventbus.Subscriber

class InternalDocumentsActivity : IBaseActivity<InternalDocumentsPresenter>(), InternalDocumentsContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Starts as the base organization id and is replaced by the organization picked on the 2100
     * result.
     */
    private var organNodes = ""//组织架构id
    /**
     * Holds the status code sent in the query, not the picker position; 0 until a status is
     * chosen.
     */
    private var approvalState = 0//审批状态
    private var statusList = listOf<String>()//审批状态列表
    /**
     * Stays 0 until a date range is chosen; endDate is also 0 when the chosen start and end are
     * equal.
     */
    private var startDate: Int = 0
    private var endDate: Int = 0
    private var accountId = 0
    /**
     * Read from the "showType" extra; when it is 1, the query carries accountId in an extra field
     * as well.
     */
    private var showType = 0

    @Inject
    lateinit var adapterInternalDocument: AdapterInternalDocument

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInternalDocumentsComponent
                .builder()
                .appComponent(appComponent)
                .internalDocumentsModule(InternalDocumentsModule(this@InternalDocumentsActivity))
                .build()
                .inject(this@InternalDocumentsActivity)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.oaapp_activity_internal_documents

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.internal_documents))
        statusList = resources.getStringArray(R.array.approval_status).toList()
        showType = intent.getIntExtra("showType", 0)
        accountId = DataHelper.getIntergerSF(baseContext, "accountId")
        organNodes = mBaseOrganId
        // The activity is passed as the refresh, load-more and item-click callback, so the list's
        // events come back to the overrides below.
        listDocument.init(LinearLayoutManager(this), adapterInternalDocument, this, this, callback = this@InternalDocumentsActivity)
    }

    //点击事件
    fun btnClick(v: View) {
        when (v.id) {
            R.id.btnAdd -> {
                // The add screen opens only if the upload permission check returns true; request
                // code 2300 brings a refresh on return.
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.OAInternalDocument, PermissionOperateUtil.Action.UPLOAD) {
                    if (it) {
                        startActivityForResult(Intent(this@InternalDocumentsActivity, InternalDocumentsAddActivity::class.java), 2300)
                    }
                }
            }
            R.id.rlOptions1 -> {//组织架构
                // The current base organization id is passed so the picker can start from it; the
                // result returns under 2100.
                NavigateUtil.newIntent("/personnel/OrgChoose").putExtra("organNodes", mBaseOrganId)?.navigation(this@InternalDocumentsActivity, 2100)
            }
            R.id.rlOptions2 -> {//审批状态
                DialogUtil.showSinglePickDialog(this@InternalDocumentsActivity, getString(R.string.select_status), statusList) { selStr, position ->
                    tvOptions2.text = selStr
                    // Position 0 maps to 0, and later positions skip one value: position 1 gives 2
                    // and position 2 gives 3.
                    approvalState = if (position == 0) position else position + 1
                    listDocument.forceRefresh()
                }
            }
            R.id.rlOptions3 -> {//时间段选择（起止日期）
                startActivityForResult(Intent(this@InternalDocumentsActivity, DateChooseActivity::class.java), 2200)
            }
        }
    }

    override fun onItemClick(position: Int) {
        // Details open only after the query permission check succeeds.
        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.OAInternalDocument, PermissionOperateUtil.Action.QUERY) { b ->
            if (b) {
                val entity = adapterInternalDocument.data[position] as InternalDocumentE
                launchActivity(Intent(this, InternalDocumentsDetailActivity::class.java).putExtra("id", entity.internal_document_id))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are cancelled or not OK are ignored, so filters stay unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2100 -> {//组织架构
                    data?.let {
                        // Only the first selected organization is used; a null or missing list
                        // leaves the filter as it was.
                        val node = (it.getSerializableExtra("data") as ArrayList<OrgEntity>?)?.get(0)
                        node?.let { entity ->
                            tvOptions1.text = entity.node.organ
                            organNodes = entity.node.organ_id.toString()
                            listDocument.forceRefresh()
                        }
                    }
                }
                2200 -> {//时间段选择（起止日期）
                    data?.let {
                        val dates = it.getSerializableExtra("data") as Pair<*, *>
                        // If the start and end are equal, only the start date appears before the
                        // separator; for example, a range from 5 to 5 shows as "5 至 ".
                        tvOptions3.text = dates.first.toString() + " 至 " + (if (dates.first == dates.second) "" else dates.second.toString())
                        val datesInt = it.getSerializableExtra("dataInt") as Pair<*, *>
                        startDate = datesInt.first as Int
                        // The integer pair sets the query bounds, and an equal pair is sent as a
                        // single start date with endDate 0.
                        endDate = if (datesInt.first == datesInt.second) 0 else datesInt.second as Int
                        listDocument.forceRefresh()
                    }
                }
                2300 -> {//新建文件成功，刷新列表
                    listDocument.forceRefresh()
                }
            }
        }
    }

    //----------列表刷新、加载更多
    override fun onRefresh() {
        // A refresh always restarts at page 0.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        page++
        if (page < pageCount) {
            loadListData()
        } else listDocument.setNoMore()
    }

    override fun loadListData() {
        mPresenter?.queryOAInternalDocumentList(RInternalDocument(organNodes, accountId, approvalState, startDate, endDate, if (showType == 1) accountId else 0, page))
    }

    override fun loadListError() {
        // This rolls back the increment made by onLoadMore so a retry asks for the same page; page
        // 0 is never made negative.
        if (page > 0) page--
        listDocument.loadFail()
    }

    override fun updateInternalDocument(listExt: NetListExt<InternalDocumentE>) {
        // The total page count is stored for onLoadMore to compare against.
        pageCount = listExt.total_pages
        listDocument.notifyData(listExt.result)
    }

    /**
     * Any event posted with this tag reloads the list; this only works because useEventBus returns
     * true.
     */
    @Subscriber(tag = "internal_documents_refresh")
    private fun updateList(event: Any) {
        listDocument.forceRefresh()
    }

    override fun useEventBus(): Boolean = true

    override fun needJudgmentLevel(): Boolean = true

}
