/*
 * Loads department lists for owned and leased equipment from the model and passes them to the
 * view. Each query method takes a request object and runs the model's observable through
 * RxUtils.load with the view and this presenter. NetListExtFunc then maps the result to a plain
 * list, and the list goes to the matching view callback. Failures go to the injected
 * RxErrorHandler instead of the view. Field injection must finish before either query runs,
 * because the lateinit fields would otherwise throw on first access.
 */
package com.zenvevel.device.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.device.entity.LeaseEquipmentDepartE
import com.zenvevel.device.entity.OwnEquipmentDepartE
import com.zenvevel.device.mvp.contract.EquipmentManagementContract
import com.zenvevel.device.request.RLeaseEquipmentDepart
import com.zenvevel.device.request.ROwnEquipmentDepart
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class EquipmentManagementPresenter @Inject constructor(model: EquipmentManagementContract.Model, rootView: EquipmentManagementContract.View)
    : BasePresenter<EquipmentManagementContract.Model, EquipmentManagementContract.View>(model, rootView) {
    /**
     * The handler passed to each ErrorHandleSubscriber, so a failed request reaches it and not the
     * view's success callback.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryOwnEquipmentDepart(r: ROwnEquipmentDepart){
        // The result is mapped to a bare list here, so the view callback gets the list without its
        // wrapper.
        mModel.queryEquipmentStandingBookDepart(r)
                .compose(RxUtils.load(mRootView,this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<OwnEquipmentDepartE>>(mErrorHandler) {
                    // This runs only for a successful emission and is the only place the view sees
                    // the own-equipment departments.
                    override fun onNext(t: List<OwnEquipmentDepartE>) {
                        mRootView.updateOwnEquipmentDepartSuc(t)
                    }
                })
    }

    fun queryLeaseEquipmentDepart(r: RLeaseEquipmentDepart){
        // This follows the same chain as the own-equipment query but calls the lease endpoint and
        // the lease view callback.
        mModel.queryEquipmentLeaseStandingBookDepart(r)
                .compose(RxUtils.load(mRootView,this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<LeaseEquipmentDepartE>>(mErrorHandler) {
                    override fun onNext(t: List<LeaseEquipmentDepartE>) {
                        mRootView.updateLeaseEquipmentDepartSuc(t)
                    }
                })
    }
}
