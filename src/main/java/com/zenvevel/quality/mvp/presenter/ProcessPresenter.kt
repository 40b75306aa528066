/*
 * Fetches one page of process inspections for a fragment-scoped screen and shows it. The query
 * arguments are packed into an RProcess and sent through the model, and the call is wrapped by
 * RxUtils.load with the view and this presenter. A successful NetListExt of ProcessE goes to the
 * view's setListData, while any error is routed to the injected RxErrorHandler instead.
 */
package com.zenvevel.quality.mvp.presenter

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.quality.entity.ProcessE
import com.zenvevel.quality.mvp.contract.ProcessContract
import com.zenvevel.quality.request.RProcess
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ProcessPresenter @Inject
constructor(model: ProcessContract.Model, rootView: ProcessContract.View) :
        BasePresenter<ProcessContract.Model, ProcessContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    // state 0 asks for every inspection state.
    fun queryQualityProcessInspection(page: Int, organNodes: String, end: String, start: String, state: Int) {
        // Named arguments map end and start onto the matching RProcess fields, even though the
        // method takes end first.
        mModel.queryQualityProcessInspection(RProcess(page = page, organ_nodes = organNodes,
                process_inspection_end = end, process_inspection_start = start, process_inspection_state = state))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<ProcessE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<ProcessE>) {
                        mRootView.setListData(t)
                    }
                })
    }
}
