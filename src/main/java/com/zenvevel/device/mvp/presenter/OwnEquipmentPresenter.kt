/*
 * Fetches paged lists of owned and leased equipment and passes them to the fragment's view. Each
 * method sends its request through the model and composes the observable with RxUtils.load, using
 * the view and this presenter. Each result goes to a view callback, and errors go to the injected
 * RxErrorHandler. Unlike the department queries, no NetListExtFunc mapping is applied, so the view
 * receives the NetListExt wrapper itself.
 */
package com.zenvevel.device.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.device.entity.LeaseEquipmentListE
import com.zenvevel.device.entity.OwnEquipmentListE
import com.zenvevel.device.mvp.contract.OwnEquipmentContract
import com.zenvevel.device.request.RLeaseEquipmentList
import com.zenvevel.device.request.ROwnEquipmentList
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * Dagger's FragmentScope ties one presenter instance, and its injected fields, to the fragment's
 * component.
 */
@FragmentScope
class OwnEquipmentPresenter @Inject constructor(model: OwnEquipmentContract.Model, rootView: OwnEquipmentContract.View)
    : BasePresenter<OwnEquipmentContract.Model, OwnEquipmentContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryOwnEquipmentList(r: ROwnEquipmentList){
        // This chain has no map step, so the subscriber's type stays NetListExt<OwnEquipmentListE>
        // as the model emits it.
        mModel.queryEquipmentStandingBookList(r)
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<OwnEquipmentListE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<OwnEquipmentListE>) {
                        // The view gets the whole wrapper and must pull the items out itself.
                        mRootView.updateOwnEquipmentListSuc(t)
                    }
                })
    }

    fun queryLeaseEquipmentList(r: RLeaseEquipmentList){

        // This is the lease counterpart and also skips the list mapping, so the view gets
        // NetListExt<LeaseEquipmentListE>.
        mModel.queryEquipmentLeaseStandingBookList(r)
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<LeaseEquipmentListE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<LeaseEquipmentListE>) {
                        mRootView.updateLeaseEquipmentListSuc(t)
                    }
                })
    }
}
