/*
 * Loads one page of communication records for a set of organisation nodes and a time range and
 * gives the fragment the NetListExt page without unwrapping it.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.entity.CommunicationE
import com.zenvevel.safe.request.RSafeCommunication
import com.zenvevel.safe.mvp.contract.SafeCommunicationContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class SafeCommunicationPresenter @Inject constructor(model: SafeCommunicationContract.Model, rootView: SafeCommunicationContract.View) :
    BasePresenter<SafeCommunicationContract.Model, SafeCommunicationContract.View>(model, rootView) {
    /**
     * Failures of the query below go here through ErrorHandleSubscriber, not to updateListData.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun querySafeCommunicate(organNodes: String, start: String, end: String, page: Int) {
        // Arguments go into RSafeCommunication positionally as end, start, organNodes and page,
        // which differs from this method's own order. Keep the two orders matched when editing.
        mModel.querySafeCommunicate(RSafeCommunication(end, start, organNodes, page))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<CommunicationE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<CommunicationE>) {
                    mRootView.updateListData(t)
                }
            })
    }
}
