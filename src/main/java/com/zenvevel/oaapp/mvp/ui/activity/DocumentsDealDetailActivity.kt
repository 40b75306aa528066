/*
 * Shows a paged list of replies to one received document, whose id comes from the documentId
 * intent extra. The RefreshRecyclerView drives paging through onRefresh and onLoadMore, and both
 * share the inherited page and pageCount fields. loadListData sends the current page to the
 * presenter. Results come back through updateDealReply, and failures through loadListError, which
 * keeps page in step.
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oaapp.DocumentsReplyE
import com.zenvevel.oaapp.R
import com.zenvevel.oaapp.di.component.DaggerDocumentsDealDetailComponent
import com.zenvevel.oaapp.di.module.DocumentsDealDetailModule
import com.zenvevel.oaapp.mvp.contract.DocumentsDealDetailContract
import com.zenvevel.oaapp.mvp.presenter.DocumentsDealDetailPresenter
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterDocumentDealDetail
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.oaapp_activity_list_common2.*
import javax.inject.Inject

/**
 * 收文处理回复列表
 */
class DocumentsDealDetailActivity : IBaseActivity<DocumentsDealDetailPresenter>(), DocumentsDealDetailContract.View,
        RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack {

    @Inject
    lateinit var adapterDocumentDealDetail: AdapterDocumentDealDetail

    /**
     * Defaults to 0 when the intent carries no documentId extra.
     */
    private var documentId: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDocumentsDealDetailComponent
                .builder()
                .appComponent(appComponent)
                .documentsDealDetailModule(DocumentsDealDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oaapp_activity_list_common2
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.oaapp_processing_reply_detail))

        documentId = intent.getIntExtra("documentId", 0)

        listView.init(LinearLayoutManager(this), adapterDocumentDealDetail, this, this)
    }

    override fun onRefresh() {
        // A refresh always restarts from page 0.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page counts from 0, so with total_pages 3, pages 0, 1 and 2 load and the step to 3 only
        // marks the list as having no more. page then stays at 3.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        mPresenter?.queryReceiveFileReceiveReply(documentId, page)
    }

    override fun loadListError() {
        // Steps page back after a failed load-more so the next attempt asks for the same page. A
        // failed first page stays at 0.
        if (page > 0) page--
        listView.loadFail()
    }

    override fun updateDealReply(listExt: NetListExt<DocumentsReplyE>) {
        // pageCount is taken from every response, so later onLoadMore checks use the page total
        // from the latest reply.
        pageCount = listExt.total_pages
        listView.notifyData(listExt.result)
    }
}
