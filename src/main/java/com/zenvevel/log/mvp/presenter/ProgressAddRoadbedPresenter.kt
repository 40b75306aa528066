/*
 * Handles a roadbed daily-progress form: getDetail fetches a saved record and passes the unwrapped
 * entity to the view, and add saves a record with its pictures. Both chains run through
 * RxUtils.load with the view and presenter, and both report failures to the injected
 * RxErrorHandler. add follows the same save flow as the bridge presenter: it resolves files first
 * and writes the picture results into the request before sending it.
 */
package com.zenvevel.log.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.zenvevel.log.mvp.contract.ProgressAddRoadbedContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ProgressAddRoadbedPresenter
@Inject
constructor(model: ProgressAddRoadbedContract.Model, rootView: ProgressAddRoadbedContract.View)
    : BasePresenter<ProgressAddRoadbedContract.Model, ProgressAddRoadbedContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        (mModel as ProgressAddRoadbedContract.Model).queryRoadDailyRecordList(Request.ProgressRoadbedR(daily_record_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.ProgressRoadbedE>(mErrorHandler) {
                    override fun onNext(t: Entity.ProgressRoadbedE) {
                        mRootView.updateDetail(t)
                    }
                })
    }

    // The file step runs first and its results are stored on r in place, so the save request is
    // only built after the pictures are resolved.
    fun add(r: Request.ProgressRoadbedAddR, files: Pair<List<String>, List<FileE>>) {
        RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.TunnelDailyRecord, files)
                .flatMap { pair ->
                    r.daily_record_pic = pair.first
                    r.daily_record_pic_json = pair.second
                    // A record without an id is new; otherwise the existing one is updated
                    if (r.daily_record_id == 0) {
                        mModel.uploadRoadDailyRecord(r)
                    } else {
                        mModel.updateRoadDailyRecord(r)
                    }
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // The view is told only on success; errors go through mErrorHandler.
                    override fun onNext(t: Any) = mRootView.addSuccessful()
                })
    }
}
