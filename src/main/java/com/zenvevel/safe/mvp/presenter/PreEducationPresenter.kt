/*
 * Loads one page of PreEducationE records for a set of organisation nodes and a time range and
 * passes the NetListExt page to the view as is. Errors go to mErrorHandler instead of
 * updateListData.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.entity.PreEducationE
import com.zenvevel.safe.request.RSafePreEducation
import com.zenvevel.safe.mvp.contract.PreEducationContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class PreEducationPresenter @Inject constructor(model: PreEducationContract.Model, rootView: PreEducationContract.View) :
    BasePresenter<PreEducationContract.Model, PreEducationContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun querySafeEducation(organNodes: String, start: String, end: String, page: Int) {
        // The request is built positionally with end before start, the reverse of this method's
        // parameters, and page goes last. Any change to either order must be checked against the
        // RSafePreEducation constructor.
        mModel.querySafeEducation(RSafePreEducation(organNodes, end, start, page))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<PreEducationE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<PreEducationE>) {
                    mRootView.updateListData(t)
                }
            })
    }
}
