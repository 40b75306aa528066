/*
 * Shows a tree of information resources loaded by the presenter, and opens a resource's list only
 * when the signed-in account is allowed to see it. initData reads the stored account id, registers
 * this activity as the adapter's child-click listener, attaches the adapter and then requests the
 * tree. The presenter answers through updateInformationResourcesTree, which switches between the
 * tree and an empty-state layout. A child click checks the node's three control strings against
 * the account id through containsAccount.
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.oaapp.InfoResourceTreeE
import com.zenvevel.oaapp.R
import com.zenvevel.oaapp.di.component.DaggerInformationResourceComponent
import com.zenvevel.oaapp.di.module.InformationResourceModule
import com.zenvevel.oaapp.mvp.contract.InformationResourceContract
import com.zenvevel.oaapp.mvp.presenter.InformationResourcePresenter
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterInfoResourceTree
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.oaapp_activity_information_resource.*

/**
 *
 *
 * 信息资源管理
 *
 */
class InformationResourceActivity : IBaseActivity<InformationResourcePresenter>(), InformationResourceContract.View, AdapterInfoResourceTree.OnTreeChildClickListener{


    // Filled by inject(this) in setupActivityComponent; initData attaches it to listTree.
    @Inject
    lateinit var adapterInfoResourceTree: AdapterInfoResourceTree

    // Read once in initData and compared as decimal text against the control strings.
    private var accountId = 0

    override fun setupActivityComponent(appComponent: AppComponent){
        DaggerInformationResourceComponent
            .builder()
            .appComponent(appComponent)
            .informationResourceModule(InformationResourceModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oaapp_activity_information_resource
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.information_resource))
        accountId = DataHelper.getIntergerSF(this, "accountId")

        adapterInfoResourceTree.setOnTreeChildClickListener(this)
        listTree.adapter = adapterInfoResourceTree


        // Requested after the adapter is attached, so the result has a place to go.
        mPresenter?.queryInformationResourcesTree()
    }

    fun btnClick(view: View){
        when(view.id){
            R.id.ivSearch -> {
            }
        }
    }

    override fun onChildItemClick(materialTreeE: InfoResourceTreeE, position: Int) {
        // Access is granted when any of the full, access or update control fields is "*" or lists
        // the account. Otherwise a toast reports that viewing is not permitted, and nothing opens.
        if (materialTreeE.node.information_resources_full_contro == "*"
                || materialTreeE.node.information_resources_access_contro == "*"
                || materialTreeE.node.information_resources_update_contro == "*"
                || containsAccount(materialTreeE.node.information_resources_full_contro)
                || containsAccount(materialTreeE.node.information_resources_access_contro)
                || containsAccount(materialTreeE.node.information_resources_update_contro)) {
            // The resource name becomes the next screen's title and its id goes as resourcesId.
            launchActivity(Intent(this, InformationResourceListActivity::class.java)
                    .putExtra("title", materialTreeE.node.information_resources_name)
                    .putExtra("resourcesId", materialTreeE.node.information_resources_id)
            )
        } else {
            ToastUtil.show(this, "您没有查看权限")
        }
    }

    // Splits on runs of non-digits and compares whole tokens. "12,305;7" gives ["12","305","7"],
    // so account 305 matches but 30 does not. A leading separator yields an empty first token,
    // which never equals an id.
    private fun containsAccount(ids: String): Boolean {
        return ids.split(Regex("\\D+")).contains(accountId.toString())
    }

    override fun updateInformationResourcesTree(list: List<InfoResourceTreeE>) {
        // An empty list hides the tree and shows the empty layout. Otherwise the reverse happens
        // and the adapter's data is replaced.
        if (list.isEmpty()){
            rlTree.visibility = View.GONE
            layoutEmpty.visibility = View.VISIBLE
        } else {
            rlTree.visibility = View.VISIBLE
            layoutEmpty.visibility = View.GONE

            adapterInfoResourceTree.setNewData(list)
        }
    }


}
