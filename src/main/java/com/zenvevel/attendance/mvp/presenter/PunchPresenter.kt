/*
 * Fetches a worker's monthly attendance for the punch screen through reactive chains on the
 * model's requests. The month is padded into a year-month key. Each response is unwrapped by the
 * shared network functions, and the attendance list is passed on reversed. queryData1 first loads
 * the punch configuration for the agency id stored in shared preferences, then the month's
 * records, and hands both to the view as one pair.
 */
package com.zenvevel.attendance.mvp.presenter

import android.app.Application
import com.zenvevel.attendance.entity.PunchE
import com.zenvevel.attendance.entity.PunchSetE
import com.zenvevel.attendance.mvp.contract.PunchContract
import com.zenvevel.attendance.request.RAttend
import com.zenvevel.attendance.request.RPunchSet
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.RxUtils
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.Locale
import javax.inject.Inject

@FragmentScope
class PunchPresenter @Inject constructor(model: PunchContract.Model, rootView: PunchContract.View)
    : BasePresenter<PunchContract.Model, PunchContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryData(accountId: Int, year: Int, month: Int) {
        // Zero-pads the month to two digits, so month 7 becomes "07" and 12 stays "12"; the fixed
        // locale keeps the digit formatting independent of the device default.
        val yearMonth = "$year-" + String.format(Locale.CHINA, "%02d", month)
        mModel.queryAccountMonthAttend(RAttend(accountId, yearMonth))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .map { it ->
                    it.month_attendance_info.asReversed()
                }
                .subscribe(object : ErrorHandleSubscriber<List<PunchE>>(mErrorHandler) {
                    override fun onNext(t: List<PunchE>) {
                    }

                    override fun onError(t: Throwable) {
                    }
                })
    }

    fun queryData1(accountId: Int, year: Int, month: Int) {
        val yearMonth = "$year-" + String.format(Locale.CHINA, "%02d", month)
        // Filled inside flatMap from the configuration response so onNext can pair it with the
        // records; it stays null until that first request succeeds.
        var punchSetE: PunchSetE? = null
        // Agency id read from shared preferences under this key; it selects which configuration
        // the first request fetches.
        val agencyId = DataHelper.getIntergerSF(mApplication, "organ_id_union")

        // Load the punch configuration first, then the month's attendance records
        mModel.queryWorkerAppAttendConfig(RPunchSet(agencyId))
                .map(NetResponseFunc())
                .map(NetAnyFunc())
                .flatMap {
                    // Assigned before the attendance request is made, so it is already set when
                    // onNext receives that request's result.
                    punchSetE = it
                    mModel.queryAccountMonthAttend(RAttend(accountId, yearMonth))
                }
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .map { it ->
                    it.month_attendance_info.asReversed()
                }
                .subscribe(object : ErrorHandleSubscriber<List<PunchE>>(mErrorHandler) {
                    override fun onNext(t: List<PunchE>) {
                        // Configuration and reversed records reach the view together in one
                        // callback.
                        mRootView.updateData(Pair(punchSetE, t))
                    }

                    override fun onError(t: Throwable) {
                        // A failure in either request ends here, so the view gets a pair of nulls
                        // rather than partial data.
                        mRootView.updateData(Pair(null, null))
                    }
                })
    }


}
