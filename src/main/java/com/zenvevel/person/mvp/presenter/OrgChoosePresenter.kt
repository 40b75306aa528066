/*
 * Loads the organization tree for a picker screen and marks organizations already chosen. getOrg
 * resolves the node id the same way as the main screen, fetches the tree and flattens its top two
 * levels through setLevel/setLevel2. It then hands the result to updateOrgSearch or updateOrg
 * depending on organ_search. findChecked walks a tree and flags nodes whose organ_id matches an
 * entry of a checked list.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.person.mvp.contract.OrgChooseContract
import com.zenvevel.person.request.ROrgan
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class OrgChoosePresenter @Inject constructor(model: OrgChooseContract.Model, rootView: OrgChooseContract.View) :
    BasePresenter<OrgChooseContract.Model, OrgChooseContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * An organ_node of 0 takes the stored permission_node_id, and -1 from either source becomes 0.
     * Because defaultOpen = true is always passed to setLevel, the view receives only the
     * flattened depth-0 and depth-1 nodes.
     */
    fun getOrg(r: ROrgan, needPrent: Boolean = false, defaultOpen: Boolean = false) {
        if (r.organ_node == 0) {
            val rootNodeId = DataHelper.getIntergerSF(mApplication, "permission_node_id")
            r.organ_node = if (rootNodeId == -1) 0 else rootNodeId
        }
        if (r.organ_node == -1)
            r.organ_node = 0

        mModel.queryOrganTree(r)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc<OrgEntity>())
            .map { setLevel(it, 0, needPrent, defaultOpen = true) }
            .subscribe(object : ErrorHandleSubscriber<List<OrgEntity>>(mErrorHandler) {
                override fun onNext(t: List<OrgEntity>) {
                    // Any organ_search other than the empty string sends the result to
                    // updateOrgSearch.
                    if (r.organ_search != "")
                        mRootView.updateOrgSearch(t)
                    else
                        mRootView.updateOrg(t)
                }
            })
    }

    private fun setLevel(data: List<OrgEntity>, level: Int, needPrent: Boolean = false,
                         parentNode: Node? = null, defaultOpen: Boolean = false): List<OrgEntity> {
        val data2 = mutableListOf<OrgEntity>()
        setLevel2(data, level, needPrent, parentNode, defaultOpen, data2)
        return if (defaultOpen) data2 else data
    }

    /**
     * Uses the same depth and expand rules as the main screen: depth-0 nodes expand, depths 0 and
     * 1 go into data2, and deeper nodes only get a level.
     */
    private fun setLevel2(data: List<OrgEntity>, level: Int, needPrent: Boolean = false,
                          parentNode: Node? = null, defaultOpen: Boolean = false, data2: MutableList<OrgEntity>? = null) {
        data.forEach {
            it.level = level
            if (defaultOpen) {
                it.expand = level < 1
                data2?.add(it)
            }
            if (it.leaves != null && it.leaves.isNotEmpty())
                setLevel2(it.leaves, level + 1, needPrent, it.node, level + 1 <= 1, data2)
        }
    }

    /**
     * Mutates both arguments: matched nodes are flagged and each match is removed from checked.
     * One entry therefore flags at most one node, and the walk stops once checked is empty.
     * Example: a checked list holding ids 3 and 7 empties after both are met, ending the search.
     */
    fun findChecked(data: List<OrgEntity>, checked: ArrayList<OrgEntity>) {
        data.forEach {
            // Because forEach is inline, this return leaves the current findChecked call, not just
            // one pass of the lambda.
            if (checked.isEmpty()) return
            loop@ for (c: OrgEntity in checked) {
                if (it.node.organ_id == c.node.organ_id) {
                    it.node.checked = true
                    // The removal is followed at once by break, so the iterator is never advanced
                    // after the list changes.
                    checked.remove(c)
                    break@loop
                }
            }
            if (it.leaves?.isEmpty() ?: true) return@forEach
            findChecked(it.leaves, checked)
        }
    }
}
