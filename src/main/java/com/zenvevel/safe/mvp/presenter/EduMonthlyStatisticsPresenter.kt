/*
 * Fetches month-by-month education statistics for one organisation and year and gives the view a
 * plain list. The request is built here from organId and year. NetListExtFunc drops the wrapper
 * after RxUtils.load, and failures go to mErrorHandler, so updateData is called only with a
 * response.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.entity.EduMonthlyStatisticsE
import com.zenvevel.safe.request.REduMonthlyStatistics
import com.zenvevel.safe.mvp.contract.EduMonthlyStatisticsContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class EduMonthlyStatisticsPresenter @Inject constructor(model: EduMonthlyStatisticsContract.Model, rootView: EduMonthlyStatisticsContract.View) :
    BasePresenter<EduMonthlyStatisticsContract.Model, EduMonthlyStatisticsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * year is forwarded as the String given, unparsed and unchecked, and organId and year go
     * positionally into REduMonthlyStatistics in that order.
     */
    fun querySafeEducationMonthStat(organId: Int, year: String) {
        mModel.querySafeEducationMonthStat(REduMonthlyStatistics(organId, year))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<EduMonthlyStatisticsE>>(mErrorHandler) {
                override fun onNext(t: List<EduMonthlyStatisticsE>) {
                    mRootView.updateData(t)
                }
            })
    }
}
