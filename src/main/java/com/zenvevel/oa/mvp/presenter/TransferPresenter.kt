/*
 * Loads transfer records for a list screen. queryTransferList sends the request body through the
 * model and wraps the stream with RxUtils.load, passing this presenter and the view cast to
 * BaseListView. It then hands each emitted NetListExt result to the view unchanged. Errors go to
 * the injected RxErrorHandler, so the view only receives successful results.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.TransferContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class TransferPresenter @Inject constructor(model: TransferContract.Model, rootView: TransferContract.View) : BasePresenter<TransferContract.Model, TransferContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The view must also implement BaseListView, or the cast below throws ClassCastException as
     * soon as this method runs.
     */
    fun queryTransferList(body: Request.RTransferList) {
        mModel.queryTransferList(body)
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.TransferListE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.TransferListE>) {
                        mRootView.setTransferList(t)
                    }
                })
    }

}
