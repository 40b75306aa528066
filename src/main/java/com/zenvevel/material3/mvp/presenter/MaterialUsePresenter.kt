/*
 * Presenter for the material-use screen: each query method takes a request object, asks the
 * injected model for the matching network call, and pushes the successful result to the view. Both
 * calls pass through RxUtils.load with the view and this presenter before subscribing. Errors go
 * to the injected RxErrorHandler through ErrorHandleSubscriber, since only onNext is overridden.
 * The view receives the money list still wrapped in NetListExt, while departments arrive as a
 * plain list.
 */
package com.zenvevel.material3.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.material3.entity.BookDepartE
import com.zenvevel.material3.entity.RBookTotalListMoneyE
import com.zenvevel.material3.mvp.contract.MaterialUseContract
import com.zenvevel.material3.request.RBookDepart
import com.zenvevel.material3.request.RBookTotalListMoney
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MaterialUsePresenter @Inject constructor(model: MaterialUseContract.Model, rootView: MaterialUseContract.View) : BasePresenter<MaterialUseContract.Model, MaterialUseContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryBookTotalMoneyList(r: RBookTotalListMoney) {

        mModel.queryMaterialMoneyStandingBookList(r).compose<NetListExt<RBookTotalListMoneyE>>(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<RBookTotalListMoneyE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<RBookTotalListMoneyE>) {

                        // The whole NetListExt wrapper is forwarded unchanged, so the view gets
                        // any paging data along with the rows.
                        mRootView.updateBookTotalMoneyListSuc(t)
                    }
                })
    }

    fun queryUseDepart(r: RBookDepart) {

        mModel.queryMaterialMoneyStandingBookDepart(r).compose<NetListExt<BookDepartE>>(RxUtils.load(mRootView, this))
                .map<List<BookDepartE>>(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<BookDepartE>>(mErrorHandler) {
                    override fun onNext(t: List<BookDepartE>) {

                        mRootView.updateUseDepart(t)

                    }
                })
    }
}
