/*
 * Fetches rectification notices that match a filter built by the caller and hands the result to
 * the list view. There is no NetAnyFunc step here, so the subscriber receives the NetListExt as it
 * leaves RxUtils.load and passes it to updateData whole. Errors go to the injected RxErrorHandler.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeListContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class RectificationNoticeListPresenter
@Inject
constructor(model: RectificationNoticeListContract.Model, rootView: RectificationNoticeListContract.View) :
        BasePresenter<RectificationNoticeListContract.Model, RectificationNoticeListContract.View>(model, rootView) {
    // Injected by Dagger after construction; getData needs it to build its subscriber.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Request.RRectificationNotify) {
        // r is passed to the model unchanged, so the fragment decides every filter field.
        mModel.queryRectifyNoticeContactList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.RectificationNotifyE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.RectificationNotifyE>) {
                        // Each emitted list reaches the view exactly as received, with no
                        // filtering or merging here.
                        mRootView.updateData(t)
                    }
                })
    }
}
