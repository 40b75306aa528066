/*
 * Drives the safe report screen through four independent queries: yearly section scores, one
 * section's monthly report, the daily section list and the daily duty list. Each follows the same
 * path: model call, RxUtils.load, NetListExtFunc to a plain list, then its own success callback on
 * the view. Results therefore arrive separately and in no fixed order, and a failure of one goes
 * to mErrorHandler without affecting the others.
 */
package com.zenvevel.safe.mvp.presenter

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.entity.AllSectionInfoE
import com.zenvevel.safe.entity.QuerySafeDailyDutyListE
import com.zenvevel.safe.entity.QuerySafeDailySectionListE
import com.zenvevel.safe.entity.SectionInfoE
import com.zenvevel.safe.mvp.contract.SafeReportContract
import com.zenvevel.safe.request.RAllSectionInfo
import com.zenvevel.safe.request.RQuerySafeDailyDutyList
import com.zenvevel.safe.request.RQuerySafeDailySectionList
import com.zenvevel.safe.request.RSectionInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SafeReportPresenter @Inject constructor(model: SafeReportContract.Model, rootView: SafeReportContract.View) :
    BasePresenter<SafeReportContract.Model, SafeReportContract.View>(model, rootView) {
    /**
     * This is the only injected field here; each ErrorHandleSubscriber below routes failures to
     * it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /** The sections' scores left in [year]. */
    fun safeInspectionStatSection(year: Int) {
        // year becomes the sole RSectionInfo argument, and the view receives the list as the
        // server returned it.
        mModel.safeInspectionStatSection(RSectionInfo(year))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<SectionInfoE>>(mErrorHandler) {
                override fun onNext(t: List<SectionInfoE>) {
                    mRootView.setSafeInspectionStatSectionSuc(t)
                }
            })
    }

    /** The report of section [organId] in [month] ("yyyy-MM"). */
    fun safeInspectionStatSectionC(organId: Int, month: String) {
        // month is passed as given, with no format check, so a value in any other form reaches the
        // server unchanged.
        mModel.safeInspectionStatSectionC(RAllSectionInfo(organId, month))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<AllSectionInfoE>>(mErrorHandler) {
                override fun onNext(t: List<AllSectionInfoE>) {
                    mRootView.setReportSuc(t)
                }
            })
    }

    /**
     * Unlike the two queries above, the caller builds the whole request and this method only
     * forwards it.
     */
    fun querySafeDailySectionList(r: RQuerySafeDailySectionList) {
        mModel.querySafeDailySectionList(r)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<QuerySafeDailySectionListE>>(mErrorHandler) {
                override fun onNext(t: List<QuerySafeDailySectionListE>) {
                    mRootView.setQuerySafeDailySectionListSuc(t)
                }
            })
    }

    /**
     * This follows the same path as querySafeDailySectionList; only the request, item type and
     * view callback differ.
     */
    fun querySafeDailyDutyList(r: RQuerySafeDailyDutyList) {
        mModel.querySafeDailyDutyList(r)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<QuerySafeDailyDutyListE>>(mErrorHandler) {
                override fun onNext(t: List<QuerySafeDailyDutyListE>) {
                    mRootView.setQuerySafeDailyDutyListSuc(t)
                }
            })
    }
}
