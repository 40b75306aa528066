/*
 * Loads one rectification notice by its id and shows it in the detail view. getDetail runs the
 * model query through RxUtils.load with the view and this presenter. NetAnyFunc then unwraps the
 * response into a single RectificationNotifyE, which goes to updateDetail. Any failure is reported
 * through the injected RxErrorHandler.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeDetailContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class RectificationNoticeDetailPresenter
@Inject
constructor(model: RectificationNoticeDetailContract.Model, rootView: RectificationNoticeDetailContract.View) :
        BasePresenter<RectificationNoticeDetailContract.Model, RectificationNoticeDetailContract.View>(model, rootView) {
    // Set by Dagger member injection after construction; getDetail builds its subscriber from it,
    // so getDetail must not run before injection.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        // Only rectify_notice_id is named, so every other request field keeps its default value.
        mModel.queryRectifyNoticeContact(Request.RRectificationNotify(rectify_notice_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.RectificationNotifyE>(mErrorHandler) {
                    override fun onNext(t: Entity.RectificationNotifyE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
