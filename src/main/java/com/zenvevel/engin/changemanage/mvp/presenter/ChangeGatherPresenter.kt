/*
 * Presenter for a design-change summary screen. It keeps two fixed lists of placeholder rows built
 * from string resources, and three query methods that share one flow. Each query wraps the organ
 * node and year strings in an RChangeSummary request and sends it through the model. It then maps
 * the response into a typed list and hands that list to the matching view update method. Errors
 * are not passed to the view; they go to the injected RxErrorHandler, and the view must also be a
 * BaseView for the load step's cast to succeed.
 */
package com.zenvevel.engin.changemanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.engin.R
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.zenvevel.engin.changemanage.mvp.contract.ChangeGatherContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ChangeGatherPresenter @Inject
constructor(model: ChangeGatherContract.Model, rootView: ChangeGatherContract.View) : BasePresenter<ChangeGatherContract.Model, ChangeGatherContract.View>(model, rootView) {
    // Every subscriber in this class reports its errors to this handler.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    //设变状态
    var designList: List<EntityChange.DesignChangeContentE> = listOf()
        // The view can read this list, but within the class only setEmptyData assigns it.
        private set

    //设变预计算量
    var designAmountList: List<EntityChange.DesignChangeContentE> = listOf()
        private set

    // Rebuilds both lists on every call and replaces the previous ones: designList gets 7 rows and
    // designAmountList gets 12. It reads mApplication, so calling it before injection throws
    // UninitializedPropertyAccessException. Labels come from the resources at call time, so they
    // follow the locale active then.
    fun setEmptyData() {
        // The first three rows set only the fifth argument (3, 2, 1), and the last four set only
        // the sixth (3, 2, 4, 5). No row sets both.
        designList = listOf(
                EntityChange.DesignChangeContentE(mApplication.getString(R.string.engin_reported_approved), 1, 0, null, 3, 0),
                EntityChange.DesignChangeContentE(mApplication.getString(R.string.engin_report_not_approved), 1, 0, null, 2, 0),
                EntityChange.DesignChangeContentE(mApplication.getString(R.string.engin_not_report), 1, 0, null, 1, 0),
                EntityChange.DesignChangeContentE(mApplication.getString(R.string.engin_approved), 1, 0, null, 0, 3),
                EntityChange.DesignChangeContentE(mApplication.getString(R.string.engin_approving), 1, 0, null, 0, 2),
                EntityChange.DesignChangeContentE(mApplication.getString(R.string.engin_approval_failed), 1, 0, null, 0, 4),
                EntityChange.DesignChangeContentE(mApplication.getString(R.string.engin_approval_revoked), 1, 0, null, 0, 5)
        )

        // Every entry here passes 2 as the second argument where designList passes 1. Its last two
        // arguments repeat those of the designList entry with the matching label, e.g. 0 and 3 for
        // the approved rows.
        designAmountList = listOf(
                EntityChange.DesignChangeContentE(mApplication.getString(R.string.engin_reported_approved), 2, 0, null, 3, 0),
                EntityChange.DesignChangeContentE(mApplication.getString(R.string.engin_report_not_approved), 2, 0, null, 2, 0),
                EntityChange.DesignChangeContentE(mApplication.getString(R.string.engin_not_report), 2, 0, null, 1, 0),
                EntityChange.DesignChangeContentE(mApplication.getString(R.string.engin_estimated_approvable_amount), 2, 0, null, 0, 0),
                EntityChange.DesignChangeContentE("", 2, 0, "", 0, 0),
                EntityChange.DesignChangeContentE(mApplication.getString(R.string.engin_provisional_measurement_amount), 2, 0, null, 0, 0),
                EntityChange.DesignChangeContentE(mApplication.getString(R.string.engin_approved_amount_1), 2, 0, null, 0, 3),
                EntityChange.DesignChangeContentE("", 2, 0, "", 0, 0),
                EntityChange.DesignChangeContentE(mApplication.getString(R.string.engin_approving_amount), 2, 0, null, 0, 2),
                EntityChange.DesignChangeContentE(mApplication.getString(R.string.engin_approval_failed_amount), 2, 0, null, 0, 4),
                EntityChange.DesignChangeContentE("", 2, 0, "", 0, 0),
                EntityChange.DesignChangeContentE(mApplication.getString(R.string.engin_approval_revoked_amount), 2, 0, null, 0, 5)
        )
    }

    // Both strings are passed unchanged as organ_nodes and parameter_time, with no check for blank
    // values.
    fun queryChangeParameterParameterSummary(organNodes: String, year: String) {
        // The map step runs NetListExtFunc on the response, so the subscriber receives a
        // List<ChangeSummaryE>.
        mModel.queryChangeParameterParameterSummary(RequestChange.RChangeSummary(organ_nodes = organNodes, parameter_time = year))
                .compose(RxUtils.load(mRootView as BaseView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<EntityChange.ChangeSummaryE>>(mErrorHandler) {
                    override fun onNext(t: List<EntityChange.ChangeSummaryE>) {
                        // The whole list is forwarded, including when it is empty.
                        mRootView.updateChangeSummary(t)
                    }
                })
    }

    // Same flow as the summary query; only the model call, the element type ChangeNumE and the
    // view callback updateChangeNum differ.
    fun queryChangeParameterParameterSummaryNum(organNodes: String, year: String) {
        mModel.queryChangeParameterParameterSummaryNum(RequestChange.RChangeSummary(organ_nodes = organNodes, parameter_time = year))
                .compose(RxUtils.load(mRootView as BaseView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<EntityChange.ChangeNumE>>(mErrorHandler) {
                    override fun onNext(t: List<EntityChange.ChangeNumE>) {
                        mRootView.updateChangeNum(t)
                    }
                })
    }

    // Same flow again, this time for ChangeAmountE lists, delivered through updateChangeAmount.
    fun queryChangeParameterParameterSummaryMoney(organNodes: String, year: String) {
        mModel.queryChangeParameterParameterSummaryMoney(RequestChange.RChangeSummary(organ_nodes = organNodes, parameter_time = year))
                .compose(RxUtils.load(mRootView as BaseView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<EntityChange.ChangeAmountE>>(mErrorHandler) {
                    override fun onNext(t: List<EntityChange.ChangeAmountE>) {
                        mRootView.updateChangeAmount(t)
                    }
                })
    }

}
