/*
 * Presenter for the rank screen's fragment, loading selector options and ranking data from the
 * model into the view. getProcessConfig and getUnitProject each turn a server list into a Pair of
 * parallel label and id lists. Both lists start with a fixed label paired with id 0, so index 0 is
 * a catch-all choice and server entries begin at index 1. getData sends the caller's rank request
 * and hands the list result to the view as is. Every chain is composed with RxUtils.load using the
 * view and this presenter, and errors go to the injected RxErrorHandler.
 */
package com.zenvevel.processconnection.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.mvp.contract.ProcessRankContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class ProcessRankPresenter @Inject constructor(model: ProcessRankContract.Model, rootView: ProcessRankContract.View)
    : BasePresenter<ProcessRankContract.Model, ProcessRankContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getProcessConfig() {
        // The request fields are fixed here, so every call asks for the same page of procedures.
        mModel.queryProcessConvergeProcedure(Request.RProcessDefine(0, "", 0, 15))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    val names = arrayListOf<String>()
                    val ids = arrayListOf<Int>()
                    // The fixed first label pairs with id 0, giving the view an option that is not
                    // tied to a single procedure.
                    names.add("全部工序")
                    ids.add(0)
                    it.forEach {
                        // Example: procedures with ids 3, -1 and 7 give ids [0, 3, 7] and three
                        // labels, because the -1 entry adds nothing to either list.
                        when (it.procedure_id) {
                            -1 -> {
                                // entries with id -1 are left out
                            }
                            else -> {
                                // A null procedure name becomes an empty string, keeping names and
                                // ids the same length.
                                names.add(it.procedure.defaultValue(""))
                                ids.add(it.procedure_id)
                            }
                        }
                    }
                    return@map Pair(names, ids)
                }
                .subscribe(object : ErrorHandleSubscriber<Pair<List<String>, List<Int>>>(mErrorHandler) {
                    override fun onNext(t: Pair<List<String>, List<Int>>) {
                        // The whole Pair goes to the view, while getUnitProject passes its two
                        // lists as separate arguments.
                        mRootView.updateProcess(t)
                    }
                })
    }

    fun getUnitProject() {
        // The user id comes from stored app data under this key, as in the loop presenter.
        val userId = DataHelper.getIntergerSF(mApplication, "permission_node_id")
        mModel.queryProcessConvergeCycleProject(Request.UnitProjectR(userId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    val names = arrayListOf<String>()
                    // A fixed label with id 0 is added before the server entries, so n returned
                    // organs give lists of n + 1 items.
                    names.add("全部")
                    val ids = arrayListOf<Int>()
                    ids.add(0)
                    it.forEach {
                        names.add(it.organ.defaultValue(""))
                        ids.add(it.organ_id)
                    }
                    return@map Pair(names, ids)
                }
                .subscribe(object : ErrorHandleSubscriber<Pair<List<String>, List<Int>>>(mErrorHandler) {
                    override fun onNext(t: Pair<List<String>, List<Int>>) {
                        mRootView.updateUnitProject(t.first, t.second)
                    }
                })
    }

    fun getData(r: Request.ProcessRankR) {
        mModel.queryProcessConvergeCycleSort(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.RankProcessE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.RankProcessE>) {
                        // The result is passed on without mapping, so any unpacking of the list
                        // wrapper is left to the view.
                        mRootView.update(t)
                    }
                })
    }
}
