/*
 * Loads a list of performance assessor entries, hands it to the view, and can then run a second
 * query for the assessed subset so the view can show total, assessed and remaining counts. The
 * total from the first response is stored in totalCount, and the count query reads it when its
 * reply arrives, so getDataCount depends on getData having answered first. Both requests go
 * through RxUtils.load with the view and this presenter, and errors go to the injected
 * RxErrorHandler.
 */
package com.zenvevel.performance.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.performance.Entity.EPerformanceList
import com.zenvevel.performance.Entity.RPerformance
import com.zenvevel.performance.mvp.contract.PerformanceListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PerformanceListPresenter @Inject
constructor(model: PerformanceListContract.Model, rootView: PerformanceListContract.View) : BasePresenter<PerformanceListContract.Model, PerformanceListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Total from the latest getData response. It is kept between the two requests so that
    // remaining can be computed as this minus the assessed total.
    private var totalCount = 0

    // Pass updateCount as false to refresh only the list and leave the counts shown by the view as
    // they are.
    fun getData(r: RPerformance,updateCount:Boolean=true) {
        mModel
                .queryPerformanceAssessorList(r)
                .compose(RxUtils.load<NetListExt<EPerformanceList>>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<EPerformanceList>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<EPerformanceList>) {
                        totalCount = t.total_count
                        mRootView.updateData(t)
                        if (updateCount) {
                            // An empty result skips the second request and reports all three
                            // counts as zero.
                            if (totalCount==0){
                                mRootView.updateCount(0, 0, 0)
                            }else getDataCount(r)
                        }
                    }
                })
    }

    // Queries the assessed entries and reports total, assessed and remaining counts
    fun getDataCount(
            r: RPerformance
    ) {
        // The same RPerformance object the caller passed is changed in place, so anyone reusing it
        // afterwards sees these two fields set.
        r.assessor_is_assess = 1
        r.page = -2
        mModel
                .queryPerformanceAssessorList(r)
                .compose(RxUtils.load<NetListExt<EPerformanceList>>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<EPerformanceList>>(mErrorHandler) {

                    override fun onNext(t: NetListExt<EPerformanceList>) {
                        val assessedCount = t.total_count
                        // For example, a total of 12 with 5 assessed gives 7 remaining.
                        val remainingCount = totalCount - assessedCount
                        mRootView.updateCount(totalCount, assessedCount, remainingCount)
                    }
                })
    }
}
