/*
 * Loads the daily inspection records for one inspection id and hands them to the detail view.
 * getData wraps the id in an RInspection and sends it through the model, then applies RxUtils.load
 * with the view and this presenter. NetListExtFunc unwraps the response into a list, and each
 * emitted list goes to updateData, while errors go to the injected RxErrorHandler.
 */
package com.zenvevel.quality.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.quality.entity.DailyInspectionE
import com.zenvevel.quality.mvp.contract.DailyInspectionDetailContract
import com.zenvevel.quality.request.RInspection
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class DailyInspectionDetailPresenter @Inject
constructor(model: DailyInspectionDetailContract.Model, rootView: DailyInspectionDetailContract.View) :
        BasePresenter<DailyInspectionDetailContract.Model, DailyInspectionDetailContract.View>(model, rootView) {

    // Dagger fills this by member injection after the constructor runs, so it must not be read
    // inside the constructor.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getData(dailyInspectionId: Int) {
        mModel.querySafeDailyInspection(RInspection(daily_inspection_id = dailyInspectionId))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<DailyInspectionE>?>(mErrorHandler) {
                // This runs only for a successful emission; a failed request goes to mErrorHandler
                // and the view is not updated.
                override fun onNext(t: List<DailyInspectionE>) {
                    mRootView.updateData(t)
                }
            })
    }
}
