/*
 * Drives the equipment detail screen: each query builds a request from a single id and asks the
 * model for the wrapped response. It applies the RxUtils.load transformer bound to the view and
 * this presenter, unwraps the result into a plain list and hands it to the view. Failures go to
 * the injected RxErrorHandler through ErrorHandleSubscriber, so the view's update callbacks are
 * reached only from onNext.
 */
package com.zenvevel.device.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.device.entity.LeaseEquipmentDetailE
import com.zenvevel.device.entity.OwnEquipmentDetailE
import com.zenvevel.device.mvp.contract.EquipmentManagementDetailContract
import com.zenvevel.device.request.RLeaseEquipmentDetail
import com.zenvevel.device.request.ROwnEquipmentDetail
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class EquipmentManagementDetailPresenter @Inject
constructor(model: EquipmentManagementDetailContract.Model, rootView: EquipmentManagementDetailContract.View) : BasePresenter<EquipmentManagementDetailContract.Model, EquipmentManagementDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryOwnEquipmentDetail(ownId: Int) {
        // map comes after compose, so the transformer sees the raw NetResponse, and NetListExtFunc
        // must turn it into the List the subscriber expects.
        mModel.queryEquipmentStandingBook(ROwnEquipmentDetail(ownId)).compose(RxUtils.load(mRootView, this)).map(NetListExtFunc()).subscribe(object : ErrorHandleSubscriber<List<OwnEquipmentDetailE>>(mErrorHandler) {
            override fun onNext(t: List<OwnEquipmentDetailE>) {
                mRootView.updateOwnEquipmentDetailSuc(t)
            }
        })
    }

    fun queryLeaseEquipmentDetail(leaseId:Int){
        // Same chain as the own-equipment query, with the leased request and view callback.
        mModel.queryEquipmentLeaseStandingBook(RLeaseEquipmentDetail(leaseId)).compose(RxUtils.load(mRootView, this)).map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<LeaseEquipmentDetailE>>(mErrorHandler) {
                override fun onNext(t: List<LeaseEquipmentDetailE>) {
                    mRootView.updateLeaseEquipmentDetailSuc(t)
                }
            })
    }
}
