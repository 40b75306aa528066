/*
 * Presenter for the loop screen's fragment, fetching data through the model and pushing results to
 * the view. getData sends the caller's loop request and hands the list result to the view
 * unchanged. getUnitProject builds its own request from a stored user id, then reshapes the
 * returned list into parallel name and id lists. Both chains go through RxUtils.load with the view
 * and this presenter, and failures reach the injected RxErrorHandler through
 * ErrorHandleSubscriber. The lateinit fields must be injected before either method runs.
 */
package com.zenvevel.processconnection.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.mvp.contract.ProcessLoopContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class ProcessLoopPresenter @Inject constructor(model: ProcessLoopContract.Model, rootView: ProcessLoopContract.View)
    : BasePresenter<ProcessLoopContract.Model, ProcessLoopContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Request.LoopR) {
        mModel.queryProcessConvergeRealTimeCycle(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.LoopE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.LoopE>) {
                        mRootView.updateData(t)
                    }
                })
    }

    fun getUnitProject() {
        // The id is read from stored app data under this key rather than passed in, so the query
        // depends on what was saved there earlier.
        val userId = DataHelper.getIntergerSF(mApplication, "permission_node_id")
        mModel.queryProcessConvergeCycleProject(Request.UnitProjectR(userId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    // names and ids are filled in step, so index i of each describes the same list
                    // entry.
                    val names = arrayListOf<String>()
                    val ids = arrayListOf<Int>()
                    it.forEach {
                        // A missing organ name becomes an empty string, so a null never shifts the
                        // two lists out of alignment.
                        names.add(it.organ.defaultValue(""))
                        ids.add(it.organ_id)
                    }
                    // Unlike the rank presenter, no catch-all entry is added, so the lists are
                    // empty when the server returns no items.
                    return@map Pair(names, ids)
                }
                .subscribe(object : ErrorHandleSubscriber<Pair<List<String>, List<Int>>>(mErrorHandler) {
                    override fun onNext(t: Pair<List<String>, List<Int>>) {
                        mRootView.updateUnitProject(t.first, t.second)
                    }
                })
    }

}
