/*
 * Lists document categories with their counts and opens DocumentsListActivity for a tapped
 * category. The injected adapter is first filled with the presenter's default values. Statistics
 * results then replace those values through updateDocumentsNumber. onResume repeats the statistics
 * query so the counts are reloaded whenever the screen comes back.
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.oaapp.DocumentNumberE
import com.zenvevel.oaapp.R
import com.zenvevel.oaapp.di.component.DaggerDocumentManagementComponent
import com.zenvevel.oaapp.di.module.DocumentManagementModule
import com.zenvevel.oaapp.mvp.contract.DocumentManagementContract
import com.zenvevel.oaapp.mvp.presenter.DocumentManagementPresenter
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterDocumentManagement
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.oaapp_activity_document_management.*
import javax.inject.Inject

class DocumentManagementActivity : IBaseActivity<DocumentManagementPresenter>(), DocumentManagementContract.View, BaseQuickAdapter.OnItemClickListener {

    @Inject
    lateinit var adapterDocumentManagement: AdapterDocumentManagement

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDocumentManagementComponent
                .builder()
                .appComponent(appComponent)
                .documentManagementModule(DocumentManagementModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oaapp_activity_document_management
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.document_management))

        adapterDocumentManagement.setOnItemClickListener(this)
        listDocument.adapter = adapterDocumentManagement
        // The default entries let the list show before the statistics query answers.
        adapterDocumentManagement.setNewData(mPresenter?.getDefaultValue())

        mPresenter?.queryReceiveReceiveFileStat()
    }

    override fun updateDocumentsNumber(list: List<DocumentNumberE>) {
        adapterDocumentManagement.setNewData(list)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's data directly and the item is cast to
        // DocumentNumberE. Its type becomes the next screen's "title" extra, and its stat_type is
        // passed as "documentType".
        val item = adapterDocumentManagement.data[position] as DocumentNumberE
        launchActivity(Intent(this, DocumentsListActivity::class.java)
                .putExtra("title", item.type)
                .putExtra("documentType", item.stat_type))
    }

    override fun onResume() {
        // Runs each time the activity returns to the foreground, e.g. after the user backs out of
        // the document list, so the counts are queried again.
        super.onResume()
        mPresenter?.queryReceiveReceiveFileStat()
    }

}
