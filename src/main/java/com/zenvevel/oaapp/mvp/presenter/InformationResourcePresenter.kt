/*
 * Presenter that loads the whole information resource tree and tags each node with its depth
 * before the view sees it. The result passes through RxUtils.load, then NetListExtFunc to get a
 * node list, then setLevel, which writes levels into the nodes in place. The view gets
 * updateInformationResourcesTree in both outcomes: the tree on success, an empty list on error.
 */
package com.zenvevel.oaapp.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oaapp.InfoResourceTreeE
import com.zenvevel.oaapp.mvp.contract.InformationResourceContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class InformationResourcePresenter @Inject constructor(model: InformationResourceContract.Model, rootView: InformationResourceContract.View) :
        BasePresenter<InformationResourceContract.Model, InformationResourceContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryInformationResourcesTree() {
        mModel.queryInformationResourcesTree()
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    // Roots start at level 0, and setLevel returns the same list it was given, now
                    // with levels set.
                    setLevel(it, 0)
                }
                .subscribe(object : ErrorHandleSubscriber<List<InfoResourceTreeE>>(mErrorHandler) {
                    override fun onNext(t: List<InfoResourceTreeE>) {
                        mRootView.updateInformationResourcesTree(t)
                    }

                    // super.onError runs first so mErrorHandler reports the failure, then an empty
                    // list is pushed so the view still gets a tree update.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.updateInformationResourcesTree(listOf())
                    }
                })
    }

    /**
     * Depth-first walk that sets level l on every node of list and l + 1 on their leaves,
     * recursing. For example, root A with leaf B, which has leaf C, gives A=0, B=1, C=2.
     */
    private fun setLevel(list: List<InfoResourceTreeE>, l: Int): List<InfoResourceTreeE> {
        list.forEach {
            it.level = l
            // A null or empty leaves list ends the recursion for that node.
            if (it.leaves?.isNotEmpty()?: false) {
                setLevel(it.leaves!!, l + 1)
            }
        }
        return list
    }
}
