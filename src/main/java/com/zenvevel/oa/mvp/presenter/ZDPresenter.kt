/*
 * Loads a list of InstitutionE records for an InstitutionR request that the caller builds, and
 * passes the full NetListExt response to the view's updateData. RxUtils.load, tied to the view and
 * this presenter, wraps the model call. Errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity.InstitutionE
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.ZDContract
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class ZDPresenter
@Inject
constructor(
    model: ZDContract.Model,
    rootView: ZDContract.View
) : BasePresenter<ZDContract.Model, ZDContract.View>(
    model,
    rootView
) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The caller fills in the whole request, and the wrapper is not unpacked, so the view gets the
    // response as the model returns it.
    fun getData(r: Request.InstitutionR) {
        mModel.queryOASystemRelease(r)
            .compose(RxUtils.load<NetListExt<InstitutionE>>(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<InstitutionE>>(
                mErrorHandler
            ) {
                override fun onNext(t: NetListExt<InstitutionE>) {
                    mRootView.updateData(t)
                }
            })
    }
}
