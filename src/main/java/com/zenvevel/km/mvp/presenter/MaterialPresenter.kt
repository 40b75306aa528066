/*
 * Drives a material list and its supplier detail. Each model observable goes through RxUtils.load
 * with the view and this presenter, and the resulting NetListExt page is forwarded to the view.
 * Only onNext is overridden, so failures reach the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.zenvevel.km.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.km.mvp.EMaterial
import com.zenvevel.km.mvp.EMaterialSupplier
import com.zenvevel.km.mvp.RMaterial
import com.zenvevel.km.mvp.RMaterialSupplier
import com.zenvevel.km.mvp.contract.MaterialContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.Observable

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MaterialPresenter @Inject constructor(model: MaterialContract.Model, rootView: MaterialContract.View) :
    BasePresenter<MaterialContract.Model, MaterialContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The request object r reaches the model unchanged, so paging and filters are whatever the
     * caller set.
     */
    fun getData(r: RMaterial) {
        var observable = mModel.queryMaterial(r).compose(RxUtils.load(mRootView, this))
        observable.subscribe(object : ErrorHandleSubscriber<NetListExt<EMaterial>>(mErrorHandler) {
            override fun onNext(t: NetListExt<EMaterial>) {
                mRootView.updateListData(t)
            }
        })
    }

    fun getSupply(page: Int, materailId: Int) {
        // The first argument is fixed at 0, page comes from the caller and materailId fills the
        // named material filter, so only page and material vary between calls.
        var param = RMaterialSupplier(0, page, supply_unit_business_material_id_un = materailId)
        var observable: Observable<NetListExt<EMaterialSupplier>> =
            mModel
                .queryMaterialManagementSupplyUnitList(param)
                .compose(RxUtils.load(mRootView, this))
        observable.subscribe(object : ErrorHandleSubscriber<NetListExt<EMaterialSupplier>>(mErrorHandler) {
            override fun onNext(t: NetListExt<EMaterialSupplier>) {
                mRootView.updateDetailData(t)
            }
        })
    }
}
