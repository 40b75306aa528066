/*
 * Loads an organization tree for the view, sets each node's depth and flattens the top two levels
 * into one list. It also searches accounts by keyword inside given org nodes, and writes checked
 * counts back into a tree the caller holds. Each request passes through RxUtils.load with the view
 * and this presenter, then through an ErrorHandleSubscriber that sends failures to mErrorHandler
 * and results to the view's update methods. The lateinit fields are set by injection, so no method
 * may run before it.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.mvp.contract.PersonChooseContract
import com.zenvevel.person.request.ROrgan
import com.zenvevel.person.request.RPerson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PersonChoosePresenter @Inject constructor(model: PersonChooseContract.Model, rootView: PersonChooseContract.View)
    : BasePresenter<PersonChooseContract.Model, PersonChooseContract.View>(model, rootView) {
    @Inject
    lateinit var mAppManager: AppManager
    /**
     * Used by getOrg as the context for reading the stored permission node id.
     */
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun getOrg(r: ROrgan) {
        // A node of 0 is replaced by the stored permission node id, and a stored -1 becomes 0; for
        // example, stored 15 gives 15. The caller's request object is changed in place.
        if (r.organ_node == 0) {
            val organ_id = DataHelper.getIntergerSF(mApplication, "permission_node_id")
            r.organ_node = if (organ_id == -1) 0 else organ_id
        }
        // A -1 passed in skips the stored lookup and is sent as 0.
        if (r.organ_node == -1)
            r.organ_node = 0
        // setLevel starts at depth 0 with defaultOpen, so updateOrg receives a flat list of each
        // root followed by its direct children, not just the roots.
        mModel.queryOrganAccountCountTree(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<OrgEntity>())
                .map { it -> setLevel(it, 0, true) }
                .subscribe(object : ErrorHandleSubscriber<List<OrgEntity>>(mErrorHandler) {
                    override fun onNext(t: List<OrgEntity>) {
                        mRootView.updateOrg(t)
                    }
                })
    }

    // Sets the tree depth of every node; with defaultOpen the flattened list of added nodes is returned instead
    private fun setLevel(data: List<OrgEntity>, level: Int, defaultOpen: Boolean = false): List<OrgEntity> {
        val expandData = mutableListOf<OrgEntity>()
        setLevel2(data, level, defaultOpen, expandData)
        return if (defaultOpen) expandData else data
    }

    // Only the first level below the start level is expanded and collected
    private fun setLevel2(data: List<OrgEntity>, level: Int, defaultOpen: Boolean = false, data2: MutableList<OrgEntity>? = null) {
        data.forEach {
            it.level = level
            if (defaultOpen) {
                // Only level-0 nodes are marked expanded; level-1 nodes are collected with
                // isExpand false.
                it.isExpand = level < 1
                data2?.add(it)
            }
            if (!it.leaves.isNullOrEmpty())
                // Children get defaultOpen only when they sit at level 1. Nodes at level 2 and
                // deeper still get a level, but they are not collected and their isExpand is left
                // as it was.
                setLevel2(it.leaves, level + 1, level + 1 <= 1, data2)
        }
    }

    fun queryPerson(page: Int, keyword: String?, organ_nodes: String) {
        // A null or blank keyword sends no request and makes no view update.
        if (keyword.isNullOrBlank())
            return
        // Only accounts with account_status 0 are requested.
        mModel.queryAccount(RPerson(organ_nodes = organ_nodes, page = page, account_search = keyword, account_status = 0))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<PersonE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<PersonE>) {
                        mRootView.updatePersons(t)
                    }
                })
    }

    // Searches the org tree recursively and stores the checked count on the matching node
    fun updateCheckedCount(data: List<OrgEntity>, orgId: Int, count: Int): Boolean {
        data.forEach {
            // The search is depth-first, checking each parent before its children. With duplicate
            // ids only the first match is updated, and false means no node had orgId.
            if (it.node.organ_id == orgId) {
                it.node.checked_counts = count
                return true
            }
            if (!it.leaves.isNullOrEmpty() && updateCheckedCount(it.leaves, orgId, count))
                return true
        }
        return false
    }
}
