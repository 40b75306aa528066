/*
 * Fetches one page of maintenance records for the repair-record screen and passes the paged result
 * to the view through setQueryIoTLeakageProtectMaintainSuc. The view supplies the page number on
 * each call, and errors go to the injected RxErrorHandler.
 */
package com.zenvevel.leakage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.leakage.entity.LeakageMaintainEntity
import com.zenvevel.leakage.mvp.contract.LeakageRepairRecordContract
import com.zenvevel.leakage.request.LeakageMaintainBody
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class LeakageRepairRecordPresenter @Inject
constructor(model: LeakageRepairRecordContract.Model, rootView: LeakageRepairRecordContract.View) : BasePresenter<LeakageRepairRecordContract.Model, LeakageRepairRecordContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryIoTLeakageProtectMaintain(organIdUnion: Int, maintainId: Int, page: Int) {
        // organIdUnion is an Int here and fills the fourth positional slot, and maintainId fills
        // the seventh. Every later field keeps its default, except the named page.
        mModel.queryIoTLeakageProtectMaintain(LeakageMaintainBody("", 0, "", organIdUnion, 0, "",
                maintainId, page = page)).compose(RxUtils.load(mRootView, this)).subscribe(
                object : ErrorHandleSubscriber<NetListExt<LeakageMaintainEntity>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<LeakageMaintainEntity>) {
                        mRootView.setQueryIoTLeakageProtectMaintainSuc(t)
                    }
                })
    }
}
