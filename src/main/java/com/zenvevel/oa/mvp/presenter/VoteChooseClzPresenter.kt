/*
 * Loads a labour list for a chooser screen from a map of query parameters. The response's state
 * flag is checked and the body is unwrapped to ext.data before it reaches the view. A failed state
 * becomes an error, so the view gets loadListError and then the error handler receives the
 * failure. The subscription is registered with addDispose and bound to the view's lifecycle.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.ServerException
import com.zenvevel.common.base.ServerStatus
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.entity.ELabour
import com.zenvevel.oa.entity.RData1
import com.zenvevel.oa.mvp.contract.VoteChooseClzContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class VoteChooseClzPresenter @Inject
constructor(model: VoteChooseClzContract.Model, rootView: VoteChooseClzContract.View)
    : BasePresenter<VoteChooseClzContract.Model, VoteChooseClzContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getData(map: Map<String, String>) {
        // doOnError sits upstream of the subscriber, so loadListError runs for thrown server
        // errors and request failures before the error handler sees them.
        mModel.selectLabour(map)
                .compose(RxUtils.io_main())
                .map {
                    // For example, state false with an empty message throws a ServerException
                    // carrying the fixed fallback text, while a non-empty message is passed on as
                    // it is.
                    if (!it.state) throw ServerException(ServerStatus.ERROR, if (it.message.isEmpty()) "server state：error" else it.message)
                    return@map it.ext.data
                }
                .doOnSubscribe { addDispose(it) }
                .doOnError { mRootView.loadListError() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<RData1<ELabour>>(mErrorHandler) {
                    override fun onNext(t: RData1<ELabour>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
