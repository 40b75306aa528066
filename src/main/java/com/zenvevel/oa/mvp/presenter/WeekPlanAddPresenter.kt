/*
 * Submits a weekly plan with attachments: add first resolves the chosen files through
 * RxUtils.getFileResponse, writes the two resulting values into the request, then uploads that
 * request through the model. The whole chain goes through RxUtils.load with the view and this
 * presenter. A successful upload calls submitSuccessful on the view, and errors go to
 * RxErrorHandler.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.WeekPlanAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class WeekPlanAddPresenter
@Inject
constructor(model: WeekPlanAddContract.Model, rootView: WeekPlanAddContract.View) :
        BasePresenter<WeekPlanAddContract.Model, WeekPlanAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun add(r: Request.WeekPlanAddR, files: Pair<List<String>, List<FileE>>) {
        RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.OAMoneyApproval, files)
                .flatMap {
                    // These assignments change the caller's request object in place.
                    r.plan_week_pic_name = it.first
                    r.plan_week_pic_json = it.second
                    mModel.uploadOAPlanWeek(r)
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }
                })
    }

}
