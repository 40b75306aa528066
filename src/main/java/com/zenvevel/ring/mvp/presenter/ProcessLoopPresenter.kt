/*
 * Loads data for a loop screen. getData sends a caller-built request to the model's real-time
 * cycle query and hands the list result to the view. getUnitProject fetches unit projects for the
 * node id stored under permission_node_id and turns them into two index-aligned lists of names and
 * ids for the view. Both chains apply RxUtils.load with the view and this presenter, and send
 * errors to the injected RxErrorHandler.
 */
package com.zenvevel.ring.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.zenvevel.ring.mvp.contract.ProcessLoopContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ProcessLoopPresenter
@Inject
constructor(model: ProcessLoopContract.Model, rootView: ProcessLoopContract.View)
    : BasePresenter<ProcessLoopContract.Model, ProcessLoopContract.View>(model, rootView) {
    // Receives the errors from every subscription below, because each subscriber overrides only
    // onNext.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The caller builds the whole request, and the result reaches updateData without any mapping.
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
        // The node id is read from stored app data on each call, so a changed value takes effect
        // on the next fetch.
        mModel.queryProcessConvergeCycleProject(Request.UnitProjectR(DataHelper.getIntergerSF(mApplication, "permission_node_id")))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<Entity.UnitProjectE>())
                .map { it ->
                    arrayListOf<String>().let { texts ->
                        arrayListOf<Int>().let { value ->
                            it.forEach {
                                // texts and value grow in step, so the name at index i belongs to
                                // the id at index i; an empty response gives two empty lists.
                                texts.add(it.organ.defaultValue(""))
                                value.add(it.organ_id)
                            }
                            texts to value
                        }

                    }
                }
                .subscribe(object : ErrorHandleSubscriber<Pair<List<String>, List<Int>>>(mErrorHandler) {
                    override fun onNext(t: Pair<List<String>, List<Int>>) {
                        // The pair is split so the view receives the names and the ids as separate
                        // lists.
                        mRootView.updateUnitProject(t.first, t.second)
                    }
                })
    }
}
