/*
 * Loads attendance wage data for one month. Both methods send an RWage carrying the organ node
 * read from stored data under "ProjectOrganIdUnion" and pass the model's observable through
 * RxUtils.load. Success is reported to the view, while errors go to the injected RxErrorHandler.
 */
package com.zenvevel.km.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.km.mvp.RWage
import com.zenvevel.km.mvp.WageE
import com.zenvevel.km.mvp.WageStat
import com.zenvevel.km.mvp.contract.PersonContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PersonPresenter @Inject constructor(model: PersonContract.Model, rootView: PersonContract.View)
    : BasePresenter<PersonContract.Model, PersonContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Pages through wage rows. The page number is sent only here; getStat's count query leaves it
     * out.
     */
    fun getData(month: String, page: Int) {
        mModel.queryOAAttendanceWage(RWage(
                organ_node = DataHelper.getIntergerSF(mApplication, "ProjectOrganIdUnion"),
                attendance_wage_month = month,
                page = page))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<WageE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<WageE>) {
                        // The wrapped page goes to the view as is, not unpacked.
                        mRootView.updateData(t)
                    }
                })
    }

    fun getStat(month: String) {
        mModel.queryOAAttendanceWageCount(RWage(
                organ_node = DataHelper.getIntergerSF(mApplication, "ProjectOrganIdUnion"),
                attendance_wage_month = month))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<WageStat>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<WageStat>) {
                        // Only the first statistics row is used. A null or empty result list sends
                        // null instead, so updateStat must accept null.
                        if (!t.result.isNullOrEmpty())
                            mRootView.updateStat(t.result?.get(0))
                        else
                            mRootView.updateStat(null)
                    }
                })
    }

}
