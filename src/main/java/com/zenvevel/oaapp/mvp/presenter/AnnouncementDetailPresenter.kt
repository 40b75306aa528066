/*
 * Shows one announcement's detail and then requests its read records. Both requests come from the
 * model, go through RxUtils.load with the view and this presenter, and report failures to the
 * injected mErrorHandler. The detail request starts the read-record request, so a single call to
 * queryOaOaPublic updates both parts of the view.
 */
package com.zenvevel.oaapp.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oaapp.AnnouncementE
import com.zenvevel.oaapp.AnnouncementHaveReadE
import com.zenvevel.oaapp.RAnnouncementHaveRead
import com.zenvevel.oaapp.mvp.contract.AnnouncementDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * 公告详情
 */
@ActivityScope
class AnnouncementDetailPresenter @Inject constructor(model: AnnouncementDetailContract.Model, rootView: AnnouncementDetailContract.View) : BasePresenter<AnnouncementDetailContract.Model, AnnouncementDetailContract.View>(model, rootView) {

    fun queryOaOaPublic(id: Int) {
        mModel.queryOaOaPublic(id).compose(RxUtils.load(mRootView, this)).map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<AnnouncementE>>(mErrorHandler) {
                    override fun onNext(t: List<AnnouncementE>) {
                        // The read records are requested before the emptiness check, so they are
                        // still fetched when the detail list comes back empty.
                        queryOaOaPublicRead(id)
                        if (t.isNotEmpty()) {
                            // Only the first element is shown. Any further elements in the
                            // unwrapped list are ignored.
                            mRootView.updateAnnouncementDetail(t[0])
                        }
                    }
                })
    }

    fun queryOaOaPublicRead(id: Int) {
        // The id is wrapped in RAnnouncementHaveRead. The whole NetListExt goes to the view,
        // because this chain has no NetListExtFunc map step.
        mModel.queryOaOaPublicRead(RAnnouncementHaveRead(id)).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<AnnouncementHaveReadE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<AnnouncementHaveReadE>) {
                        mRootView.updateAnnouncementHaveRead(t)
                    }
                })
    }

    /**
     * Both subscribers use this handler. Because it is lateinit, a query started before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager
}
